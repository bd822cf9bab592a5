/*
 * Parte del backend sustituto (stand-in). Hace las veces del API de registro de interacciones
 * (/ms-interaction/v1/interaction), donde el servicio deja las tipificaciones de cada operacion.
 */
package com.orange.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Guarda en memoria cada tipificacion recibida, la escribe en el log y la devuelve con 201.
 */
public class InteractionHandler implements HttpHandler {

	private static final String[] CAMPOS = { "idOperacion", "msisdn", "ospMarca", "ospAccion", "ospConclusion" };

	private final List<Map<String, String>> registros = new ArrayList<>();

	@Override
	public void handle(HttpExchange ex) throws IOException {
		if (!"POST".equals(ex.getRequestMethod())) {
			BackendServer.responder(ex, 405, "text/plain; charset=UTF-8", "Solo se admite POST");
			return;
		}
		JsonObject peticion;
		try {
			JsonElement e = JsonParser.parseString(BackendServer.leerCuerpo(ex));
			if (!e.isJsonObject()) {
				throw new JsonParseException("se esperaba un objeto JSON");
			}
			peticion = e.getAsJsonObject();
		} catch (JsonParseException e) {
			BackendServer.responder(ex, 400, BackendServer.JSON, "{\"message\":\"JSON no valido\"}");
			return;
		}
		Map<String, String> registro = new LinkedHashMap<>();
		synchronized (registros) {
			registro.put("id", String.valueOf(registros.size() + 1));
			registro.put("fechaRegistro", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(new Date()));
			for (String campo : CAMPOS) {
				JsonElement v = peticion.get(campo);
				registro.put(campo, v == null || v.isJsonNull() ? null : v.getAsString());
			}
			registros.add(registro);
		}
		BackendServer.log("Interaccion registrada: " + registro);
		BackendServer.responder(ex, 201, BackendServer.JSON, BackendServer.GSON.toJson(registro));
	}

	/** Copia de las tipificaciones recibidas, en orden de llegada. */
	public List<Map<String, String>> registros() {
		synchronized (registros) {
			List<Map<String, String>> copia = new ArrayList<>();
			for (Map<String, String> r : registros) {
				copia.add(Collections.unmodifiableMap(new LinkedHashMap<>(r)));
			}
			return Collections.unmodifiableList(copia);
		}
	}
}
