/*
 * Parte del backend sustituto (stand-in). Hace las veces del maestro de clientes MDG (rutas
 * /ms-mdg/... residencial y /ms-mdg-paegr/... empresas): busca el cliente por MSISDN o por
 * documento y marca, y devuelve su arbol MDGRest en JSON.
 */
package com.orange.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Clientes cargados de customers.json. Los saldos prepago no estan en ese fichero: se rellenan al
 * contestar con los del almacen de lineas, para que un traspaso o una recarga se vean en la
 * siguiente consulta.
 */
public class MdgHandler implements HttpHandler {

	private static final Pattern POR_MSISDN = Pattern.compile(
			"/ms-mdg/v1/getClientMDGRest/NumeroDocumento/SIN_DOCUMENTO/TipoAcceso/MSISDN/Marca/([^/]+)/MSISDN/([^/]+)/OnlyActive/([^/]+)/?");
	private static final Pattern POR_DOCUMENTO = Pattern.compile(
			"/ms-mdg/v1/getClientMDGRest/NumeroDocumento/([^/]+)/TipoAcceso/NIF_CIF/Marca/([^/]+)/OnlyActive/([^/]+)/?");
	private static final Pattern EMPRESA_POR_DOCUMENTO = Pattern.compile(
			"/ms-mdg-paegr/v1/corporateclient/docid/([^/]+)/accesstype/NIF_CIF/brand/([^/]+)/?");
	private static final Pattern EMPRESA_POR_MSISDN = Pattern.compile(
			"/ms-mdg-paegr/v1/corporateclient/docid/([^/]+)/accesstype/MSISDN/brand/([^/]+)/msisdn/([^/]+)/?");

	private final JsonArray clientes;
	private final LineStore lineas;

	public MdgHandler(JsonArray clientes, LineStore lineas) {
		this.clientes = clientes;
		this.lineas = lineas;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		if (!"GET".equals(ex.getRequestMethod())) {
			BackendServer.responder(ex, 405, "text/plain; charset=UTF-8", "Solo se admite GET");
			return;
		}
		String ruta = ex.getRequestURI().getPath();
		JsonObject cliente;
		Matcher m;
		if ((m = POR_MSISDN.matcher(ruta)).matches()) {
			cliente = porMsisdn(m.group(1), m.group(2));
		} else if ((m = POR_DOCUMENTO.matcher(ruta)).matches()) {
			cliente = porDocumento(m.group(1), m.group(2));
		} else if ((m = EMPRESA_POR_DOCUMENTO.matcher(ruta)).matches()) {
			cliente = porDocumento(m.group(1), m.group(2));
		} else if ((m = EMPRESA_POR_MSISDN.matcher(ruta)).matches()) {
			// el docid lo fija quien llama: el cliente se busca por el MSISDN
			cliente = porMsisdn(m.group(2), m.group(3));
		} else {
			BackendServer.responder(ex, 404, BackendServer.JSON, estado("Ruta MDG no reconocida: " + ruta));
			return;
		}
		if (cliente == null) {
			BackendServer.log("MDG: cliente no encontrado para " + ruta);
			BackendServer.responder(ex, 404, BackendServer.JSON, estado("Cliente no existe"));
			return;
		}
		if (cliente.has("blacklisted") && cliente.get("blacklisted").getAsBoolean()) {
			BackendServer.log("MDG: cliente " + cliente.get("documento").getAsString() + " en lista negra");
			BackendServer.responder(ex, 403, BackendServer.JSON, estado("Cliente en lista negra"));
			return;
		}
		JsonObject respuesta = cliente.getAsJsonObject("mdg").deepCopy();
		rellenarSaldos(respuesta);
		BackendServer.log("MDG: devuelto el cliente " + cliente.get("documento").getAsString());
		BackendServer.responder(ex, 200, BackendServer.JSON, BackendServer.GSON.toJson(respuesta));
	}

	private static String estado(String descripcion) {
		JsonObject status = new JsonObject();
		status.addProperty("description", descripcion);
		JsonObject o = new JsonObject();
		o.add("status", status);
		return BackendServer.GSON.toJson(o);
	}

	private static boolean mismaMarca(JsonObject cliente, String marca) {
		return cliente.get("marca").getAsString().equalsIgnoreCase(marca);
	}

	private JsonObject porDocumento(String documento, String marca) {
		for (JsonElement e : clientes) {
			JsonObject c = e.getAsJsonObject();
			if (mismaMarca(c, marca) && c.get("documento").getAsString().equalsIgnoreCase(documento)) {
				return c;
			}
		}
		return null;
	}

	private JsonObject porMsisdn(String marca, String msisdn) {
		for (JsonElement e : clientes) {
			JsonObject c = e.getAsJsonObject();
			if (!mismaMarca(c, marca)) {
				continue;
			}
			for (JsonObject contrato : contratos(c.getAsJsonObject("mdg"))) {
				if (msisdn.equals(contrato.get("msisdn").getAsString())) {
					return c;
				}
			}
		}
		return null;
	}

	/** Pone en cada linea prepago el saldo y el saldo promocional actuales de su MSISDN. */
	private void rellenarSaldos(JsonObject mdg) {
		for (JsonObject contrato : contratos(mdg)) {
			String msisdn = contrato.get("msisdn").getAsString();
			if (!contrato.has("lineasprepago")) {
				continue;
			}
			for (Map.Entry<String, JsonElement> l : contrato.getAsJsonObject("lineasprepago").entrySet()) {
				Double saldo = lineas.saldo(msisdn);
				Double promocional = lineas.saldoPromocional(msisdn);
				if (saldo == null) {
					BackendServer.log("MDG: la linea prepago " + msisdn + " no esta en el almacen de lineas; sin saldos");
					continue;
				}
				JsonObject linea = l.getValue().getAsJsonObject();
				linea.addProperty("saldoprepago", saldo);
				linea.addProperty("saldopromocionalprepago", promocional);
			}
		}
	}

	/** Contratos de todas las cuentas de un arbol MDGRest. */
	private static List<JsonObject> contratos(JsonObject mdg) {
		List<JsonObject> res = new ArrayList<>();
		JsonObject cli = mdg.getAsJsonObject("cliente");
		if (cli == null || !cli.has("clienteMovil")) {
			return res;
		}
		JsonObject cuentas = cli.getAsJsonObject("clienteMovil").getAsJsonObject("cuentas");
		if (cuentas == null) {
			return res;
		}
		for (Map.Entry<String, JsonElement> cuenta : cuentas.entrySet()) {
			JsonObject contratos = cuenta.getValue().getAsJsonObject().getAsJsonObject("contratos");
			if (contratos != null) {
				for (Map.Entry<String, JsonElement> c : contratos.entrySet()) {
					res.add(c.getValue().getAsJsonObject());
				}
			}
		}
		return res;
	}
}
