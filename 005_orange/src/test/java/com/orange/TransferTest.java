/*
 * Exercises balance transfers on both versions: moving balance between two lines, v2 typification
 * of handled and unhandled transfers, request validation errors and a failed backend call. Every
 * request body comes from a single builder. The v1 success case reads both balances before and
 * after, because lines are shared with other test classes. The v2 cases poll the typifications the
 * backend records, since they arrive asynchronously.
 */
package com.orange;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Traspaso de saldo /v1 y /v2 por el 06008, con la tipificacion de /v2.
 */
class TransferTest extends ServicioTest {

	/**
	 * The origin id is inserted raw, so callers pass it already quoted. Passing the bare word null
	 * produces a JSON null id, which the last test relies on. The target is always quoted by the
	 * builder.
	 */
	private static String traspaso(String origen, String destino, int value, String action) {
		return "{\"originPublicKey\":{\"id\":" + origen + "},\"targetPublicKey\":{\"id\":\"" + destino + "\"},\"value\":"
				+ value + ",\"orderItem\":{\"action\":\"" + action + "\"}}";
	}

	@Test
	void v1TraspasoMueveElSaldoEntreLasDosLineas() {
		double origen = saldo("600000009", "Saldo Prepago");
		double destino = saldo("600000002", "Saldo Prepago");
		ResponseEntity<JsonNode> respuesta = post("/v1/orange/creditBucketBalanceByTransfer",
				traspaso("\"600000009\"", "600000002", 4, "Traspaso"));
		assertEquals(HttpStatus.OK, respuesta.getStatusCode(), String.valueOf(respuesta.getBody()));
		// The reply fills in the target's name, which the request never sends.
		assertEquals("MSISDN Receptor", respuesta.getBody().at("/creditBucketBalanceByTransfer/targetPublicKey/name").asText());
		// The source drops by exactly the value and the target rises by it. For example, 20.0 and
		// 8.0 become 16.0 and 12.0.
		assertEquals(origen - 4, saldo("600000009", "Saldo Prepago"));
		assertEquals(destino + 4, saldo("600000002", "Saldo Prepago"));
	}

	@Test
	void v2TraspasoSeTipificaComoGestionado() throws InterruptedException {
		ResponseEntity<JsonNode> respuesta = post("/v2/orange/creditBucketBalanceByTransfer",
				traspaso("\"600000001\"", "600000009", 1, "Solicitud"));
		assertEquals(HttpStatus.OK, respuesta.getStatusCode(), String.valueOf(respuesta.getBody()));
		assertEquals("Solicitud", respuesta.getBody().at("/creditBucketBalanceByTransfer/orderItem/action").asText());
		// The action Solicitud is typified under SALDO_SOLICITUD_TRASPASO, while Traspaso in the
		// next test uses SALDO_TRASPASO.
		assertEquals("GESTIONADO", tipificacion("SALDO_SOLICITUD_TRASPASO", "600000001").get("ospConclusion"));
	}

	@Test
	void v2TraspasoSinSaldoSeTipificaComoNoGestionado() throws InterruptedException {
		assertError(post("/v2/orange/creditBucketBalanceByTransfer", traspaso("\"600000006\"", "600000005", 500, "Traspaso")),
				HttpStatus.NOT_FOUND, 204);
		// The transfer of 500 fails with 404 and 204, yet it is still typified, as NO GESTIONADO.
		assertEquals("NO GESTIONADO", tipificacion("SALDO_TRASPASO", "600000006").get("ospConclusion"));
	}

	@Test
	void peticionesDeTraspasoIncorrectas() {
		// The action Regalo gives 122 and a value of 0 gives 106. Target 655555555 gives 500 with
		// 203.
		assertError(post("/v1/orange/creditBucketBalanceByTransfer", traspaso("\"600000009\"", "600000002", 4, "Regalo")),
				HttpStatus.BAD_REQUEST, 122);
		assertError(post("/v2/orange/creditBucketBalanceByTransfer", traspaso("\"600000009\"", "600000002", 0, "Traspaso")),
				HttpStatus.BAD_REQUEST, 106);
		assertError(post("/v2/orange/creditBucketBalanceByTransfer", traspaso("\"600000009\"", "655555555", 1, "Traspaso")),
				HttpStatus.INTERNAL_SERVER_ERROR, 203);
	}

	@Test
	void v1FalloDeLaLlamada06008() {
		// With a null origin id, the v1 call expects 500 with code 118.
		assertError(post("/v1/orange/creditBucketBalanceByTransfer", traspaso("null", "600000002", 4, "Traspaso")),
				HttpStatus.INTERNAL_SERVER_ERROR, 118);
	}
}
