package com.orange.model.xmlResponse09020;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Promotion parameter of a service. Its Caracteristicas are nested inside it, after Nombre and
 * Valor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nombre",
    "valor",
    "caracteristicas"
})
@XmlRootElement(name = "ParametrosPromo")
public class ParametrosPromo {

    @XmlElement(name = "Nombre", required = true)
    protected String nombre;
    // For the PRODUCTO parameter, Valor holds the unit, such as MB, MINUTOS or SMS.
    @XmlElement(name = "Valor", required = true)
    protected String valor;
    @XmlElement(name = "Caracteristicas")
    protected List<Caracteristicas> caracteristicas;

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
     * Obtiene el valor de la propiedad valor.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValor() {
        return valor;
    }

    /**
     * Define el valor de la propiedad valor.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValor(String value) {
        this.valor = value;
    }

    // Never returns null. There is no setter, so callers add entries through the returned live
    // list.
    public List<Caracteristicas> getCaracteristicas() {
        if (caracteristicas == null) {
            caracteristicas = new ArrayList<>();
        }
        return this.caracteristicas;
    }

}
