/*
 * JAXB binding for the TelefonoRecarga element, wrapping the TelefonoSolicitudRecarga string.
 */
package com.orange.model.xmlRequest06001;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must keep naming the Java field telefonoSolicitudRecarga, because renaming the field
 * alone makes JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "telefonoSolicitudRecarga"
})
@XmlRootElement(name = "TelefonoRecarga")
public class TelefonoRecarga {

    @XmlElement(name = "TelefonoSolicitudRecarga", required = true)
    protected String telefonoSolicitudRecarga;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelefonoSolicitudRecarga() {
        return telefonoSolicitudRecarga;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelefonoSolicitudRecarga(String value) {
        // Setting null leaves the element out of marshalled output, and required = true does not
        // prevent that.
        this.telefonoSolicitudRecarga = value;
    }

}
