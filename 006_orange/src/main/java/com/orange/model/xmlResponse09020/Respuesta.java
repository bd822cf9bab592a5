package com.orange.model.xmlResponse09020;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One service of the 09020 reply. It is also marshalled on its own to evaluate the XPath rules,
 * which need Respuesta as the unqualified root and IdCatalogoCRM, Nombre, Estado and every
 * ParametrosPromo as child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "idCatalogoCRM",
    "nombre",
    "estado",
    "parametrosPromo"
})
@XmlRootElement(name = "Respuesta")
public class Respuesta {

    // IdCatalogoCRM is kept as a String. The XPath rules compare it as a number.
    @XmlElement(name = "IdCatalogoCRM", required = true)
    protected String idCatalogoCRM;
    @XmlElement(name = "Nombre", required = true)
    protected String nombre;
    @XmlElement(name = "Estado", required = true)
    protected String estado;
    @XmlElement(name = "ParametrosPromo")
    protected List<ParametrosPromo> parametrosPromo;

    /**
     * Obtiene el valor de la propiedad idCatalogoCRM.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdCatalogoCRM() {
        return idCatalogoCRM;
    }

    /**
     * Define el valor de la propiedad idCatalogoCRM.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdCatalogoCRM(String value) {
        this.idCatalogoCRM = value;
    }

    /**
     * Obtiene el valor de la propiedad nombre.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Define el valor de la propiedad nombre.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNombre(String value) {
        this.nombre = value;
    }

    /**
     * Obtiene el valor de la propiedad estado.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEstado() {
        return estado;
    }

    /**
     * Define el valor de la propiedad estado.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEstado(String value) {
        this.estado = value;
    }

    // Never returns null. There is no setter, so callers add entries through the returned live
    // list.
    public List<ParametrosPromo> getParametrosPromo() {
        if (parametrosPromo == null) {
            parametrosPromo = new ArrayList<>();
        }
        return this.parametrosPromo;
    }

}
