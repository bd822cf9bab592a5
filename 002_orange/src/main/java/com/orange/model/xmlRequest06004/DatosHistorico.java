package com.orange.model.xmlRequest06004;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly and ignore the getters and setters.
 * The element names come from the annotations, so fields can be renamed without changing the XML.
 * The empty propOrder leaves the child order unspecified, so the order of the elements is not
 * fixed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "DatosHistorico")
public class DatosHistorico {

    // FechaRecarga, IdMetodo, IdDetalle and IdCanal are marked required, but JAXB does not check
    // this when marshalling. A null value is simply left out of the XML, so these four must be set
    // before the request is sent.
    @XmlElement(name = "FechaRecarga", required = true)
    protected String fechaRecarga;
    @XmlElement(name = "IdMetodo", required = true)
    protected String idMetodo;
    @XmlElement(name = "IdDetalle", required = true)
    protected String idDetalle;
    @XmlElement(name = "IdCanal", required = true)
    protected String idCanal;
    // ServiceProvider, ReferenciaAmena, IdMedioRecarga and Peticionario are optional. They stay
    // null unless set, and a null field produces no element at all, not an empty one.
    @XmlElement(name = "ServiceProvider")
    protected String serviceProvider;
    @XmlElement(name = "ReferenciaAmena")
    protected String referenciaAmena;
    @XmlElement(name = "IdMedioRecarga")
    protected String idMedioRecarga;
    @XmlElement(name = "Peticionario")
    protected String peticionario;

    /**
     * Obtiene el valor de la propiedad fechaRecarga.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaRecarga() {
        return fechaRecarga;
    }

    /**
     * Define el valor de la propiedad fechaRecarga.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaRecarga(String value) {
        this.fechaRecarga = value;
    }

    /**
     * Obtiene el valor de la propiedad idMetodo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdMetodo() {
        return idMetodo;
    }

    /**
     * Define el valor de la propiedad idMetodo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdMetodo(String value) {
        this.idMetodo = value;
    }

    /**
     * Obtiene el valor de la propiedad idDetalle.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdDetalle() {
        return idDetalle;
    }

    /**
     * Define el valor de la propiedad idDetalle.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdDetalle(String value) {
        this.idDetalle = value;
    }

    /**
     * Obtiene el valor de la propiedad idCanal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdCanal() {
        return idCanal;
    }

    /**
     * Define el valor de la propiedad idCanal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdCanal(String value) {
        this.idCanal = value;
    }

    /**
     * Obtiene el valor de la propiedad serviceProvider.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceProvider() {
        return serviceProvider;
    }

    /**
     * Define el valor de la propiedad serviceProvider.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceProvider(String value) {
        this.serviceProvider = value;
    }

    /**
     * Obtiene el valor de la propiedad referenciaAmena.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenciaAmena() {
        return referenciaAmena;
    }

    /**
     * Define el valor de la propiedad referenciaAmena.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenciaAmena(String value) {
        this.referenciaAmena = value;
    }

    /**
     * Obtiene el valor de la propiedad idMedioRecarga.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdMedioRecarga() {
        return idMedioRecarga;
    }

    /**
     * Define el valor de la propiedad idMedioRecarga.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdMedioRecarga(String value) {
        this.idMedioRecarga = value;
    }

    /**
     * Obtiene el valor de la propiedad peticionario.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPeticionario() {
        return peticionario;
    }

    /**
     * Define el valor de la propiedad peticionario.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPeticionario(String value) {
        this.peticionario = value;
    }

}
