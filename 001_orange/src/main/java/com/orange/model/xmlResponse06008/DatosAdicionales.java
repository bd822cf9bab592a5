package com.orange.model.xmlResponse06008;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response block that carries only RolError.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "rolError"
})
@XmlRootElement(name = "DatosAdicionales")
public class DatosAdicionales {

    // Required in the schema, but after unmarshalling a document that lacks it the field is null.
    @XmlElement(name = "RolError", required = true)
    protected String rolError;

    /**
     * Obtiene el valor de la propiedad rolError.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRolError() {
        return rolError;
    }

    /**
     * Define el valor de la propiedad rolError.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRolError(String value) {
        this.rolError = value;
    }

}
