package com.orange;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import com.fasterxml.jackson.databind.JsonNode;
import com.orange.stubs.backend.BackendServer;

import java.io.IOException;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Base de las pruebas del servicio: el contexto real en un puerto libre, con el backend sustituto
 * arrancado en el mismo proceso. Todas las clases comparten contexto y backend, asi que cada prueba
 * usa sus propias lineas o compara saldos antes y despues.
 */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
abstract class ServicioTest {

	static BackendServer backend;

	@Autowired
	TestRestTemplate rest;

	@DynamicPropertySource
	static void backend(DynamicPropertyRegistry registry) throws IOException {
		backend = BackendServer.start(0);
		registry.add("localZuulURL", () -> "http://localhost:" + backend.getPort());
		registry.add("mdw.url", () -> "http://localhost:" + backend.getPort() + "/mdw/");
	}

	ResponseEntity<JsonNode> get(String url) {
		return rest.getForEntity(url, JsonNode.class);
	}

	ResponseEntity<JsonNode> post(String url, String json) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		return rest.postForEntity(url, new HttpEntity<>(json, headers), JsonNode.class);
	}

	static void assertError(ResponseEntity<JsonNode> respuesta, HttpStatus status, int code) {
		assertEquals(status, respuesta.getStatusCode(), String.valueOf(respuesta.getBody()));
		assertEquals(code, respuesta.getBody().at("/error/code").asInt(), String.valueOf(respuesta.getBody()));
	}

	/** El bucket con ese id del primer informe de consumo. */
	static JsonNode bucket(ResponseEntity<JsonNode> respuesta, String id) {
		assertEquals(HttpStatus.OK, respuesta.getStatusCode(), String.valueOf(respuesta.getBody()));
		for (JsonNode bucket : respuesta.getBody().at("/usageReports/0/buckets")) {
			if (id.equals(bucket.path("id").asText())) {
				return bucket;
			}
		}
		throw new AssertionError("No hay bucket " + id + " en " + respuesta.getBody());
	}

	/** Saldo restante de un bucket prepago ("Saldo Prepago" o "Saldo Promocional Prepago"). */
	double saldo(String msisdn, String nombre) {
		return bucket(get("/v2/orange/usageReport/OSP?productBucket=line&publicKey=" + msisdn), msisdn + "-" + nombre)
				.at("/bucketBalances/0/remainingValue").asDouble();
	}

	/** Espera la tipificacion asincrona de esa operacion y linea. */
	static Map<String, String> tipificacion(String idOperacion, String msisdn) throws InterruptedException {
		for (int i = 0; i < 50; i++) {
			for (Map<String, String> t : backend.getTypifications()) {
				if (idOperacion.equals(t.get("idOperacion")) && msisdn.equals(t.get("msisdn"))) {
					return t;
				}
			}
			Thread.sleep(100);
		}
		return fail("No se ha registrado la tipificacion " + idOperacion + " de " + msisdn);
	}
}
