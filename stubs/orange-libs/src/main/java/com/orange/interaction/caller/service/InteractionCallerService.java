/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.interaction.caller.service,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.interaction.caller.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.orange.exceptions.MicroserviceException;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Envia cada tipificacion por POST al API de interacciones en ${localZuulURL}.
 */
@Service
public class InteractionCallerService implements IInteractionCallerService {

	private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

	@Value("${localZuulURL}")
	private String urlBase;

	@Override
	public void callInteraction(String idOperacion, String msisdn, String ospMarca, String ospAccion,
			String ospConclusion) throws MicroserviceException {
		Map<String, String> interaccion = new LinkedHashMap<>();
		interaccion.put("idOperacion", idOperacion);
		interaccion.put("msisdn", msisdn);
		interaccion.put("ospMarca", ospMarca);
		interaccion.put("ospAccion", ospAccion);
		interaccion.put("ospConclusion", ospConclusion);
		try {
			HttpRequest request = HttpRequest.newBuilder(URI.create(urlBase + "/ms-interaction/v1/interaction"))
					.timeout(Duration.ofSeconds(30)).header("Content-Type", "application/json")
					.POST(HttpRequest.BodyPublishers.ofString(new ObjectMapper().writeValueAsString(interaccion)))
					.build();
			HttpResponse<String> response = HTTP.send(request, HttpResponse.BodyHandlers.ofString());
			if (response.statusCode() / 100 != 2) {
				throw new MicroserviceException(response.statusCode(), "Error registrando la interaccion: "
						+ response.body(), HttpStatus.INTERNAL_SERVER_ERROR);
			}
		} catch (IOException | IllegalArgumentException e) {
			throw new MicroserviceException(HttpStatus.INTERNAL_SERVER_ERROR.value(), e.getMessage(), e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new MicroserviceException(HttpStatus.INTERNAL_SERVER_ERROR.value(), e.getMessage(), e);
		}
	}
}
