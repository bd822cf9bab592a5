/*
 * Root element XML_Peticion, the request body that MdwCallService88006 hands to mdwCall; its
 * single required child DatosFijos is bound through the field, and its accessors read and write it
 * with no checks.
 */
package com.orange.model.xmlRequest88006;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "datosFijos"
})
@XmlRootElement(name = "XML_Peticion")
public class XMLPeticion {

    @XmlElement(name = "DatosFijos", required = true)
    protected DatosFijos datosFijos;

    public DatosFijos getDatosFijos() {
        return datosFijos;
    }

    public void setDatosFijos(DatosFijos value) {
        this.datosFijos = value;
    }

}
