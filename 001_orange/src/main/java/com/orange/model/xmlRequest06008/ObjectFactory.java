/*
 * Gives JAXB the factory methods for the 06008 request: it creates empty XMLPeticion and
 * DatosTraspaso objects and wraps single String values as the five transfer elements. Each wrapper
 * pairs a fixed QName with String.class, so the element name comes from the constant that method
 * uses.
 */
package com.orange.model.xmlRequest06008;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * The local parts match the element names DatosTraspaso declares, and the empty namespace URI
     * means they are written without any namespace.
     */
    private final static QName _MSISDNReceptor_QNAME = new QName("", "MSISDNReceptor");
    private final static QName _TipoOperacion_QNAME = new QName("", "TipoOperacion");
    private final static QName _Importe_QNAME = new QName("", "Importe");
    private final static QName _Canal_QNAME = new QName("", "Canal");
    private final static QName _MSISDNDonante_QNAME = new QName("", "MSISDNDonante");
    
    /**
     * JAXB creates the registry reflectively, which needs this public no-argument constructor.
     */
    public ObjectFactory() {
    }

    public DatosTraspaso createDatosTraspaso() {
        return new DatosTraspaso();
    }
    public XMLPeticion createXMLPeticion() {
        return new XMLPeticion();
    }
    
    @XmlElementDecl(namespace = "", name = "MSISDNReceptor")
    public JAXBElement<String> createMSISDNReceptor(String value) {
        // A null scope makes the element global, so createMSISDNReceptor("123") marshals as
        // <MSISDNReceptor>123</MSISDNReceptor>.
        return new JAXBElement<String>(_MSISDNReceptor_QNAME, String.class, null, value);
    }
    
    @XmlElementDecl(namespace = "", name = "TipoOperacion")
    public JAXBElement<String> createTipoOperacion(String value) {
        return new JAXBElement<String>(_TipoOperacion_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Importe")
    public JAXBElement<String> createImporte(String value) {
        return new JAXBElement<String>(_Importe_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Canal")
    public JAXBElement<String> createCanal(String value) {
        return new JAXBElement<String>(_Canal_QNAME, String.class, null, value);
    }
    
    @XmlElementDecl(namespace = "", name = "MSISDNDonante")
    public JAXBElement<String> createMSISDNDonante(String value) {
        return new JAXBElement<String>(_MSISDNDonante_QNAME, String.class, null, value);
    }
    
}
