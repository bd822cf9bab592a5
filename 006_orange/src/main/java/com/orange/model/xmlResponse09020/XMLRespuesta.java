package com.orange.model.xmlResponse09020;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element XML_Respuesta of the 09020 reply. Output order is Error, then every Respuesta.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "error",
    "respuesta"
})
@XmlRootElement(name = "XML_Respuesta")
public class XMLRespuesta {

    // Error is optional and stays null when the reply has no Error element.
    @XmlElement(name = "Error")
    protected Error error;
    // One entry per service of the line. The list is empty, never null, when the reply has none.
    @XmlElement(name = "Respuesta")
    protected List<Respuesta> respuesta;

    /**
     * Obtiene el valor de la propiedad error.
     * 
     * @return
     *     possible object is
     *     {@link Error }
     *     
     */
    public Error getError() {
        return error;
    }

    /**
     * Define el valor de la propiedad error.
     * 
     * @param value
     *     allowed object is
     *     {@link Error }
     *     
     */
    public void setError(Error value) {
        this.error = value;
    }

    // Never returns null. There is no setter, so callers add entries through the returned live
    // list.
    public List<Respuesta> getRespuesta() {
        if (respuesta == null) {
            respuesta = new ArrayList<>();
        }
        return this.respuesta;
    }

}
