package com.orange.model.xmlResponse88006;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Error block of the response. Declaring it in this package keeps the simple name Error in
 * XMLRespuesta and ObjectFactory from resolving to java.lang.Error. An empty propOrder leaves the
 * element order unconstrained.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Error")
public class Error {

    // Only Codigo is required. The other five are optional and stay null when absent from the
    // response.
    @XmlElement(name = "Tipo")
    protected String tipo;

    @XmlElement(name = "Codigo", required = true)
    protected String codigo;

    @XmlElement(name = "IdHost")
    protected String idHost;

    @XmlElement(name = "Descripcion")
    protected String descripcion;

    @XmlElement(name = "Sistema")
    protected String sistema;

    @XmlElement(name = "TimeStamp")
    protected String timeStamp;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String value) {
        this.tipo = value;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String value) {
        this.codigo = value;
    }

    public String getIdHost() {
        return idHost;
    }

    public void setIdHost(String value) {
        this.idHost = value;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String value) {
        this.descripcion = value;
    }

    public String getSistema() {
        return sistema;
    }

    public void setSistema(String value) {
        this.sistema = value;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String value) {
        this.timeStamp = value;
    }

}
