package com.orange.model.xmlRequest88006;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry JAXB reads to learn the request types and the global elements declared below; the
 * public no-argument constructor lets JAXB instantiate it.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The empty namespace URI makes these elements unqualified, so request XML must carry them
     * without any namespace.
     */
    private final static QName _FechaFin_QNAME = new QName("", "FechaFin");
    private final static QName _Tipo_QNAME = new QName("", "Tipo");
    private final static QName _MSISDN_QNAME = new QName("", "MSISDN");
    private final static QName _FechaInicio_QNAME = new QName("", "FechaInicio");

    public ObjectFactory() {
    }

    /**
     * Create a new instance of {@link TipoConsulta }
     *
     */
    public TipoConsulta createTipoConsulta() {
        return new TipoConsulta();
    }

    /**
     * Create a new instance of {@link DatosFijos }
     *
     */
    public DatosFijos createDatosFijos() {
        return new DatosFijos();
    }

    /**
     * Create a new instance of {@link XMLPeticion }
     *
     */
    public XMLPeticion createXMLPeticion() {
        return new XMLPeticion();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "FechaFin")
    public JAXBElement<String> createFechaFin(String value) {
        // A null scope marks FechaFin as a global declaration; Tipo, MSISDN and FechaInicio below
        // follow the same pattern.
        return new JAXBElement<>(_FechaFin_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "Tipo")
    public JAXBElement<String> createTipo(String value) {
        return new JAXBElement<>(_Tipo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "MSISDN")
    public JAXBElement<String> createMSISDN(String value) {
        return new JAXBElement<>(_MSISDN_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "FechaInicio")
    public JAXBElement<String> createFechaInicio(String value) {
        return new JAXBElement<>(_FechaInicio_QNAME, String.class, null, value);
    }

}
