/*
 * Checks the bonus summary endpoints of both versions. It covers a lookup by MSISDN, a lookup by
 * document with publicKeyType=individualPublicId, a line without bonuses, and rejected key types,
 * brand segments and segments. Results are read with JSON pointers into the first summary and its
 * first bonus bucket.
 */
package com.orange;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Resumen de bonos /v1 y /v2 a partir del MDG.
 */
class SummaryBonosTest extends ServicioTest {

	@Test
	void v1BonosDeLaLinea() {
		ResponseEntity<JsonNode> respuesta = get("/v1/orange/summarybonos/OSP?publicKey=600000004&publicKeyType=MSISDN");
		assertEquals(HttpStatus.OK, respuesta.getStatusCode(), String.valueOf(respuesta.getBody()));
		// Points at the first bonus of the first summary. Its id follows the msisdn-BONO-number
		// pattern.
		JsonNode bono = respuesta.getBody().at("/summaryBonos/0/bucketsBonos/0");
		assertEquals("600000004-BONO-1001", bono.path("id").asText());
		assertEquals("BFID1G", bono.path("ospIdPaqueteDatos").asText());
	}

	@Test
	void v2BonosPorDocumentoYClienteSinBonos() {
		ResponseEntity<JsonNode> respuesta = get("/v2/orange/summarybonos/OSP?publicKey=00000004G&publicKeyType=individualPublicId");
		assertEquals("600000004", respuesta.getBody().at("/summaryBonos/0/publicKey/id").asText());
		ResponseEntity<JsonNode> sinBonos = get("/v2/orange/summarybonos/OSP?publicKey=600000001&publicKeyType=MSISDN");
		assertEquals(HttpStatus.OK, sinBonos.getStatusCode());
		// A line without bonuses still answers 200, and the absence shows only as error code 127
		// in the body.
		assertEquals(127, sinBonos.getBody().at("/error/code").asInt());
	}

	@Test
	void tipoDeClaveYMarcaIncorrectos() {
		// Key type IMSI gives 126 and the other brand segment gives 116. segment=business combined
		// with a document lookup gives 106 on both versions.
		assertError(get("/v1/orange/summarybonos/OSP?publicKey=600000004&publicKeyType=IMSI"), HttpStatus.BAD_REQUEST, 126);
		assertError(get("/v2/jazztel/summarybonos/OSP?publicKey=600000004&publicKeyType=MSISDN"), HttpStatus.BAD_REQUEST, 116);
		assertError(get("/v1/orange/summarybonos/OSP?publicKey=00000004G&publicKeyType=individualPublicId&segment=business"),
				HttpStatus.BAD_REQUEST, 106);
		assertError(get("/v2/orange/summarybonos/OSP?publicKey=00000004G&publicKeyType=individualPublicId&segment=business"),
				HttpStatus.BAD_REQUEST, 106);
	}
}
