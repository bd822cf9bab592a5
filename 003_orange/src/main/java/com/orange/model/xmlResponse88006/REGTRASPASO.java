/*
 * Holds one REG_TRASPASO record of the 88006 response, of which XMLRespuesta can hold many. Its
 * thirteen string fields bind by field access to the elements named in their annotations, and each
 * getter and setter pair reads or writes one field with no conversion or checks. The empty
 * propOrder leaves the child elements unordered.
 */
package com.orange.model.xmlResponse88006;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "REG_TRASPASO")
public class REGTRASPASO {

    // PETICION_ID, MSISDN, Servicio, Canal, Estado and FechaInicio are marked required; the other
    // seven elements are optional, so their getters can return null after unmarshalling.
    @XmlElement(name = "PETICION_ID", required = true)
    protected String peticionid;

    @XmlElement(name = "MSISDN", required = true)
    protected String msisdn;

    @XmlElement(name = "Donante")
    protected String donante;

    @XmlElement(name = "Receptor")
    protected String receptor;

    @XmlElement(name = "Servicio", required = true)
    protected String servicio;

    @XmlElement(name = "Canal", required = true)
    protected String canal;

    @XmlElement(name = "Estado", required = true)
    protected String estado;

    // Dates are kept as the raw strings from the XML, so any caller comparing or ordering them
    // must parse them itself.
    @XmlElement(name = "FechaInicio", required = true)
    protected String fechaInicio;

    @XmlElement(name = "FechaFin")
    protected String fechaFin;

    // Requested and approved amounts are strings too, so no numeric check or rounding is applied
    // here.
    @XmlElement(name = "ImportePeticion")
    protected String importePeticion;

    @XmlElement(name = "ImporteAprobado")
    protected String importeAprobado;

    // CodigoError and DescripcionError describe this one record and sit apart from the top-level
    // Error element of XMLRespuesta.
    @XmlElement(name = "CodigoError")
    protected String codigoError;

    @XmlElement(name = "DescripcionError")
    protected String descripcionError;

    // The accessor is named PETICIONID while the field is peticionid; with FIELD access, the XML
    // name comes from the field annotation, so renaming these methods does not change the mapping.
    public String getPETICIONID() {
        return peticionid;
    }

    public void setPETICIONID(String value) {
        this.peticionid = value;
    }

    public String getMSISDN() {
        return msisdn;
    }

    public void setMSISDN(String value) {
        this.msisdn = value;
    }

    public String getDonante() {
        return donante;
    }

    public void setDonante(String value) {
        this.donante = value;
    }

    public String getReceptor() {
        return receptor;
    }

    public void setReceptor(String value) {
        this.receptor = value;
    }

    public String getServicio() {
        return servicio;
    }

    public void setServicio(String value) {
        this.servicio = value;
    }

    public String getCanal() {
        return canal;
    }

    public void setCanal(String value) {
        this.canal = value;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String value) {
        this.estado = value;
    }

    public String getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(String value) {
        this.fechaInicio = value;
    }

    public String getFechaFin() {
        return fechaFin;
    }

    public void setFechaFin(String value) {
        this.fechaFin = value;
    }

    public String getImportePeticion() {
        return importePeticion;
    }

    public void setImportePeticion(String value) {
        this.importePeticion = value;
    }

    public String getImporteAprobado() {
        return importeAprobado;
    }

    public void setImporteAprobado(String value) {
        this.importeAprobado = value;
    }

    public String getCodigoError() {
        return codigoError;
    }

    public void setCodigoError(String value) {
        this.codigoError = value;
    }

    public String getDescripcionError() {
        return descripcionError;
    }

    public void setDescripcionError(String value) {
        this.descripcionError = value;
    }

}
