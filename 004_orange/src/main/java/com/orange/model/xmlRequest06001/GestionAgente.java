package com.orange.model.xmlRequest06001;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order IdOCC, ImporteCobro, RazonRecarga. It names fields, not XML
 * elements, so renaming a field means updating this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "idOCC",
    "importeCobro",
    "razonRecarga"
})
@XmlRootElement(name = "GestionAgente")
public class GestionAgente {

    @XmlElement(name = "IdOCC", required = true)
    protected String idOCC;
    // The amount is text, so its format is whatever string the caller sets. No numeric conversion
    // happens here.
    @XmlElement(name = "ImporteCobro", required = true)
    protected String importeCobro;
    // Optional, and left out of the XML when null.
    @XmlElement(name = "RazonRecarga")
    protected String razonRecarga;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdOCC() {
        return idOCC;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdOCC(String value) {
        this.idOCC = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImporteCobro() {
        return importeCobro;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImporteCobro(String value) {
        this.importeCobro = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRazonRecarga() {
        return razonRecarga;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRazonRecarga(String value) {
        this.razonRecarga = value;
    }

}
