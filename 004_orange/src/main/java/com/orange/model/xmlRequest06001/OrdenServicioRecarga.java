package com.orange.model.xmlRequest06001;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Recharge order block. With an empty propOrder the children form an xs:all group, so their order
 * in the XML is not fixed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})
@XmlRootElement(name = "OrdenServicioRecarga")
public class OrdenServicioRecarga {

    // The required elements are IdPeticionRecarga, MetodoRecarga, Canal, SistemaPeticionario and
    // FechaRecarga. JAXB leaves out a null one instead of failing, so callers must set all five.
    @XmlElement(name = "IdPeticionRecarga", required = true)
    protected String idPeticionRecarga;
    @XmlElement(name = "MetodoRecarga", required = true)
    protected String metodoRecarga;
    @XmlElement(name = "DetalleMetodo")
    protected String detalleMetodo;
    @XmlElement(name = "Canal", required = true)
    protected String canal;
    // Importe is free text and Bonus is a Double. Both are optional and are dropped from the XML
    // when null.
    @XmlElement(name = "Importe")
    protected String importe;
    // A Double is written in xs:double lexical form, so 5.0 goes out as "5.0" and 10000000.0 as
    // "1.0E7".
    @XmlElement(name = "Bonus")
    protected Double bonus;
    @XmlElement(name = "NumOperacion")
    protected String numOperacion;
    // defaultValue "CRM" applies only when an empty SistemaPeticionario element is read. On
    // marshalling, a null field is omitted, not replaced with CRM.
    @XmlElement(name = "SistemaPeticionario", required = true, defaultValue = "CRM")
    protected String sistemaPeticionario;
    @XmlElement(name = "CodComercio")
    protected String codComercio;
    // FechaRecarga is a String, so no date format is checked or applied. The caller's text goes
    // out unchanged.
    @XmlElement(name = "FechaRecarga", required = true)
    protected String fechaRecarga;
    @XmlElement(name = "IdTerminal")
    protected String idTerminal;
    @XmlElement(name = "TermNum")
    protected String termNum;
    @XmlElement(name = "Source")
    protected String source;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdPeticionRecarga() {
        // JAXB does not call these accessors under field access. They serve only application code.
        return idPeticionRecarga;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdPeticionRecarga(String value) {
        this.idPeticionRecarga = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMetodoRecarga() {
        return metodoRecarga;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMetodoRecarga(String value) {
        this.metodoRecarga = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDetalleMetodo() {
        return detalleMetodo;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDetalleMetodo(String value) {
        this.detalleMetodo = value;
    }

    /**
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
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCanal(String value) {
        this.canal = value;
    }

    /**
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
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getBonus() {
        return bonus;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setBonus(Double value) {
        this.bonus = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumOperacion() {
        return numOperacion;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumOperacion(String value) {
        this.numOperacion = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSistemaPeticionario() {
        return sistemaPeticionario;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSistemaPeticionario(String value) {
        this.sistemaPeticionario = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodComercio() {
        return codComercio;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodComercio(String value) {
        this.codComercio = value;
    }

    /**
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
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdTerminal() {
        return idTerminal;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdTerminal(String value) {
        this.idTerminal = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTermNum() {
        return termNum;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTermNum(String value) {
        this.termNum = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSource() {
        return source;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSource(String value) {
        this.source = value;
    }

}
