/*
 * Registers the types and global elements of the 06004 response schema with JAXB. It creates
 * XMLRespuesta, Error and Servicio instances and wraps plain String values in JAXBElements for the
 * Tipo, MSISDN, Codigo, IdHost, Descripcion, Sistema and TimeStamp elements. All element names use
 * the empty namespace, matching the unqualified names on the response classes.
 */
package com.orange.model.xmlResponse06004;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _Tipo_QNAME = new QName("", "Tipo");
    private static final QName _MSISDN_QNAME = new QName("", "MSISDN");
    private static final QName _Codigo_QNAME = new QName("", "Codigo");
    private static final QName _IdHost_QNAME = new QName("", "IdHost");
    private static final QName _Descripcion_QNAME = new QName("", "Descripcion");
    private static final QName _Sistema_QNAME = new QName("", "Sistema");
    private static final QName _TimeStamp_QNAME = new QName("", "TimeStamp");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.orange.model.xmlResponse06004
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Builds the response root that the mdw call returns; in it, Error is optional while Servicio
     * is declared required.
     */
    public XMLRespuesta createXMLRespuesta() {
        return new XMLRespuesta();
    }

    /**
     * Error here refers to the response class in this package, not java.lang.Error, because a type
     * in the same package shadows the implicit java.lang import.
     */
    public Error createError() {
        return new Error();
    }

    public Servicio createServicio() {
        return new Servicio();
    }

    @XmlElementDecl(namespace = "", name = "Tipo")
    public JAXBElement<String> createTipo(String value) {
        return new JAXBElement<String>(_Tipo_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "MSISDN")
    public JAXBElement<String> createMSISDN(String value) {
        return new JAXBElement<String>(_MSISDN_QNAME, String.class, null, value);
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

    /**
     * TimeStamp, like every element in this response registry, is carried as a String, so any date
     * parsing is left to the caller.
     */
    @XmlElementDecl(namespace = "", name = "TimeStamp")
    public JAXBElement<String> createTimeStamp(String value) {
        return new JAXBElement<String>(_TimeStamp_QNAME, String.class, null, value);
    }

}
