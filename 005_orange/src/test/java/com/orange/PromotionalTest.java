/*
 * Drives the promotional top-up endpoints of both API versions through the running service and the
 * in-process backend stub, and also hits the catalog refresh endpoint. Each case posts a JSON body
 * built from string literals, then checks the HTTP status and reads fields of the JSON reply
 * through JSON pointers. The v2 success case reads the promotional balance before and after the
 * call, because every test class shares one backend and its balances.
 */
package com.orange;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Recarga promocional /v1 y /v2 por el 06004, y recarga del catalogo de productos.
 */
class PromotionalTest extends ServicioTest {

	/**
	 * Starts with a comma so it can be appended right after the value field and before the closing
	 * brace. The bodies that leave it out are the ones that hit the failure codes below.
	 */
	private static final String CANAL = ",\"channelRef\":{\"id\":\"WEB\",\"ospDetailsId\":\"D1\",\"ospMethodId\":\"M1\"}";

	@Test
	void v1RecargaPromocional() {
		ResponseEntity<JsonNode> respuesta = post("/v1/orange/creditBucketBalanceByPromotional",
				"{\"publicKey\":{\"id\":\"600000001\"},\"value\":1.5" + CANAL + "}");
		assertEquals(HttpStatus.OK, respuesta.getStatusCode(), String.valueOf(respuesta.getBody()));
		// The v1 path ends in Promotional but the reply nests its data under
		// creditBucketBalanceByPromotion.
		assertEquals("600000001", respuesta.getBody().at("/creditBucketBalanceByPromotion/publicKey/id").asText());
	}

	@Test
	void v2RecargaPromocionalSumaAlSaldoPromocional() {
		// Reading the balance first keeps the check valid whatever earlier tests did to this line.
		// For example, 10.0 before must read 12.5 after.
		double antes = saldo("600000009", "Saldo Promocional Prepago");
		ResponseEntity<JsonNode> respuesta = post("/v2/orange/creditBucketBalanceByPromotion",
				"{\"publicKey\":{\"id\":\"600000009\"},\"value\":2.5" + CANAL + "}");
		assertEquals(HttpStatus.OK, respuesta.getStatusCode(), String.valueOf(respuesta.getBody()));
		assertEquals(antes + 2.5, saldo("600000009", "Saldo Promocional Prepago"));
	}

	@Test
	void recargaPromocionalFallida() {
		// The first call differs only in the line and expects 125. The two calls without the
		// channel fragment expect 120 on /v1 and 117 on /v2, so the same missing input maps to a
		// different code per version.
		assertError(post("/v2/orange/creditBucketBalanceByPromotion", "{\"publicKey\":{\"id\":\"655555555\"},\"value\":2.5" + CANAL + "}"),
				HttpStatus.INTERNAL_SERVER_ERROR, 125);
		assertError(post("/v1/orange/creditBucketBalanceByPromotional", "{\"publicKey\":{\"id\":\"600000001\"},\"value\":2.5}"),
				HttpStatus.INTERNAL_SERVER_ERROR, 120);
		assertError(post("/v2/orange/creditBucketBalanceByPromotion", "{\"publicKey\":{\"id\":\"600000001\"},\"value\":2.5}"),
				HttpStatus.INTERNAL_SERVER_ERROR, 117);
	}

	@Test
	void refrescoDelCatalogo() {
		// Posts with a null body and checks only the status.
		assertEquals(HttpStatus.OK, rest.postForEntity("/v2/refreshCatalogs", null, JsonNode.class).getStatusCode());
	}
}
