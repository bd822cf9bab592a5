/*
 * Parte del backend sustituto (stand-in). Hace las veces del API de catalogo de productos
 * (/ms-productcatalog/v1/{brand}/{site}/productSpecification/OSP): devuelve las especificaciones de
 * producto, con sus umbrales UMBRALVOZ y UMBRALDATOS, del catalogo de esa marca y sitio.
 */
package com.orange.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Catalogos cargados de catalog.json: "productos" define cada producto una vez y "catalogos"
 * dice, por marca y sitio, que productos contiene.
 */
public class CatalogHandler implements HttpHandler {

	private static final Pattern RUTA = Pattern.compile("/ms-productcatalog/v1/([^/]+)/([^/]+)/productSpecification/OSP/?");

	private final JsonObject productos;
	private final JsonObject catalogos;

	public CatalogHandler(JsonObject datos) {
		this.productos = datos.getAsJsonObject("productos");
		this.catalogos = datos.getAsJsonObject("catalogos");
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		if (!"GET".equals(ex.getRequestMethod())) {
			BackendServer.responder(ex, 405, "text/plain; charset=UTF-8", "Solo se admite GET");
			return;
		}
		String ruta = ex.getRequestURI().getPath();
		Matcher m = RUTA.matcher(ruta);
		JsonArray ids = null;
		if (m.matches() && catalogos.has(m.group(1)) && catalogos.getAsJsonObject(m.group(1)).has(m.group(2))) {
			ids = catalogos.getAsJsonObject(m.group(1)).getAsJsonArray(m.group(2));
		}
		if (ids == null) {
			BackendServer.log("Catalogo: no existe catalogo para " + ruta);
			JsonObject error = new JsonObject();
			error.addProperty("message", "Catalogo no encontrado: " + ruta);
			JsonObject cuerpo = new JsonObject();
			cuerpo.add("error", error);
			BackendServer.responder(ex, 404, BackendServer.JSON, BackendServer.GSON.toJson(cuerpo));
			return;
		}
		JsonArray especificaciones = new JsonArray();
		for (JsonElement id : ids) {
			JsonObject producto = productos.getAsJsonObject(id.getAsString());
			if (producto == null) {
				throw new IllegalStateException("El catalogo " + ruta + " cita el producto inexistente " + id);
			}
			JsonArray caracteristicas = new JsonArray();
			for (Map.Entry<String, JsonElement> c : producto.entrySet()) {
				JsonObject valor = new JsonObject();
				valor.addProperty("value", c.getValue().getAsString());
				JsonArray valores = new JsonArray();
				valores.add(valor);
				JsonObject caracteristica = new JsonObject();
				caracteristica.addProperty("name", c.getKey());
				caracteristica.add("productSpecCharacteristicValue", valores);
				caracteristicas.add(caracteristica);
			}
			JsonObject espec = new JsonObject();
			espec.addProperty("id", id.getAsString());
			espec.add("productSpecCharacteristic", caracteristicas);
			especificaciones.add(espec);
		}
		JsonObject cuerpo = new JsonObject();
		cuerpo.add("productSpecification", especificaciones);
		BackendServer.log("Catalogo " + m.group(1) + "/" + m.group(2) + ": " + especificaciones.size() + " productos");
		BackendServer.responder(ex, 200, BackendServer.JSON, BackendServer.GSON.toJson(cuerpo));
	}
}
