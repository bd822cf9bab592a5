package com.orange.model.xmlRequest06004;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "RecargaPromocion")
public class RecargaPromocion {

    // Amount is a boxed Double. It stays null when the element is absent and is then omitted when
    // marshalling.
    @XmlElement(name = "Amount")
    protected Double amount;
    @XmlElement(name = "Description")
    protected String description;
    // AmountEuros is a primitive double. It reads as 0.0 when the element is absent and is always
    // marshalled, because it can never be null.
    @XmlElement(name = "AmountEuros")
    protected double amountEuros;

    /**
     * Obtiene el valor de la propiedad amount.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * Define el valor de la propiedad amount.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setAmount(Double value) {
        this.amount = value;
    }

    /**
     * Obtiene el valor de la propiedad description.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Define el valor de la propiedad description.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Obtiene el valor de la propiedad amountEuros.
     * 
     */
    public double getAmountEuros() {
        return amountEuros;
    }

    /**
     * Define el valor de la propiedad amountEuros.
     * 
     */
    public void setAmountEuros(double value) {
        this.amountEuros = value;
    }

}
