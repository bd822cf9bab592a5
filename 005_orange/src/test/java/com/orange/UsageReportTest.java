/*
 * Covers the usage report endpoints of both versions against the backend stub: buckets from the
 * customer data, catalog thresholds and the 09020 services, plus parameter, customer and
 * empty-result errors. Most cases find a bucket by an id of the form msisdn-type-name in the first
 * report, using the shared helper, and read its first balance. The last test bypasses HTTP. It
 * fetches raw backend data with a Feign client and the 09020 service, then runs the static v1
 * converters on two threads to check that each conversion yields only buckets of its own line.
 */
package com.orange;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.orange.mdg.model.MDGRest;
import com.orange.mdw09020.MdwCallService09020;
import com.orange.model.xmlResponse09020.XMLRespuesta;
import com.orange.v1.controllers.CompositorV1;
import com.orange.v1.entities.bucketBalance.Bucket;
import com.orange.v1.entities.bucketBalance.UsageReport;
import com.orange.v1.utils.Conversor09020BucketBalance;
import com.orange.v1.utils.ConversorMDGBucketBalance;
import com.orange.v1.utils.GenerateRequestMDW;

import feign.Feign;
import feign.gson.GsonDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Informe de consumo /v1 y /v2: buckets del MDG, del catalogo y del 09020, y sus errores.
 */
class UsageReportTest extends ServicioTest {

	/**
	 * Injected from the shared context, so the last test can fetch a 09020 response once and feed
	 * it straight to the converter.
	 */
	@Autowired
	MdwCallService09020 mdwCallService09020;

	@Test
	void v1InformeConTarifaBonoYServicios09020() {
		ResponseEntity<JsonNode> respuesta = get("/v1/orange/usageReport/OSP?publicKey=600000004");
		// For 600000004, v1 reports 6644 used on the tariff data bucket, alongside a bonus bucket
		// and 09020 service buckets.
		assertEquals(6644, bucket(respuesta, "600000004-datos-TIEWR").at("/bucketBalances/0/usedValue").asInt());
		assertEquals(1536, bucket(respuesta, "600000004-datos-BonoUpsize").at("/bucketBalances/0/remainingValue").asInt());
		assertEquals(3820, bucket(respuesta, "600000004-datos-OrangeTV").at("/bucketBalances/0/remainingValue").asInt());
		// The day count varies, so only the shape of the expiry text is matched.
		assertTrue(bucket(respuesta, "600000004-datos-Deezer").path("periodExpiryText").asText().matches("Valido por \\d+ dias"));
	}

	@Test
	void v2InformeConUmbralesDelCatalogoYServicios09020() {
		ResponseEntity<JsonNode> respuesta = get("/v2/orange/usageReport/OSP?publicKey=600000004");
		JsonNode datos = bucket(respuesta, "600000004-datos-TIEWR").at("/bucketBalances/0");
		assertEquals(10240, datos.path("maxValue").asInt());
		// The max of 10240 comes from the catalog threshold. The remaining 3596 equals 10240 minus
		// 6644, the same used value that v1 reports.
		assertEquals(3596, datos.path("remainingValue").asInt());
		// The description carries the code 3007 rather than a text.
		assertEquals("3007", bucket(respuesta, "600000004-datos-RecargaYGana").path("description").asText());
		assertTrue(bucket(respuesta, "600000004-datos-OrangeTV").path("periodExpiryText").asText().matches("Valido por \\d+ dias"));
		assertTrue(bucket(respuesta, "600000004-datos-Deezer").path("periodExpiryText").asText().matches("Valido por \\d+ dias"));
	}

	@Test
	void v2BonusDevuelveSoloLosServicios09020() {
		JsonNode buckets = get("/v2/orange/usageReport/OSP?productBucket=bonus&publicKey=600000004").getBody()
				.at("/usageReports/0/buckets");
		// productBucket=bonus returns just the three 09020 service buckets for 600000004. A line
		// without any gives 404 with 112.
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

	/**
	 * Each row holds a URL and its expected code, and all must give 400. 106 covers unsupported
	 * segments and conflicting or unsupported parameter mixes, 116 a capitalized brand segment,
	 * and 114 the productBucket value sms.
	 */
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
		// 655555555 gives 404 with 301 on both versions, while 600000666 gives 403 with 302.
		assertError(get("/v2/orange/usageReport/OSP?productBucket=line&publicKey=655555555"), HttpStatus.NOT_FOUND, 301);
		assertError(get("/v1/orange/usageReport/OSP?productBucket=line&publicKey=655555555"), HttpStatus.NOT_FOUND, 301);
		assertError(get("/v2/orange/usageReport/OSP?productBucket=line&publicKey=600000666"), HttpStatus.FORBIDDEN, 302);
	}

	@Test
	void v1SinServicios09020() {
		// Without productBucket, the v1 report for 600000002 fails with 404 and 109.
		assertError(get("/v1/orange/usageReport/OSP?publicKey=600000002"), HttpStatus.NOT_FOUND, 109);
	}

	@Test
	void v2BonosDeFidelizacionSinLecturasYSinUmbralPersonal() {
		ResponseEntity<JsonNode> respuesta = get("/v2/orange/usageReport/OSP?productBucket=line&publicKey=600000010");
		// Loyalty bonus buckets with no readings report 0 used and the full amount remaining: 1024
		// for data and 100 for voice.
		JsonNode datos = bucket(respuesta, "600000010-datos-BonoFidelizacion").at("/bucketBalances/0");
		assertEquals(0, datos.path("usedValue").asInt());
		assertEquals(1024, datos.path("remainingValue").asInt());
		JsonNode voz = bucket(respuesta, "600000010-voz-BonoFidelizacion").at("/bucketBalances/0");
		assertEquals(0, voz.path("usedValue").asInt());
		assertEquals(100, voz.path("remainingValue").asInt());
		// The TSDAM data max for 600000010 is 5120. The v1 report of 600000011 shows 1000 used on
		// the same tariff.
		assertEquals(5120, bucket(respuesta, "600000010-datos-TSDAM").at("/bucketBalances/0/maxValue").asInt());
		assertEquals(1000, bucket(get("/v1/orange/usageReport/OSP?productBucket=line&publicKey=600000011"),
				"600000011-datos-TSDAM").at("/bucketBalances/0/usedValue").asInt());
	}

	@Test
	void vozFlexSinConsumoMasAllaDelBloqueInicial() {
		// Runs the same check on both versions and passes the version as the assertion message, so
		// a failure names the version.
		for (String version : new String[] { "v1", "v2" }) {
			JsonNode flex = bucket(get("/" + version + "/orange/usageReport/OSP?productBucket=line&publicKey=600000010"),
					"600000010-vozFlex-TSDAM").at("/bucketBalances/0");
			assertEquals(100, flex.path("remainingValue").asInt(), version);
		}
	}

	@Test
	void v2BajaVelocidadConElBonoDeSuPropioContrato() {
		ResponseEntity<JsonNode> respuesta = get("/v2/orange/usageReport/OSP?productBucket=line&publicKey=600000011");
		JsonNode reducidos = null;
		for (JsonNode bucket : respuesta.getBody().at("/usageReports/1/buckets")) {
			if ("600000012-datosReducidos-LCVS".equals(bucket.path("id").asText())) {
				reducidos = bucket;
			}
		}
		// A missing bucket maps to -1, so the failure prints the whole body instead of throwing a
		// NullPointerException.
		assertEquals(952, reducidos == null ? -1 : reducidos.at("/bucketBalances/0/usedValue").asInt(),
				String.valueOf(respuesta.getBody()));
	}

	@Test
	void v1ConversoresConPeticionesConcurrentes() throws Exception {
		// Builds a Feign client with a Gson decoder aimed at the stub's port, so the converters
		// get raw backend data without going through the service.
		CompositorV1 mdg = Feign.builder().decoder(new GsonDecoder()).target(CompositorV1.class,
				"http://localhost:" + backend.getPort());
		// One 09020 response, fetched for 600000004, is shared by both threads. Each conversion
		// must still label its buckets with the msisdn passed in, including for 600000001.
		XMLRespuesta servicios = mdwCallService09020.llamadaMDW09020(GenerateRequestMDW.generarPeticion09020("600000004"));
		ExecutorService hilos = Executors.newFixedThreadPool(2);
		List<Future<?>> resultados = new ArrayList<>();
		for (String msisdn : new String[] { "600000004", "600000001" }) {
			// Each line's data is fetched before the task is submitted, so the threads only run
			// conversions.
			MDGRest cliente = mdg.llamadaMDGMsisdn("Orange", msisdn, false);
			resultados.add(hilos.submit(() -> {
				// 300 rounds per thread give the two conversions many chances to interleave.
				for (int i = 0; i < 300; i++) {
					List<Bucket> buckets = new ArrayList<>(Conversor09020BucketBalance.generarContadores09020(servicios, msisdn));
					for (UsageReport informe : ConversorMDGBucketBalance.conversorMDGBucketBalance(cliente, msisdn, null).getUsageReports()) {
						assertEquals(msisdn, informe.getPublicKey().getId());
						buckets.addAll(informe.getBuckets());
					}
					for (Bucket bucket : buckets) {
						// Every bucket id must start with its own msisdn plus a dash, so a bucket
						// carrying the other thread's line fails the test.
						assertTrue(bucket.getId().startsWith(msisdn + "-"), bucket.getId() + " en la conversion de " + msisdn);
					}
				}
				// Returning null makes the lambda a Callable, so an assertion error inside it is
				// kept in the Future.
				return null;
			}));
		}
		hilos.shutdown();
		for (Future<?> resultado : resultados) {
			// get() rethrows a task's failure wrapped in an ExecutionException, which fails the
			// test.
			resultado.get();
		}
	}
}
