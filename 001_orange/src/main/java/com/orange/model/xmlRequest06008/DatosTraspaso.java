package com.orange.model.xmlRequest06008;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB binds the fields directly, and the getter and setter names play no part
 * in the XML. propOrder fixes the order of child elements and must list every bound field by its
 * Java name. Renaming a field without updating this list makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "msisdnDonante",
    "msisdnReceptor",
    "importe",
    "tipoOperacion",
    "canal"
})
@XmlRootElement(name = "DatosTraspaso")
public class DatosTraspaso {

    // required=true marks the element as mandatory in the schema. Plain marshalling does not
    // enforce it: without a schema set, a null field is simply left out.
    @XmlElement(name = "MSISDNDonante", required = true)
    protected String msisdnDonante;
    @XmlElement(name = "MSISDNReceptor", required = true)
    protected String msisdnReceptor;
    // Importe is the only optional element in the transfer data. It is a string, so any number
    // formatting is up to the caller.
    @XmlElement(name = "Importe")
    protected String importe;
    @XmlElement(name = "TipoOperacion", required = true)
    protected String tipoOperacion;
    @XmlElement(name = "Canal", required = true)
    protected String canal;

    /**
     * Obtiene el valor de la propiedad msisdnDonante.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMSISDNDonante() {
        return msisdnDonante;
    }

    /**
     * Define el valor de la propiedad msisdnDonante.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMSISDNDonante(String value) {
        this.msisdnDonante = value;
    }

    /**
     * Obtiene el valor de la propiedad msisdnReceptor.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMSISDNReceptor() {
        return msisdnReceptor;
    }

    /**
     * Define el valor de la propiedad msisdnReceptor.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMSISDNReceptor(String value) {
        this.msisdnReceptor = value;
    }

    /**
     * Obtiene el valor de la propiedad importe.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImporte() {
        return importe;
    }

    /**
     * Define el valor de la propiedad importe.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImporte(String value) {
        this.importe = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoOperacion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoOperacion() {
        return tipoOperacion;
    }

    /**
     * Define el valor de la propiedad tipoOperacion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoOperacion(String value) {
        this.tipoOperacion = value;
    }

    /**
     * Obtiene el valor de la propiedad canal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCanal() {
        return canal;
    }

    /**
     * Define el valor de la propiedad canal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCanal(String value) {
        this.canal = value;
    }

}
