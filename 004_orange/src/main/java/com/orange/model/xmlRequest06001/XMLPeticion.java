package com.orange.model.xmlRequest06001;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contenedor principal del XML de petición
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "servicio",
    "telefonoRecarga",
    "metodoPago",
    "ordenServicioRecarga",
    "empleado",
    "gestionAgente",
    "datosCobro"
})
@XmlRootElement(name = "XML_Peticion")
public class XMLPeticion {

    // The root element is XML_Peticion. propOrder above fixes the marshalled order Servicio,
    // TelefonoRecarga, MetodoPago, OrdenServicioRecarga, Empleado, GestionAgente, DatosCobro.
    // Moving these fields does not change the XML, but editing that list does.
    @XmlElement(name = "Servicio", required = true)
    protected Servicio servicio;
    // TelefonoRecarga, GestionAgente and DatosCobro are optional. A null block is omitted together
    // with all of its children.
    @XmlElement(name = "TelefonoRecarga")
    protected TelefonoRecarga telefonoRecarga;
    // JAXB does not check the required blocks Servicio, MetodoPago, OrdenServicioRecarga and
    // Empleado when marshalling. A null one simply disappears from the XML, so callers must set
    // all four.
    @XmlElement(name = "MetodoPago", required = true)
    protected MetodoPago metodoPago;
    @XmlElement(name = "OrdenServicioRecarga", required = true)
    protected OrdenServicioRecarga ordenServicioRecarga;
    @XmlElement(name = "Empleado", required = true)
    protected Empleado empleado;
    @XmlElement(name = "GestionAgente")
    protected GestionAgente gestionAgente;
    @XmlElement(name = "DatosCobro")
    protected DatosCobro datosCobro;

    /**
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
     * 
     * @return
     *     possible object is
     *     {@link TelefonoRecarga }
     *     
     */
    public TelefonoRecarga getTelefonoRecarga() {
        return telefonoRecarga;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link TelefonoRecarga }
     *     
     */
    public void setTelefonoRecarga(TelefonoRecarga value) {
        this.telefonoRecarga = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link MetodoPago }
     *     
     */
    public MetodoPago getMetodoPago() {
        return metodoPago;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link MetodoPago }
     *     
     */
    public void setMetodoPago(MetodoPago value) {
        this.metodoPago = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link OrdenServicioRecarga }
     *     
     */
    public OrdenServicioRecarga getOrdenServicioRecarga() {
        return ordenServicioRecarga;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link OrdenServicioRecarga }
     *     
     */
    public void setOrdenServicioRecarga(OrdenServicioRecarga value) {
        this.ordenServicioRecarga = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Empleado }
     *     
     */
    public Empleado getEmpleado() {
        return empleado;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Empleado }
     *     
     */
    public void setEmpleado(Empleado value) {
        this.empleado = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link GestionAgente }
     *     
     */
    public GestionAgente getGestionAgente() {
        return gestionAgente;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link GestionAgente }
     *     
     */
    public void setGestionAgente(GestionAgente value) {
        this.gestionAgente = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link DatosCobro }
     *     
     */
    public DatosCobro getDatosCobro() {
        return datosCobro;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link DatosCobro }
     *     
     */
    public void setDatosCobro(DatosCobro value) {
        this.datosCobro = value;
    }

}
