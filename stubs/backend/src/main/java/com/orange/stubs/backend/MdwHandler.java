/*
 * Parte del backend sustituto (stand-in). Hace las veces del middleware MDW: recibe por POST
 * /mdw/{codigo} un XML_Peticion y contesta un XML_Respuesta para las operaciones 06008 (traspaso
 * de saldo), 06001 (anticipo de saldo), 06004 (recarga promocional), 88006 (historico de
 * traspasos) y 09020 (servicios y bonos de una linea).
 */
package com.orange.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Operaciones MDW sobre el almacen de lineas. Los errores de negocio van en XML_Respuesta/Error con
 * HTTP 200; una operacion desconocida o una peticion mal formada es un HTTP 400.
 */
public class MdwHandler implements HttpHandler {

	private static final String PREFIJO = "/mdw/";

	/** Peticion que no se puede atender: se contesta con HTTP 400. */
	private static class PeticionNoValida extends Exception {
		private static final long serialVersionUID = 1L;

		PeticionNoValida(String mensaje) {
			super(mensaje);
		}
	}

	private final LineStore lineas;

	public MdwHandler(LineStore lineas) {
		this.lineas = lineas;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		if (!"POST".equals(ex.getRequestMethod())) {
			BackendServer.responder(ex, 405, "text/plain; charset=UTF-8", "Solo se admite POST");
			return;
		}
		String codigo = ex.getRequestURI().getPath().substring(PREFIJO.length());
		if (codigo.endsWith("/")) {
			codigo = codigo.substring(0, codigo.length() - 1);
		}
		try {
			Element peticion = leerPeticion(BackendServer.leerCuerpo(ex));
			Document respuesta = nuevoDocumento();
			Element raiz = respuesta.createElement("XML_Respuesta");
			respuesta.appendChild(raiz);
			try {
				switch (codigo) {
				case "06008":
					op06008(peticion, raiz);
					break;
				case "06001":
					op06001(peticion, raiz);
					break;
				case "06004":
					op06004(peticion, raiz);
					break;
				case "88006":
					op88006(peticion, raiz);
					break;
				case "09020":
					op09020(peticion, raiz);
					break;
				default:
					throw new PeticionNoValida("Operacion MDW desconocida: " + codigo);
				}
			} catch (LineStore.ErrorNegocio e) {
				BackendServer.log("MDW " + codigo + ": error de negocio " + e.getCodigo() + " - " + e.getMessage());
				error(raiz, e.getCodigo(), e.getMessage());
			}
			BackendServer.responder(ex, 200, "text/xml; charset=UTF-8", serializar(respuesta));
		} catch (PeticionNoValida e) {
			BackendServer.log("MDW " + codigo + ": peticion rechazada: " + e.getMessage());
			BackendServer.responder(ex, 400, "text/plain; charset=UTF-8", e.getMessage());
		}
	}

	// ---------------------------------------------------------------- operaciones

	/** 06008: traspaso (ENVIO_SALDO) o solicitud (SOLIC_SALDO) de saldo. */
	private void op06008(Element peticion, Element raiz) throws PeticionNoValida, LineStore.ErrorNegocio {
		String donante = obligatorio(peticion, "DatosTraspaso/MSISDNDonante");
		String receptor = obligatorio(peticion, "DatosTraspaso/MSISDNReceptor");
		String tipo = obligatorio(peticion, "DatosTraspaso/TipoOperacion");
		String canal = texto(peticion, "DatosTraspaso/Canal");
		String textoImporte = texto(peticion, "DatosTraspaso/Importe");
		if (!LineStore.ENVIO_SALDO.equals(tipo) && !LineStore.SOLIC_SALDO.equals(tipo)) {
			throw new PeticionNoValida("TipoOperacion no valido: " + tipo);
		}
		BigDecimal importe;
		if (textoImporte == null && LineStore.SOLIC_SALDO.equals(tipo)) {
			importe = BigDecimal.ZERO;
		} else {
			importe = importePositivo(textoImporte, "Importe");
		}
		LineStore.Traspaso t = lineas.traspaso(donante, receptor, importe, tipo, canal == null ? "" : canal);
		BackendServer.log("MDW 06008: " + tipo + " de " + importe + " euros de " + donante + " a " + receptor
				+ " registrado con PETICION_ID " + t.peticionId);
	}

	/** 06001: anticipo de saldo. */
	private void op06001(Element peticion, Element raiz) throws PeticionNoValida, LineStore.ErrorNegocio {
		String msisdn = obligatorio(peticion, "Servicio/MSISDN");
		BigDecimal importe = importePositivo(texto(peticion, "OrdenServicioRecarga/Importe"), "Importe");
		BigDecimal saldo = lineas.anticipo(msisdn, importe);
		BackendServer.log("MDW 06001: anticipo de " + importe + " euros a " + msisdn + ", saldo " + saldo);
	}

	/** 06004: recarga de saldo promocional. */
	private void op06004(Element peticion, Element raiz) throws PeticionNoValida, LineStore.ErrorNegocio {
		String msisdn = obligatorio(peticion, "Servicio/MSISDN");
		BigDecimal importe = importePositivo(texto(peticion, "RecargaPromocion/AmountEuros"), "AmountEuros");
		BigDecimal saldo = lineas.recargaPromocional(msisdn, importe);
		BackendServer.log("MDW 06004: recarga promocional de " + importe + " euros a " + msisdn
				+ ", saldo promocional " + saldo);
		Element servicio = hijo(raiz, "Servicio");
		hijo(servicio, "MSISDN", msisdn.trim());
	}

	/** 88006: historico de traspasos de una linea entre dos fechas dd/MM/yyyy. */
	private void op88006(Element peticion, Element raiz) throws PeticionNoValida, LineStore.ErrorNegocio {
		String msisdn = obligatorio(peticion, "DatosFijos/MSISDN").trim();
		String inicio = texto(peticion, "DatosFijos/FechaInicio");
		String fin = texto(peticion, "DatosFijos/FechaFin");
		Date desde = fechaConsulta(inicio);
		Date hasta = fechaConsulta(fin);
		if (desde == null || hasta == null) {
			throw new LineStore.ErrorNegocio("88670", "Fechas de consulta no validas: [" + inicio + "] - [" + fin + "]");
		}
		List<LineStore.Traspaso> lista = lineas.traspasos(msisdn, desde, hasta);
		SimpleDateFormat formato = LineStore.formatoTraspaso();
		for (LineStore.Traspaso t : lista) {
			Element reg = hijo(raiz, "REG_TRASPASO");
			hijo(reg, "PETICION_ID", t.peticionId);
			hijo(reg, "MSISDN", msisdn);
			hijo(reg, "Donante", t.donante);
			hijo(reg, "Receptor", t.receptor);
			hijo(reg, "Servicio", t.servicio);
			hijo(reg, "Canal", t.canal);
			hijo(reg, "Estado", t.estado);
			hijo(reg, "FechaInicio", formato.format(t.fechaInicio));
			hijo(reg, "FechaFin", formato.format(t.fechaFin));
			hijo(reg, "ImportePeticion", String.valueOf(t.importePeticion.doubleValue()));
			hijo(reg, "ImporteAprobado", String.valueOf(t.importeAprobado.doubleValue()));
		}
		BackendServer.log("MDW 88006: " + lista.size() + " traspasos de " + msisdn + " entre " + inicio + " y " + fin);
	}

	/** 09020: servicios y bonos de la linea. */
	private void op09020(Element peticion, Element raiz) throws PeticionNoValida, LineStore.ErrorNegocio {
		String msisdn = obligatorio(peticion, "Solicitud/MSISDN");
		JsonArray servicios = lineas.servicios(msisdn.trim());
		for (JsonElement e : servicios) {
			JsonObject s = e.getAsJsonObject();
			Element resp = hijo(raiz, "Respuesta");
			hijo(resp, "IdCatalogoCRM", cadena(s, "idCatalogoCRM"));
			hijo(resp, "Nombre", cadena(s, "nombre"));
			hijo(resp, "Estado", cadena(s, "estado"));
			if (s.has("parametrosPromo")) {
				for (JsonElement p : s.getAsJsonArray("parametrosPromo")) {
					JsonObject po = p.getAsJsonObject();
					Element param = hijo(resp, "ParametrosPromo");
					hijo(param, "Nombre", cadena(po, "nombre"));
					hijo(param, "Valor", cadena(po, "valor"));
					if (po.has("caracteristicas")) {
						for (JsonElement c : po.getAsJsonArray("caracteristicas")) {
							JsonObject co = c.getAsJsonObject();
							Element car = hijo(param, "Caracteristicas");
							hijo(car, "Nombre", cadena(co, "nombre"));
							hijo(car, "Valor", cadena(co, "valor"));
						}
					}
				}
			}
		}
		BackendServer.log("MDW 09020: " + servicios.size() + " servicios de " + msisdn);
	}

	// ---------------------------------------------------------------- utilidades XML

	private static Element leerPeticion(String cuerpo) throws PeticionNoValida {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			f.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			f.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
			DocumentBuilder b = f.newDocumentBuilder();
			// sin manejador por defecto: los errores de analisis no se imprimen, se lanzan
			b.setErrorHandler(new DefaultHandler() {
				@Override
				public void error(SAXParseException e) throws SAXException {
					throw e;
				}
			});
			Document doc = b.parse(new ByteArrayInputStream(cuerpo.getBytes(StandardCharsets.UTF_8)));
			Element raiz = doc.getDocumentElement();
			if (!"XML_Peticion".equals(nombre(raiz))) {
				throw new PeticionNoValida("La raiz de la peticion debe ser XML_Peticion y es " + nombre(raiz));
			}
			return raiz;
		} catch (SAXException | IOException | ParserConfigurationException e) {
			throw new PeticionNoValida("XML de peticion no valido: " + e.getMessage());
		}
	}

	private static String nombre(Node n) {
		return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
	}

	/** Texto del elemento en la ruta relativa (p. ej. "DatosTraspaso/Importe"), o null si no esta. */
	private static String texto(Element raiz, String ruta) {
		Element actual = raiz;
		for (String paso : ruta.split("/")) {
			Element siguiente = null;
			for (Node n = actual.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() == Node.ELEMENT_NODE && paso.equals(nombre(n))) {
					siguiente = (Element) n;
					break;
				}
			}
			if (siguiente == null) {
				return null;
			}
			actual = siguiente;
		}
		return actual.getTextContent();
	}

	private static String obligatorio(Element raiz, String ruta) throws PeticionNoValida {
		String v = texto(raiz, ruta);
		if (v == null || v.trim().isEmpty()) {
			throw new PeticionNoValida("Falta el campo obligatorio " + ruta);
		}
		return v;
	}

	private static BigDecimal importePositivo(String valor, String campo) throws PeticionNoValida {
		if (valor == null || valor.trim().isEmpty()) {
			throw new PeticionNoValida("Falta el campo " + campo);
		}
		try {
			BigDecimal importe = new BigDecimal(valor.trim());
			if (importe.signum() <= 0) {
				throw new PeticionNoValida("El campo " + campo + " debe ser positivo: " + valor);
			}
			return importe;
		} catch (NumberFormatException e) {
			throw new PeticionNoValida("El campo " + campo + " no es numerico: " + valor);
		}
	}

	/** Fecha dd/MM/yyyy estricta; null si falta o no se puede leer. */
	private static Date fechaConsulta(String valor) {
		if (valor == null) {
			return null;
		}
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		f.setLenient(false);
		try {
			String v = valor.trim();
			if (!v.matches("\\d{2}/\\d{2}/\\d{4}")) {
				return null;
			}
			return f.parse(v);
		} catch (ParseException e) {
			return null;
		}
	}

	private static String cadena(JsonObject o, String campo) {
		return o.has(campo) && !o.get(campo).isJsonNull() ? o.get(campo).getAsString() : "";
	}

	private static Document nuevoDocumento() {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			doc.setXmlStandalone(true);
			return doc;
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException("No se puede crear el documento XML", e);
		}
	}

	private static Element hijo(Element padre, String nombre) {
		Element e = padre.getOwnerDocument().createElement(nombre);
		padre.appendChild(e);
		return e;
	}

	private static Element hijo(Element padre, String nombre, String texto) {
		Element e = hijo(padre, nombre);
		e.setTextContent(texto);
		return e;
	}

	private static void error(Element raiz, String codigo, String descripcion) {
		Element error = hijo(raiz, "Error");
		hijo(error, "Codigo", codigo);
		hijo(error, "Descripcion", descripcion);
		hijo(error, "Sistema", "MDW");
		hijo(error, "TimeStamp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
	}

	private static String serializar(Document doc) {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			StringWriter w = new StringWriter();
			t.transform(new DOMSource(doc), new StreamResult(w));
			return w.toString();
		} catch (TransformerException e) {
			throw new IllegalStateException("No se puede serializar la respuesta XML", e);
		}
	}
}
