/*
 * JAXB binding for the Servicio element, holding a single MSISDN string.
 */
package com.orange.model.xmlRequest06001;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the Java field msisdn, not the XML name MSISDN, so renaming the field alone
 * makes JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "msisdn"
})
@XmlRootElement(name = "Servicio")
public class Servicio {

    @XmlElement(name = "MSISDN", required = true)
    protected String msisdn;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMSISDN() {
        return msisdn;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMSISDN(String value) {
        // A null value leaves MSISDN out of marshalled output, despite required = true.
        this.msisdn = value;
    }

}
