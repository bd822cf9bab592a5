package com.orange.model.xmlResponse06001;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Error block of the response. Declaring it in this package keeps the simple name Error in
 * XMLRespuesta and ObjectFactory from resolving to java.lang.Error. The empty propOrder lets the
 * children appear in any order, as in an xs:all group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Error")
public class Error {

    // Only Codigo is required. The other elements are optional and stay null when the response
    // leaves them out.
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
    // TimeStamp is kept as a String, so its text is passed through unparsed.
    @XmlElement(name = "TimeStamp")
    protected String timeStamp;

    /**
     * Obtiene el valor de la propiedad tipo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipo() {
        return tipo;
    }

    /**
     * Define el valor de la propiedad tipo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipo(String value) {
        this.tipo = value;
    }

    /**
     * Obtiene el valor de la propiedad codigo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * Define el valor de la propiedad codigo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodigo(String value) {
        this.codigo = value;
    }

    /**
     * Obtiene el valor de la propiedad idHost.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdHost() {
        return idHost;
    }

    /**
     * Define el valor de la propiedad idHost.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdHost(String value) {
        this.idHost = value;
    }

    /**
     * Obtiene el valor de la propiedad descripcion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescripcion() {
        return descripcion;
    }

    /**
     * Define el valor de la propiedad descripcion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescripcion(String value) {
        this.descripcion = value;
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
     * Obtiene el valor de la propiedad timeStamp.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Define el valor de la propiedad timeStamp.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeStamp(String value) {
        this.timeStamp = value;
    }

}
