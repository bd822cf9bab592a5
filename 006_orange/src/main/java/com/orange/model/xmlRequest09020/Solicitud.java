package com.orange.model.xmlRequest09020;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Query data of the 09020 request. propOrder fixes the output order ConsultaLigera, MSISDN,
 * Sistema, FechaDesde, FechaHasta, FlagNoOCC. It names fields, not XML elements, so renaming a
 * field means updating this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "consultaLigera",
    "msisdn",
    "sistema",
    "fechaDesde",
    "fechaHasta",
    "flagNoOCC"
})
@XmlRootElement(name = "Solicitud")
public class Solicitud {

    // All six elements are required and are plain strings: the dates go out exactly as the caller
    // formats them. JAXB does not check required when marshalling, so a null field is simply left
    // out.
    @XmlElement(name = "ConsultaLigera", required = true)
    protected String consultaLigera;
    @XmlElement(name = "MSISDN", required = true)
    protected String msisdn;
    @XmlElement(name = "Sistema", required = true)
    protected String sistema;
    @XmlElement(name = "FechaDesde", required = true)
    protected String fechaDesde;
    @XmlElement(name = "FechaHasta", required = true)
    protected String fechaHasta;
    @XmlElement(name = "FlagNoOCC", required = true)
    protected String flagNoOCC;

    /**
     * Obtiene el valor de la propiedad consultaLigera.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsultaLigera() {
        return consultaLigera;
    }

    /**
     * Define el valor de la propiedad consultaLigera.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsultaLigera(String value) {
        this.consultaLigera = value;
    }

    /**
     * Obtiene el valor de la propiedad msisdn.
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
     * Define el valor de la propiedad msisdn.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMSISDN(String value) {
        this.msisdn = value;
    }

    /**
     * Obtiene el valor de la propiedad sistema.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSistema() {
        return sistema;
    }

    /**
     * Define el valor de la propiedad sistema.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSistema(String value) {
        this.sistema = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaDesde.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaDesde() {
        return fechaDesde;
    }

    /**
     * Define el valor de la propiedad fechaDesde.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaDesde(String value) {
        this.fechaDesde = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaHasta.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaHasta() {
        return fechaHasta;
    }

    /**
     * Define el valor de la propiedad fechaHasta.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaHasta(String value) {
        this.fechaHasta = value;
    }

    /**
     * Obtiene el valor de la propiedad flagNoOCC.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFlagNoOCC() {
        return flagNoOCC;
    }

    /**
     * Define el valor de la propiedad flagNoOCC.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFlagNoOCC(String value) {
        this.flagNoOCC = value;
    }

}
