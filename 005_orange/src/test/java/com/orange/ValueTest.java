/*
 * Checks the balance advance endpoints on both versions. v1 credits 3 to the line, and v2 reports
 * the unit Euro and records a typification. It also covers failures for a pending advance and for
 * a body with no line. Requests carry only the public key, and balances are compared before and
 * after because lines are shared across test classes.
 */
package com.orange;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Anticipo de saldo /v1 y /v2 por el 06001, con la tipificacion de /v2.
 */
class ValueTest extends ServicioTest {

	@Test
	void v1AnticipoAbonaTresEuros() {
		// With the balance read first, 7.0 before must become 10.0 after.
		double antes = saldo("600000002", "Saldo Prepago");
		ResponseEntity<JsonNode> respuesta = post("/v1/orange/creditBucketBalanceByValue", "{\"publicKey\":{\"id\":\"600000002\"}}");
		assertEquals(HttpStatus.OK, respuesta.getStatusCode(), String.valueOf(respuesta.getBody()));
		// The request names no amount, yet the reply reports 3.
		assertEquals(3, respuesta.getBody().at("/creditBucketBalanceByValue/value").asInt());
		assertEquals(antes + 3, saldo("600000002", "Saldo Prepago"));
	}

	@Test
	void v2AnticipoSeTipifica() throws InterruptedException {
		ResponseEntity<JsonNode> respuesta = post("/v2/orange/creditBucketBalanceByValue", "{\"publicKey\":{\"id\":\"700000003\"}}");
		assertEquals(HttpStatus.OK, respuesta.getStatusCode(), String.valueOf(respuesta.getBody()));
		assertEquals("Euro", respuesta.getBody().at("/creditBucketBalanceByValue/unit").asText());
		assertEquals("GESTIONADO", tipificacion("SALDO_ANTICIPO", "700000003").get("ospConclusion"));
	}

	@Test
	void anticipoPendienteYPeticionSinLinea() throws InterruptedException {
		assertError(post("/v2/amena/creditBucketBalanceByValue", "{\"publicKey\":{\"id\":\"600000005\"}}"), HttpStatus.FORBIDDEN, 207);
		assertEquals("NO GESTIONADO", tipificacion("SALDO_ANTICIPO", "600000005").get("ospConclusion"));
		// An empty body with no publicKey on v1 gives 500 with 120.
		assertError(post("/v1/orange/creditBucketBalanceByValue", "{}"), HttpStatus.INTERNAL_SERVER_ERROR, 120);
	}
}
