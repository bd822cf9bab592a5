/*
 * Gives JAXB the factory methods for the 06008 response: it creates empty XMLRespuesta,
 * DatosAdicionales and Error objects and wraps single String values as seven leaf elements. Every
 * wrapper follows one pattern: a static QName with an empty namespace, String.class and a null
 * scope. Each element is therefore global and can be built outside its parent object.
 */
package com.orange.model.xmlResponse06008;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Only the local part identifies each element, so renaming one of these constants changes the
     * element name that wrapper reads or writes.
     */
    private final static QName _Tipo_QNAME = new QName("", "Tipo");
    private final static QName _Codigo_QNAME = new QName("", "Codigo");
    private final static QName _IdHost_QNAME = new QName("", "IdHost");
    private final static QName _RolError_QNAME = new QName("", "RolError");
    private final static QName _Descripcion_QNAME = new QName("", "Descripcion");
    private final static QName _Sistema_QNAME = new QName("", "Sistema");
    private final static QName _TimeStamp_QNAME = new QName("", "TimeStamp");
    
    /**
     * Kept public and without arguments because JAXB builds this registry by reflection.
     */
    public ObjectFactory() {
    }

    public DatosAdicionales createDatosAdicionales() {
        return new DatosAdicionales();
    }

    public XMLRespuesta createXMLRespuesta() {
        return new XMLRespuesta();
    }

    public Error createError() {
        return new Error();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Tipo")
    public JAXBElement<String> createTipo(String value) {
        // createTipo("A") yields an element that marshals as <Tipo>A</Tipo>, and the value is kept
        // as given, without any check.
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
    @XmlElementDecl(namespace = "", name = "RolError")
    public JAXBElement<String> createRolError(String value) {
        // RolError is also the element name that DatosAdicionales declares for its rolError field.
        return new JAXBElement<String>(_RolError_QNAME, String.class, null, value);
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
        // TimeStamp is carried as plain text, with no date parsing or format check in this
        // factory.
        return new JAXBElement<String>(_TimeStamp_QNAME, String.class, null, value);
    }
}
