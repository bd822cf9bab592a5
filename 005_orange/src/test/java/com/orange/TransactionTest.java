package com.orange;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Historico de traspasos /v1 y /v2 por el 88006.
 */
class TransactionTest extends ServicioTest {

	/**
	 * Dates are in dd/MM/yyyy. The window from 15/10/2016 to 15/11/2016 must hold exactly the four
	 * records checked below.
	 */
	private static final String OTONO_2016 = "creditBucketBalanceTransactions?publicKey=600000009&startDate=15/10/2016&endDate=15/11/2016";

	@Test
	void v1HistoricoOrdenadoDelMasReciente() {
		ResponseEntity<JsonNode> respuesta = get("/v1/orange/" + OTONO_2016);
		assertEquals(HttpStatus.OK, respuesta.getStatusCode(), String.valueOf(respuesta.getBody()));
		JsonNode lista = respuesta.getBody().path("creditBucketBalanceTransaction");
		// Four entries come newest first, so id 1004 sits at index 0 and 1001 at index 3.
		assertEquals(4, lista.size());
		assertEquals("1004", lista.get(0).path("id").asText());
		assertEquals("1001", lista.get(3).path("id").asText());
	}

	@Test
	void v2HistoricoConTipoImporteYFechas() {
		// Index 3 is the oldest record. Its startDate is compared only on the first 19 characters,
		// date and time to the second, so any trailing part is ignored.
		JsonNode ultimo = get("/v2/orange/" + OTONO_2016).getBody().at("/creditBucketBalanceTransaction/3");
		assertEquals("Traspaso de saldo", ultimo.path("type").asText());
		assertEquals(5.0, ultimo.path("value").asDouble());
		assertEquals("600000002", ultimo.at("/targetPublicKey/id").asText());
		assertEquals("2016-10-18T10:20:30", ultimo.path("startDate").asText().substring(0, 19));
	}

	@Test
	void historicoVacioFechaNoValidaYSinFecha() {
		// An empty window gives 404 with 212, and an ISO date instead of dd/MM/yyyy gives 404 with
		// 211. An empty startDate is a bad request with 106.
		assertError(get("/v2/orange/creditBucketBalanceTransactions?publicKey=600000009&startDate=01/01/2015&endDate=31/01/2015"),
				HttpStatus.NOT_FOUND, 212);
		assertError(get("/v1/orange/creditBucketBalanceTransactions?publicKey=600000009&startDate=2016-10-15&endDate=15/11/2016"),
				HttpStatus.NOT_FOUND, 211);
		assertError(get("/v1/orange/creditBucketBalanceTransactions?publicKey=600000009&startDate=&endDate=15/11/2016"),
				HttpStatus.BAD_REQUEST, 106);
	}
}
