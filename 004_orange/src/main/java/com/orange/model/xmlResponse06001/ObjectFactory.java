package com.orange.model.xmlResponse06001;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry for the 06001 response classes. It is separate from the request ObjectFactory of the
 * same name.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All names use the empty namespace, matching the unqualified response elements. TimeStamp is
     * declared as String, so JAXB passes its text through unparsed.
     */
    private static final QName _Tipo_QNAME = new QName("", "Tipo");
    private static final QName _Codigo_QNAME = new QName("", "Codigo");
    private static final QName _IdHost_QNAME = new QName("", "IdHost");
    private static final QName _Descripcion_QNAME = new QName("", "Descripcion");
    private static final QName _Sistema_QNAME = new QName("", "Sistema");
    private static final QName _TimeStamp_QNAME = new QName("", "TimeStamp");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.orange.model.xmlResponse06001
     * 
     */
    public ObjectFactory() {
    }

    public XMLRespuesta createXMLRespuesta() {
        return new XMLRespuesta();
    }

    /**
     * Error resolves to the class of this package, not to java.lang.Error.
     */
    public Error createError() {
        return new Error();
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

}
