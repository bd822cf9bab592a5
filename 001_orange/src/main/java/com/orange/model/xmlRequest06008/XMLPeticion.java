package com.orange.model.xmlRequest06008;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element XML_Peticion, holding exactly one DatosTraspaso child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "datosTraspaso"
})
@XmlRootElement(name = "XML_Peticion")
public class XMLPeticion {

    // Required in the schema only. If it is left null, the element is omitted when marshalling
    // rather than rejected.
    @XmlElement(name = "DatosTraspaso", required = true)
    protected DatosTraspaso datosTraspaso;

    /**
     * Obtiene el valor de la propiedad datosTraspaso.
     * 
     * @return
     *     possible object is
     *     {@link DatosTraspaso }
     *     
     */
    public DatosTraspaso getDatosTraspaso() {
        return datosTraspaso;
    }

    /**
     * Define el valor de la propiedad datosTraspaso.
     * 
     * @param value
     *     allowed object is
     *     {@link DatosTraspaso }
     *     
     */
    public void setDatosTraspaso(DatosTraspaso value) {
        this.datosTraspaso = value;
    }

}
