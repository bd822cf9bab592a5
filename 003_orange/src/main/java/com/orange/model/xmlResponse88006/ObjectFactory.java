package com.orange.model.xmlResponse88006;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry for the response package, listing the types and global elements JAXB may meet in
 * XML_Respuesta. It is separate from the request package's ObjectFactory, so the names declared in
 * both, such as MSISDN, Tipo, FechaInicio and FechaFin, can change here without affecting the
 * request side.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName uses the empty namespace URI, so response elements match these declarations only
     * when they are unqualified; a namespaced element would not bind.
     */
    private final static QName _MSISDN_QNAME = new QName("", "MSISDN");
    private final static QName _FechaInicio_QNAME = new QName("", "FechaInicio");
    private final static QName _Canal_QNAME = new QName("", "Canal");
    private final static QName _Codigo_QNAME = new QName("", "Codigo");
    private final static QName _ImporteAprobado_QNAME = new QName("", "ImporteAprobado");
    private final static QName _Donante_QNAME = new QName("", "Donante");
    private final static QName _TimeStamp_QNAME = new QName("", "TimeStamp");
    private final static QName _Estado_QNAME = new QName("", "Estado");
    private final static QName _FechaFin_QNAME = new QName("", "FechaFin");
    private final static QName _Tipo_QNAME = new QName("", "Tipo");
    private final static QName _PETICIONID_QNAME = new QName("", "PETICION_ID");
    private final static QName _Receptor_QNAME = new QName("", "Receptor");
    private final static QName _IdHost_QNAME = new QName("", "IdHost");
    private final static QName _TotalEnviado_QNAME = new QName("", "TotalEnviado");
    private final static QName _CodigoError_QNAME = new QName("", "CodigoError");
    private final static QName _Servicio_QNAME = new QName("", "Servicio");
    private final static QName _Descripcion_QNAME = new QName("", "Descripcion");
    private final static QName _ImportePeticion_QNAME = new QName("", "ImportePeticion");
    private final static QName _TotalRecibido_QNAME = new QName("", "TotalRecibido");
    private final static QName _Sistema_QNAME = new QName("", "Sistema");
    private final static QName _DescripcionError_QNAME = new QName("", "DescripcionError");

    /**
     * Public no-argument constructor so JAXB can instantiate the registry reflectively.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new instance of {@link XMLRespuesta }
     *
     */
    public XMLRespuesta createXMLRespuesta() {
        // Each call returns a fresh, empty object with no fields set, so required strings stay
        // null until filled.
        return new XMLRespuesta();
    }

    /**
     * Create a new instance of {@link Error }
     *
     */
    public Error createError() {
        return new Error();
    }

    /**
     * Create a new instance of {@link REGTRASPASO }
     *
     */
    public REGTRASPASO createREGTRASPASO() {
        return new REGTRASPASO();
    }

    /**
     * Create a new instance of {@link REGAGREGADO }
     *
     */
    public REGAGREGADO createREGAGREGADO() {
        return new REGAGREGADO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "MSISDN")
    public JAXBElement<String> createMSISDN(String value) {
        // A null scope makes each of these a global declaration. The value is wrapped as given,
        // with no check for null or format.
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

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "Canal")
    public JAXBElement<String> createCanal(String value) {
        return new JAXBElement<>(_Canal_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "Codigo")
    public JAXBElement<String> createCodigo(String value) {
        return new JAXBElement<>(_Codigo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "ImporteAprobado")
    public JAXBElement<String> createImporteAprobado(String value) {
        // Every element here is bound as a plain String, including amounts, dates and totals, so
        // no number or date conversion happens during binding.
        return new JAXBElement<>(_ImporteAprobado_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "Donante")
    public JAXBElement<String> createDonante(String value) {
        return new JAXBElement<>(_Donante_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "TimeStamp")
    public JAXBElement<String> createTimeStamp(String value) {
        return new JAXBElement<>(_TimeStamp_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "Estado")
    public JAXBElement<String> createEstado(String value) {
        return new JAXBElement<>(_Estado_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "FechaFin")
    public JAXBElement<String> createFechaFin(String value) {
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
    @XmlElementDecl(namespace = "", name = "PETICION_ID")
    public JAXBElement<String> createPETICIONID(String value) {
        // Binding uses only the QName string PETICION_ID; the method and constant names drop the
        // underscore and play no part in matching.
        return new JAXBElement<>(_PETICIONID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "Receptor")
    public JAXBElement<String> createReceptor(String value) {
        return new JAXBElement<>(_Receptor_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "IdHost")
    public JAXBElement<String> createIdHost(String value) {
        return new JAXBElement<>(_IdHost_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "TotalEnviado")
    public JAXBElement<String> createTotalEnviado(String value) {
        return new JAXBElement<>(_TotalEnviado_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "CodigoError")
    public JAXBElement<String> createCodigoError(String value) {
        // CodigoError and DescripcionError are declared globally as well as used inside
        // REG_TRASPASO, so they also bind when they appear on their own.
        return new JAXBElement<>(_CodigoError_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "Servicio")
    public JAXBElement<String> createServicio(String value) {
        return new JAXBElement<>(_Servicio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "Descripcion")
    public JAXBElement<String> createDescripcion(String value) {
        return new JAXBElement<>(_Descripcion_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "ImportePeticion")
    public JAXBElement<String> createImportePeticion(String value) {
        return new JAXBElement<>(_ImportePeticion_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "TotalRecibido")
    public JAXBElement<String> createTotalRecibido(String value) {
        return new JAXBElement<>(_TotalRecibido_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "Sistema")
    public JAXBElement<String> createSistema(String value) {
        return new JAXBElement<>(_Sistema_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "DescripcionError")
    public JAXBElement<String> createDescripcionError(String value) {
        return new JAXBElement<>(_DescripcionError_QNAME, String.class, null, value);
    }

}
