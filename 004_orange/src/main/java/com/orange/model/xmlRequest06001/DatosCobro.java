/*
 * JAXB binding for the DatosCobro element, which carries a single child, TipoPago, exposed through
 * a plain getter and setter.
 */
package com.orange.model.xmlRequest06001;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write tipoPago directly, so the accessor methods play no part
 * in marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tipoPago"
})
@XmlRootElement(name = "DatosCobro")
public class DatosCobro {

    @XmlElement(name = "TipoPago", required = true)
    protected String tipoPago;

    public String getTipoPago() {
        return tipoPago;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoPago(String value) {
        this.tipoPago = value;
    }

}
