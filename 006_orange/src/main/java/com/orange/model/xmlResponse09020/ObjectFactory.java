package com.orange.model.xmlResponse09020;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry for the 09020 response classes. Every class reachable from XMLRespuesta has a factory
 * method here. It is separate from the request ObjectFactory of the same name, even where the
 * element names overlap, as Sistema does.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All names use the empty namespace, matching the unqualified response elements. Nombre and
     * Valor are shared by Respuesta, ParametrosPromo and Caracteristicas.
     */
    private static final QName _Tipo_QNAME = new QName("", "Tipo");
    private static final QName _Codigo_QNAME = new QName("", "Codigo");
    private static final QName _IdHost_QNAME = new QName("", "IdHost");
    private static final QName _Descripcion_QNAME = new QName("", "Descripcion");
    private static final QName _Sistema_QNAME = new QName("", "Sistema");
    private static final QName _TimeStamp_QNAME = new QName("", "TimeStamp");
    private static final QName _IdCatalogoCRM_QNAME = new QName("", "IdCatalogoCRM");
    private static final QName _Nombre_QNAME = new QName("", "Nombre");
    private static final QName _Estado_QNAME = new QName("", "Estado");
    private static final QName _Valor_QNAME = new QName("", "Valor");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.orange.model.xmlResponse09020
     * 
     */
    public ObjectFactory() {
    }

    public XMLRespuesta createXMLRespuesta() {
        return new XMLRespuesta();
    }

    public Error createError() {
        return new Error();
    }

    public Respuesta createRespuesta() {
        return new Respuesta();
    }

    public ParametrosPromo createParametrosPromo() {
        return new ParametrosPromo();
    }

    public Caracteristicas createCaracteristicas() {
        return new Caracteristicas();
    }

    @XmlElementDecl(namespace = "", name = "Tipo")
    public JAXBElement<String> createTipo(String value) {
        return new JAXBElement<String>(_Tipo_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Codigo")
    public JAXBElement<String> createCodigo(String value) {
        return new JAXBElement<String>(_Codigo_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "IdHost")
    public JAXBElement<String> createIdHost(String value) {
        return new JAXBElement<String>(_IdHost_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Descripcion")
    public JAXBElement<String> createDescripcion(String value) {
        return new JAXBElement<String>(_Descripcion_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Sistema")
    public JAXBElement<String> createSistema(String value) {
        return new JAXBElement<String>(_Sistema_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "TimeStamp")
    public JAXBElement<String> createTimeStamp(String value) {
        return new JAXBElement<String>(_TimeStamp_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "IdCatalogoCRM")
    public JAXBElement<String> createIdCatalogoCRM(String value) {
        return new JAXBElement<String>(_IdCatalogoCRM_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Nombre")
    public JAXBElement<String> createNombre(String value) {
        return new JAXBElement<String>(_Nombre_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Estado")
    public JAXBElement<String> createEstado(String value) {
        return new JAXBElement<String>(_Estado_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Valor")
    public JAXBElement<String> createValor(String value) {
        return new JAXBElement<String>(_Valor_QNAME, String.class, null, value);
    }

}
