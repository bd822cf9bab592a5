package com.orange;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Informe de consumo /v1 y /v2: buckets del MDG, del catalogo y del 09020, y sus errores.
 */
class UsageReportTest extends ServicioTest {

	@Test
	void v1InformeConTarifaBonoYServicios09020() {
		ResponseEntity<JsonNode> respuesta = get("/v1/orange/usageReport/OSP?publicKey=600000004");
		assertEquals(6644, bucket(respuesta, "600000004-datos-TIEWR").at("/bucketBalances/0/usedValue").asInt());
		assertEquals(1536, bucket(respuesta, "600000004-datos-BonoUpsize").at("/bucketBalances/0/remainingValue").asInt());
		assertEquals(3820, bucket(respuesta, "600000004-datos-OrangeTV").at("/bucketBalances/0/remainingValue").asInt());
		assertTrue(bucket(respuesta, "600000004-datos-Deezer").path("periodExpiryText").asText().matches("Valido por \\d+ dias"));
	}

	@Test
	void v2InformeConUmbralesDelCatalogoYServicios09020() {
		ResponseEntity<JsonNode> respuesta = get("/v2/orange/usageReport/OSP?publicKey=600000004");
		JsonNode datos = bucket(respuesta, "600000004-datos-TIEWR").at("/bucketBalances/0");
		assertEquals(10240, datos.path("maxValue").asInt());
		assertEquals(3596, datos.path("remainingValue").asInt());
		assertEquals("3007", bucket(respuesta, "600000004-datos-RecargaYGana").path("description").asText());
		assertTrue(bucket(respuesta, "600000004-datos-OrangeTV").path("periodExpiryText").asText().matches("Valido por \\d+ dias"));
		assertTrue(bucket(respuesta, "600000004-datos-Deezer").path("periodExpiryText").asText().matches("Valido por \\d+ dias"));
	}

	@Test
	void v2BonusDevuelveSoloLosServicios09020() {
		JsonNode buckets = get("/v2/orange/usageReport/OSP?productBucket=bonus&publicKey=600000004").getBody()
				.at("/usageReports/0/buckets");
		assertEquals(3, buckets.size());
		assertError(get("/v2/orange/usageReport/OSP?productBucket=bonus&publicKey=600000002"), HttpStatus.NOT_FOUND, 112);
	}

	@Test
	void v2InformePorDocumentoYPorCifDeEmpresa() {
		assertEquals(12.5, bucket(get("/v2/amena/usageReport/OSP?individualPublicId=00000000T"),
				"600000005-Saldo Prepago").at("/bucketBalances/0/remainingValue").asDouble());
		assertEquals("ILIMITADO", bucket(get("/v2/orange/usageReport/OSP?segment=business&organizationPublicId=B00000000"),
				"600000007-voz-TEMPR").at("/bucketBalances/0/maxValueText").asText());
	}

	@ParameterizedTest
	@CsvSource({
			"/v2/orange/usageReport/OSP?publicKey=600000004&segment=residencial, 106",
			"/v2/Orange/usageReport/OSP?publicKey=600000004, 116",
			"/v2/orange/usageReport/OSP?publicKey=600000004&productBucket=sms, 114",
			"/v2/orange/usageReport/OSP?individualPublicId=00000000T&productBucket=bonus, 106",
			"/v2/orange/usageReport/OSP?publicKey=600000004&individualPublicId=00000000T, 106",
			"/v2/orange/usageReport/OSP?individualPublicId=00000000T&segment=business, 106",
			"/v1/orange/usageReport/OSP?publicKey=600000004&segment=residencial, 106",
			"/v1/Orange/usageReport/OSP?publicKey=600000004, 116",
			"/v1/orange/usageReport/OSP?publicKey=600000004&productBucket=sms, 114",
			"/v1/orange/usageReport/OSP?individualPublicId=00000000T&segment=business, 106" })
	void parametrosIncorrectosSonPeticionErronea(String url, int code) {
		assertError(get(url), HttpStatus.BAD_REQUEST, code);
	}

	@Test
	void clienteDesconocidoYEnListaNegra() {
		assertError(get("/v2/orange/usageReport/OSP?productBucket=line&publicKey=655555555"), HttpStatus.NOT_FOUND, 301);
		assertError(get("/v1/orange/usageReport/OSP?productBucket=line&publicKey=655555555"), HttpStatus.NOT_FOUND, 301);
		assertError(get("/v2/orange/usageReport/OSP?productBucket=line&publicKey=600000666"), HttpStatus.FORBIDDEN, 302);
	}

	@Test
	void v1SinServicios09020() {
		assertError(get("/v1/orange/usageReport/OSP?publicKey=600000002"), HttpStatus.NOT_FOUND, 109);
	}
}
