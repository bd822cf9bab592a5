/*
 * Registers the types and global elements of the 06004 request schema with JAXB. Factory methods
 * build empty DatosHistorico, RecargaPromocion, Servicio and XMLPeticion instances. Annotated
 * methods wrap a bare String or Double in a JAXBElement named by one of the shared QName
 * constants. Every QName uses the empty namespace, matching the unqualified element names on the
 * request classes' @XmlElement annotations. A JAXB context covering this package reads the
 * @XmlElementDecl methods to map each global element name to its value type.
 */
package com.orange.model.xmlRequest06004;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _AmountEuros_QNAME = new QName("", "AmountEuros");
    private static final QName _FechaRecarga_QNAME = new QName("", "FechaRecarga");
    private static final QName _MSISDN_QNAME = new QName("", "MSISDN");
    private static final QName _Description_QNAME = new QName("", "Description");
    private static final QName _ReferenciaAmena_QNAME = new QName("", "ReferenciaAmena");
    private static final QName _IdMetodo_QNAME = new QName("", "IdMetodo");
    private static final QName _IdDetalle_QNAME = new QName("", "IdDetalle");
    private static final QName _Amount_QNAME = new QName("", "Amount");
    private static final QName _ServiceProvider_QNAME = new QName("", "ServiceProvider");
    private static final QName _IdMedioRecarga_QNAME = new QName("", "IdMedioRecarga");
    private static final QName _IdCanal_QNAME = new QName("", "IdCanal");
    private static final QName _Peticionario_QNAME = new QName("", "Peticionario");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.orange.model.xmlRequest06004
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Returns an instance whose fields are all null; callers fill it through its setters before
     * placing it in an XMLPeticion.
     */
    public DatosHistorico createDatosHistorico() {
        return new DatosHistorico();
    }

    public RecargaPromocion createRecargaPromocion() {
        return new RecargaPromocion();
    }

    public Servicio createServicio() {
        return new Servicio();
    }

    /**
     * Root of the request tree that MdwCallService06004 passes to the mdw call; its Servicio,
     * RecargaPromocion and DatosHistorico children are declared required, so they need to be set
     * before the call.
     */
    public XMLPeticion createXMLPeticion() {
        return new XMLPeticion();
    }

    /**
     * The null scope argument makes this a global element declaration rather than one local to a
     * class, so the element can appear wherever the schema allows a top-level AmountEuros.
     */
    @XmlElementDecl(namespace = "", name = "AmountEuros")
    public JAXBElement<Double> createAmountEuros(Double value) {
        return new JAXBElement<Double>(_AmountEuros_QNAME, Double.class, null, value);
    }

    /**
     * The recharge date travels as plain text; no date type or format is applied when wrapping it.
     */
    @XmlElementDecl(namespace = "", name = "FechaRecarga")
    public JAXBElement<String> createFechaRecarga(String value) {
        return new JAXBElement<String>(_FechaRecarga_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "MSISDN")
    public JAXBElement<String> createMSISDN(String value) {
        return new JAXBElement<String>(_MSISDN_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Description")
    public JAXBElement<String> createDescription(String value) {
        return new JAXBElement<String>(_Description_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "ReferenciaAmena")
    public JAXBElement<String> createReferenciaAmena(String value) {
        return new JAXBElement<String>(_ReferenciaAmena_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "IdMetodo")
    public JAXBElement<String> createIdMetodo(String value) {
        return new JAXBElement<String>(_IdMetodo_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "IdDetalle")
    public JAXBElement<String> createIdDetalle(String value) {
        return new JAXBElement<String>(_IdDetalle_QNAME, String.class, null, value);
    }

    /**
     * Amount and AmountEuros are the only wrappers here that take a boxed Double; every other
     * element in this registry is a String.
     */
    @XmlElementDecl(namespace = "", name = "Amount")
    public JAXBElement<Double> createAmount(Double value) {
        return new JAXBElement<Double>(_Amount_QNAME, Double.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "ServiceProvider")
    public JAXBElement<String> createServiceProvider(String value) {
        return new JAXBElement<String>(_ServiceProvider_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "IdMedioRecarga")
    public JAXBElement<String> createIdMedioRecarga(String value) {
        return new JAXBElement<String>(_IdMedioRecarga_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "IdCanal")
    public JAXBElement<String> createIdCanal(String value) {
        return new JAXBElement<String>(_IdCanal_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Peticionario")
    public JAXBElement<String> createPeticionario(String value) {
        return new JAXBElement<String>(_Peticionario_QNAME, String.class, null, value);
    }

}
