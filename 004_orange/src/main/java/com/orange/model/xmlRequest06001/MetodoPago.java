package com.orange.model.xmlRequest06001;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Payment method block. The empty propOrder maps the children to an unordered xs:all group rather
 * than a sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})
@XmlRootElement(name = "MetodoPago")
public class MetodoPago {

    // Only FormaDePago is mandatory. Every other element here is optional and is omitted from the
    // XML when its field is null.
    @XmlElement(name = "FormaDePago", required = true)
    protected String formaDePago;
    @XmlElement(name = "NumeroTarjeta")
    protected String numeroTarjeta;
    // The field is named cvv2 while the accessors are getCVV2 and setCVV2. Under field access only
    // the field and its name attribute matter to JAXB.
    @XmlElement(name = "CVV2")
    protected String cvv2;
    @XmlElement(name = "FechaCaducidad")
    protected String fechaCaducidad;
    @XmlElement(name = "PINRecargaAmena")
    protected String pinRecargaAmena;
    @XmlElement(name = "CodigoTarjetaScratch")
    protected String codigoTarjetaScratch;
    // A BigInteger maps to xs:integer, so the value is written as a plain whole number with no
    // size limit. Null leaves the element out.
    @XmlElement(name = "IndInternacional")
    protected BigInteger indInternacional;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormaDePago() {
        return formaDePago;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormaDePago(String value) {
        this.formaDePago = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroTarjeta() {
        return numeroTarjeta;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroTarjeta(String value) {
        this.numeroTarjeta = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCVV2() {
        return cvv2;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCVV2(String value) {
        this.cvv2 = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaCaducidad() {
        return fechaCaducidad;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaCaducidad(String value) {
        this.fechaCaducidad = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPINRecargaAmena() {
        return pinRecargaAmena;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPINRecargaAmena(String value) {
        this.pinRecargaAmena = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodigoTarjetaScratch() {
        return codigoTarjetaScratch;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodigoTarjetaScratch(String value) {
        this.codigoTarjetaScratch = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getIndInternacional() {
        return indInternacional;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setIndInternacional(BigInteger value) {
        this.indInternacional = value;
    }

}
