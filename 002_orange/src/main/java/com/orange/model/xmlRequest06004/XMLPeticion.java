package com.orange.model.xmlRequest06004;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root tag is XML_Peticion, not the class name. The children may appear in any order because
 * propOrder is empty.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "XML_Peticion")
public class XMLPeticion {

    // This is the request-side Servicio. The response package has a separate class with the same
    // simple name, so the two are not interchangeable and the imports decide which one is used.
    // All three children are marked required, but a null child is silently omitted, so each one
    // must be set.
    @XmlElement(name = "Servicio", required = true)
    protected Servicio servicio;
    @XmlElement(name = "RecargaPromocion", required = true)
    protected RecargaPromocion recargaPromocion;
    @XmlElement(name = "DatosHistorico", required = true)
    protected DatosHistorico datosHistorico;

    /**
     * Obtiene el valor de la propiedad servicio.
     * 
     * @return
     *     possible object is
     *     {@link Servicio }
     *     
     */
    public Servicio getServicio() {
        return servicio;
    }

    /**
     * Define el valor de la propiedad servicio.
     * 
     * @param value
     *     allowed object is
     *     {@link Servicio }
     *     
     */
    public void setServicio(Servicio value) {
        this.servicio = value;
    }

    /**
     * Obtiene el valor de la propiedad recargaPromocion.
     * 
     * @return
     *     possible object is
     *     {@link RecargaPromocion }
     *     
     */
    public RecargaPromocion getRecargaPromocion() {
        return recargaPromocion;
    }

    /**
     * Define el valor de la propiedad recargaPromocion.
     * 
     * @param value
     *     allowed object is
     *     {@link RecargaPromocion }
     *     
     */
    public void setRecargaPromocion(RecargaPromocion value) {
        this.recargaPromocion = value;
    }

    /**
     * Obtiene el valor de la propiedad datosHistorico.
     * 
     * @return
     *     possible object is
     *     {@link DatosHistorico }
     *     
     */
    public DatosHistorico getDatosHistorico() {
        return datosHistorico;
    }

    /**
     * Define el valor de la propiedad datosHistorico.
     * 
     * @param value
     *     allowed object is
     *     {@link DatosHistorico }
     *     
     */
    public void setDatosHistorico(DatosHistorico value) {
        this.datosHistorico = value;
    }

}
