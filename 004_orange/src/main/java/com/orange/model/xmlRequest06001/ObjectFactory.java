/*
 * Registry JAXB consults for this package. Its no-argument create methods build the bound classes,
 * such as XMLPeticion and its sections. Each @XmlElementDecl method maps one global element name
 * to a value type and wraps a value in a JAXBElement under that name. The static QName constants
 * supply those names, one per declared element, and each call reuses its constant. No instance
 * state is held, so one factory can serve any number of calls in any order.
 */
package com.orange.model.xmlRequest06001;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.orange.model.xmlRequest06001 package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups. Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
	
	private final static QName _PINRecargaAmena_QNAME = new QName("", "PINRecargaAmena");
    private final static QName _CodigoTarjetaScratch_QNAME = new QName("", "CodigoTarjetaScratch");
    private final static QName _MSISDN_QNAME = new QName("", "MSISDN");
    private final static QName _Usuario_QNAME = new QName("", "Usuario");
    private final static QName _TermNum_QNAME = new QName("", "TermNum");
    /**
     * Importe, Bonus and IndInternacional are the only names here whose factory methods take a
     * non-String value.
     */
    private final static QName _Importe_QNAME = new QName("", "Importe");
    private final static QName _PrivilegeClass_QNAME = new QName("", "PrivilegeClass");
    private final static QName _Canal_QNAME = new QName("", "Canal");
    private final static QName _IdTerminal_QNAME = new QName("", "IdTerminal");
    private final static QName _FechaCaducidad_QNAME = new QName("", "FechaCaducidad");
    private final static QName _Source_QNAME = new QName("", "Source");
    private final static QName _TelefonoSolicitudRecarga_QNAME = new QName("", "TelefonoSolicitudRecarga");
    private final static QName _CVV2_QNAME = new QName("", "CVV2");
    private final static QName _IdPeticionRecarga_QNAME = new QName("", "IdPeticionRecarga");
    private final static QName _FormaDePago_QNAME = new QName("", "FormaDePago");
    private final static QName _NumOperacion_QNAME = new QName("", "NumOperacion");
    private final static QName _DetalleMetodo_QNAME = new QName("", "DetalleMetodo");
    private final static QName _RazonRecarga_QNAME = new QName("", "RazonRecarga");
    private final static QName _CodComercio_QNAME = new QName("", "CodComercio");
    private final static QName _IdOCC_QNAME = new QName("", "IdOCC");
    private final static QName _Bonus_QNAME = new QName("", "Bonus");
    private final static QName _NumeroTarjeta_QNAME = new QName("", "NumeroTarjeta");
    private final static QName _IndInternacional_QNAME = new QName("", "IndInternacional");
    private final static QName _MetodoRecarga_QNAME = new QName("", "MetodoRecarga");
    private final static QName _FechaRecarga_QNAME = new QName("", "FechaRecarga");
    private final static QName _SistemaPeticionario_QNAME = new QName("", "SistemaPeticionario");
    /**
     * ImporteCobro, like IdOCC and RazonRecarga, is a child element of GestionAgente, while
     * TipoPago is the one child of DatosCobro.
     */
    private final static QName _TipoPago_QNAME = new QName("", "TipoPago");
    private final static QName _ImporteCobro_QNAME = new QName("", "ImporteCobro");
	
	
    /**
     * JAXB needs a public no-argument constructor to instantiate the registry.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument create method returns a fresh, empty instance. Every field starts null, so
     * required elements stay absent until the caller sets them.
     */
    public Empleado createEmpleado() {
        return new Empleado();
    }

    public OrdenServicioRecarga createOrdenServicioRecarga() {
        return new OrdenServicioRecarga();
    }

    public MetodoPago createMetodoPago() {
        return new MetodoPago();
    }

    public TelefonoRecarga createTelefonoRecarga() {
        return new TelefonoRecarga();
    }

    public GestionAgente createGestionAgente() {
        return new GestionAgente();
    }

    public DatosCobro createDatosCobro() {
        return new DatosCobro();
    }

    public Servicio createServicio() {
        return new Servicio();
    }

    /**
     * XMLPeticion comes back with all seven sections null. The caller builds each one, for example
     * through the create methods above, and sets it before the request is sent.
     */
    public XMLPeticion createXMLPeticion() {
        return new XMLPeticion();
    }

    @XmlElementDecl(namespace = "", name = "PINRecargaAmena")
    public JAXBElement<String> createPINRecargaAmena(String value) {
        // The null scope marks the element as global rather than local to one enclosing class. The
        // value is wrapped as given without checks, so a null argument yields a JAXBElement whose
        // value is null.
        return new JAXBElement<>(_PINRecargaAmena_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "CodigoTarjetaScratch")
    public JAXBElement<String> createCodigoTarjetaScratch(String value) {
        return new JAXBElement<>(_CodigoTarjetaScratch_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "MSISDN")
    public JAXBElement<String> createMSISDN(String value) {
        return new JAXBElement<>(_MSISDN_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Usuario")
    public JAXBElement<String> createUsuario(String value) {
        return new JAXBElement<>(_Usuario_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "TermNum")
    public JAXBElement<String> createTermNum(String value) {
        return new JAXBElement<>(_TermNum_QNAME, String.class, null, value);
    }

    /**
     * Importe is declared as Double here, so a standalone Importe element read through this
     * declaration yields a Double; for example, the text 10.5 becomes 10.5.
     */
    @XmlElementDecl(namespace = "", name = "Importe")
    public JAXBElement<Double> createImporte(Double value) {
        return new JAXBElement<>(_Importe_QNAME, Double.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "PrivilegeClass")
    public JAXBElement<String> createPrivilegeClass(String value) {
        return new JAXBElement<>(_PrivilegeClass_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "Canal")
    public JAXBElement<String> createCanal(String value) {
        return new JAXBElement<>(_Canal_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "IdTerminal")
    public JAXBElement<String> createIdTerminal(String value) {
        return new JAXBElement<>(_IdTerminal_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "FechaCaducidad")
    public JAXBElement<String> createFechaCaducidad(String value) {
        return new JAXBElement<>(_FechaCaducidad_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "Source")
    public JAXBElement<String> createSource(String value) {
        return new JAXBElement<>(_Source_QNAME, String.class, null,  value);
    }

    /**
     * TelefonoSolicitudRecarga is the single child of TelefonoRecarga, and the String type here
     * keeps its text unparsed.
     */
    @XmlElementDecl(namespace = "", name = "TelefonoSolicitudRecarga")
    public JAXBElement<String> createTelefonoSolicitudRecarga(String value) {
        return new JAXBElement<>(_TelefonoSolicitudRecarga_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "CVV2")
    public JAXBElement<String> createCVV2(String value) {
        return new JAXBElement<>(_CVV2_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "IdPeticionRecarga")
    public JAXBElement<String> createIdPeticionRecarga(String value) {
        return new JAXBElement<>(_IdPeticionRecarga_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "FormaDePago")
    public JAXBElement<String> createFormaDePago(String value) {
        return new JAXBElement<>(_FormaDePago_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "NumOperacion")
    public JAXBElement<String> createNumOperacion(String value) {
        return new JAXBElement<>(_NumOperacion_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "DetalleMetodo")
    public JAXBElement<String> createDetalleMetodo(String value) {
        return new JAXBElement<>(_DetalleMetodo_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "RazonRecarga")
    public JAXBElement<String> createRazonRecarga(String value) {
        return new JAXBElement<>(_RazonRecarga_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "CodComercio")
    public JAXBElement<String> createCodComercio(String value) {
        return new JAXBElement<>(_CodComercio_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "IdOCC")
    public JAXBElement<String> createIdOCC(String value) {
        return new JAXBElement<>(_IdOCC_QNAME, String.class, null,  value);
    }

    /**
     * Bonus uses Double, the same type as the Bonus field of OrdenServicioRecarga, so its text is
     * read as a floating-point number.
     */
    @XmlElementDecl(namespace = "", name = "Bonus")
    public JAXBElement<Double> createBonus(Double value) {
        return new JAXBElement<>(_Bonus_QNAME, Double.class, null,   value);
    }

    @XmlElementDecl(namespace = "", name = "NumeroTarjeta")
    public JAXBElement<String> createNumeroTarjeta(String value) {
        return new JAXBElement<>(_NumeroTarjeta_QNAME, String.class, null,  value);
    }

    /**
     * IndInternacional uses BigInteger, the same type as the MetodoPago field, so its text is read
     * as an integer of any size; for example, 1 becomes BigInteger.ONE.
     */
    @XmlElementDecl(namespace = "", name = "IndInternacional")
    public JAXBElement<BigInteger> createIndInternacional(BigInteger value) {
        return new JAXBElement<>(_IndInternacional_QNAME, BigInteger.class, null,   value);
    }

    @XmlElementDecl(namespace = "", name = "MetodoRecarga")
    public JAXBElement<String> createMetodoRecarga(String value) {
        return new JAXBElement<>(_MetodoRecarga_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "FechaRecarga")
    public JAXBElement<String> createFechaRecarga(String value) {
        return new JAXBElement<>(_FechaRecarga_QNAME, String.class, null,  value);
    }

    /**
     * The CRM defaultValue matches the default on the SistemaPeticionario field of
     * OrdenServicioRecarga, so keep the two equal if either changes.
     */
    @XmlElementDecl(namespace = "", name = "SistemaPeticionario", defaultValue = "CRM")
    public JAXBElement<String> createSistemaPeticionario(String value) {
        // The argument is wrapped as is, so the CRM default is not substituted when the argument
        // is null.
        return new JAXBElement<>(_SistemaPeticionario_QNAME, String.class, null,  value);
    }

    @XmlElementDecl(namespace = "", name = "TipoPago")
    public JAXBElement<String> createTipoPago(String value) {
        return new JAXBElement<>(_TipoPago_QNAME, String.class, null,  value);
    }

    /**
     * ImporteCobro is typed String, the same as the GestionAgente field, so an amount such as
     * 12,50 keeps its exact text and no number parsing occurs.
     */
    @XmlElementDecl(namespace = "", name = "ImporteCobro")
    public JAXBElement<String> createImporteCobro(String value) {
        // This method names the String type argument explicitly, where the other methods use the
        // diamond form; both produce the same type.
        return new JAXBElement<String>(_ImporteCobro_QNAME, String.class, null,  value);
    }

    
}
