package com.orange.model.xmlRequest09020;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry JAXB reads to learn the 09020 request types and the global elements declared below.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName uses the empty namespace, which matches the unqualified element names of the
     * request classes.
     */
    private static final QName _ConsultaLigera_QNAME = new QName("", "ConsultaLigera");
    private static final QName _MSISDN_QNAME = new QName("", "MSISDN");
    private static final QName _Sistema_QNAME = new QName("", "Sistema");
    private static final QName _FechaDesde_QNAME = new QName("", "FechaDesde");
    private static final QName _FechaHasta_QNAME = new QName("", "FechaHasta");
    private static final QName _FlagNoOCC_QNAME = new QName("", "FlagNoOCC");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.orange.model.xmlRequest09020
     * 
     */
    public ObjectFactory() {
    }

    public XMLPeticion createXMLPeticion() {
        return new XMLPeticion();
    }

    public Solicitud createSolicitud() {
        return new Solicitud();
    }

    @XmlElementDecl(namespace = "", name = "ConsultaLigera")
    public JAXBElement<String> createConsultaLigera(String value) {
        return new JAXBElement<String>(_ConsultaLigera_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "MSISDN")
    public JAXBElement<String> createMSISDN(String value) {
        return new JAXBElement<String>(_MSISDN_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Sistema")
    public JAXBElement<String> createSistema(String value) {
        return new JAXBElement<String>(_Sistema_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "FechaDesde")
    public JAXBElement<String> createFechaDesde(String value) {
        return new JAXBElement<String>(_FechaDesde_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "FechaHasta")
    public JAXBElement<String> createFechaHasta(String value) {
        return new JAXBElement<String>(_FechaHasta_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "FlagNoOCC")
    public JAXBElement<String> createFlagNoOCC(String value) {
        return new JAXBElement<String>(_FlagNoOCC_QNAME, String.class, null, value);
    }

}
