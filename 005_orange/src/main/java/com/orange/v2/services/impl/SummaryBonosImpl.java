/*
 * Answers a request for a customer's bonuses by checking the parameters, fetching the customer
 * record from the MDG API through a Feign client, and turning the bonuses of each postpaid line
 * into a BonosModel. summaryBonosService validates and maps failures to an error body with an HTTP
 * status, getMDGRest picks one of four client calls from the segment and key type and converts
 * client failures into exceptions, and montarRespuestaBonos builds the body. The client is shared
 * state created in init, so it must run before any request. A 500 from the fetch is rethrown
 * instead of being returned as a body.
 */
package com.orange.v2.services.impl;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Strings;
import com.orange.compositor.custom.decoder.CustomErrorDecoderFeign;
import com.orange.compositor.logger.MicroserviceFeignLogger;
import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.CompositorException;
import com.orange.exceptions.MDGCommonException;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdg.functions.MDGErrorEnum;
import com.orange.mdg.model.Bonos;
import com.orange.mdg.model.ContratoMovil;
import com.orange.mdg.model.CuentaMovil;
import com.orange.mdg.model.Lineaspospago;
import com.orange.mdg.model.MDGRest;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v2.controllers.Compositor;
import com.orange.v2.entities.summaryBonos.BonosModel;
import com.orange.v2.entities.summaryBonos.BucketsBonos;
import com.orange.v2.entities.summaryBonos.SummaryBonos;
import com.orange.v2.services.ISummaryBonosService;
import com.orange.v2.utils.BucketBalanceErrorEnum;

import feign.Feign;
import feign.gson.GsonDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class SummaryBonosImpl implements ISummaryBonosService{

	private static final Logger LOGGER = LoggerFactory.getLogger(SummaryBonosImpl.class);

	/**
	 * Stays null until init runs, and every MDG call in getMDGRest goes through it.
	 */
	private Compositor compositor;

	@Value("${localZuulURL}")
	private String compositorUrlBase;

	/**
	 * Runs after Spring has injected compositorUrlBase, which the Feign target needs; building the
	 * client in a field initializer or constructor would see a null URL.
	 */
	@PostConstruct
	public void init() {
		compositor = Feign.builder().logger(new MicroserviceFeignLogger())
				.logLevel(feign.Logger.Level.BASIC).decoder(new GsonDecoder())
				.errorDecoder(new CustomErrorDecoderFeign())
				.target(Compositor.class, compositorUrlBase);

	}

	/**
	 * Checks run in order segment, required values, key type, so a bad segment is reported even
	 * when publicKey is also missing. Parameter errors give 400, fetch errors other than 500 give
	 * the exception's status, and success gives 200 even when the body only carries the no-bonuses
	 * error.
	 */
	@Override
	public ResponseEntity<BonosModel> summaryBonosService(String publicKey, String publicKeyType, String segment,
			Boolean onlyActive, String brand) throws MicroserviceException {

		LOGGER.info(CategoryLogMessageUtil.IN("Entramos en el servicio summaryBonosService"));
		BonosModel respuesta = new BonosModel();
		com.orange.v2.entities.summaryBonos.Error error = new com.orange.v2.entities.summaryBonos.Error();

		MDGRest mdgRest = null;

		// Only a null or empty segment or exactly "business", case-sensitive, gets past here;
		// "Business" is rejected.
		if (SharedFunctions.notNullNotEmpty(segment) && !"business".equals(segment)) {
			error.setMessage(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getDescripcion());
			error.setCode(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getCode());
			respuesta.setError(error);
			return new ResponseEntity<>(respuesta, HttpStatus.BAD_REQUEST);
		}

		// These null checks must stay before the toLowerCase calls below and in getMDGRest, which
		// would otherwise throw on a null key type or brand.
		if (Strings.isNullOrEmpty(publicKey) || Strings.isNullOrEmpty(publicKeyType) || Strings.isNullOrEmpty(brand)) {
			error.setMessage(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getDescripcion());
			error.setCode(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getCode());
			respuesta.setError(error);
			return new ResponseEntity<>(respuesta, HttpStatus.BAD_REQUEST);
		}

		// Key types compare case-insensitively, so "MSISDN" and "OrganizationPublicId" are both
		// accepted.
		if (!publicKeyType.toLowerCase().equals("msisdn") && !publicKeyType.toLowerCase().equals("individualpublicid")
				&& !publicKeyType.toLowerCase().equals("organizationpublicid")) {

			LOGGER.error(CategoryLogMessageUtil.IN("El parametro publicKeyType no es correcto"));
			error.setMessage(BucketBalanceErrorEnum.ERROR_TIPO_CLAVE.getDescripcion());
			error.setCode(BucketBalanceErrorEnum.ERROR_TIPO_CLAVE.getCode());
			respuesta.setError(error);
			return new ResponseEntity<>(respuesta, HttpStatus.BAD_REQUEST);
		}

		try {
			LOGGER.info(CategoryLogMessageUtil.IN("Llamada a al api MDG"));
			mdgRest = getMDGRest(publicKey, publicKeyType, brand, segment, onlyActive);
			LOGGER.info(CategoryLogMessageUtil.IN("Llamada a al api MDG - OK"));
		} catch (MicroserviceException e) {
			// A 500 is propagated, which the log text marks as meant for Hystrix, so the caller's
			// failure handling sees it; a 400 or 404 is instead written into the body with its own
			// code and status.
			if (e.getStatus().equals(HttpStatus.INTERNAL_SERVER_ERROR)) {
				LOGGER.error(CategoryLogMessageUtil.IN("Se lanza excepcion para Hystrix"));
				throw e;
			}
			error.setMessage(e.getMessage());
			error.setCode(e.getCode());
			respuesta.setError(error);
			return new ResponseEntity<>(respuesta, e.getStatus());
		}

		// Keyed by contract key, so a key repeated in two accounts keeps only the contract from
		// whichever account is iterated last.
		Map<String, ContratoMovil> listaContratos = new HashMap<>();

		// For an MSISDN request only the contract whose key equals publicKey exactly is kept, e.g.
		// 600111222 out of a customer with three lines; for the id types every contract of every
		// account is kept.
		if (publicKeyType.toLowerCase().equals("msisdn")) {
			for (Entry<String, CuentaMovil> cuentas : mdgRest.getCliente().getClienteMovil().getCuentas().entrySet()) {
				for (Entry<String, ContratoMovil> contrato : cuentas.getValue().getContratos().entrySet()) {
					if (contrato.getKey().equals(publicKey)) {
						listaContratos.put(contrato.getKey(), contrato.getValue());
					}
				}
			}
		} else {
			for (Entry<String, CuentaMovil> cuentas : mdgRest.getCliente().getClienteMovil().getCuentas().entrySet()) {
				for (Entry<String, ContratoMovil> contrato : cuentas.getValue().getContratos().entrySet()) {
					listaContratos.put(contrato.getKey(), contrato.getValue());
				}
			}
		}

		// Replaces the earlier empty response object, so the unused error object above never
		// reaches the client on success.
		respuesta = montarRespuestaBonos(listaContratos, publicKeyType);
		LOGGER.info(CategoryLogMessageUtil.IN("Termina correctamente el servicio SummaryBonos"));
		return new ResponseEntity<>(respuesta, HttpStatus.OK);
	}

	/**
	 * Emits one SummaryBonos per postpaid line that has bonuses, so a contract with two such lines
	 * yields two entries sharing the same publicKey id; lines without bonuses are skipped. If
	 * nothing is emitted, the model carries ERROR_CLIENTE_SIN_BONOS instead.
	 */
	private BonosModel montarRespuestaBonos(Map<String, ContratoMovil> listaContratos, String publicKeyType)
			throws MicroserviceException {

		BonosModel bonosModel = new BonosModel();
		
		for (Entry<String, ContratoMovil> contrato : listaContratos.entrySet()) {
			for (Entry<String, Lineaspospago> lineaPospago : contrato.getValue().getLineaspospago().entrySet()) {
				if (SharedFunctions.notNullNotEmpty(lineaPospago.getValue().getBonos())) {
					SummaryBonos summaryBonos = new SummaryBonos();
					for (Entry<String, Bonos> bono : lineaPospago.getValue().getBonos().entrySet()) {
						BucketsBonos bucketsBonos = new BucketsBonos();
						// Builds the bucket id from the contract key and the bonus identifier,
						// e.g. contract 600111222 and bonus 77 give "600111222-BONO-77".
						bucketsBonos.setId(contrato.getKey().concat("-BONO-").concat(bono.getValue().getIdentificadorbono()));
						bucketsBonos.setDescription(bono.getValue().getDescripcion());
						bucketsBonos.setUsageType(bono.getValue().getTipobono());
						bucketsBonos.getValidFor().setStartDateTime(bono.getValue().getFechaactivacion());
						bucketsBonos.getValidFor().setOspFechaAlta(bono.getValue().getFechaalta());
						bucketsBonos.setOspIdPaqueteDatos(bono.getValue().getIdentificador());
						summaryBonos.getBucketsBonos().add(bucketsBonos);
					}
					// The key name is fixed to "MSISDN" and the id is the contract key, whatever
					// key type the request used.
					summaryBonos.getPublicKey().setName("MSISDN");
					summaryBonos.getPublicKey().setId(contrato.getKey());
					bonosModel.getSummaryBonos().add(summaryBonos);
					bonosModel.setError(null);
				}
			}
		}

		// An empty list is reported in the body only; the caller still returns it with 200.
		if (bonosModel.getSummaryBonos().isEmpty()) {
			BucketBalanceErrorEnum errorBonos = BucketBalanceErrorEnum.ERROR_CLIENTE_SIN_BONOS;
			LOGGER.error(CategoryLogMessageUtil.IN(errorBonos.getDescripcion()));
			com.orange.v2.entities.summaryBonos.Error error = new com.orange.v2.entities.summaryBonos.Error();
			error.setCode(errorBonos.getCode());
			error.setMessage(errorBonos.getDescripcion());
			bonosModel.setError(error);
		}

		return bonosModel;
	}

	/**
	 * Normalizes the brand, then routes on segment and key type: no segment with msisdn calls
	 * llamadaMDGMsisdn, no segment with an id type calls llamadaMDGID, a segment with
	 * organizationpublicid calls the PAE id call, and "business" with msisdn calls the PAE MSISDN
	 * call. onlyActive is passed only on the two routes without a segment.
	 */
	private MDGRest getMDGRest(String publicKey, String publicKeyType, String marca, String segment,
			Boolean onlyActive) throws MicroserviceException {

		LOGGER.info(CategoryLogMessageUtil.IN("Entra en funcion getMDGRest"));
		MDGRest mdgRest = new MDGRest();
		String marcaTemp = null;

		LOGGER.debug(CategoryLogMessageUtil.IN("Comprueba el parametro marca"));
		// Brand compares case-insensitively and is rewritten to the capitalized form, e.g. "AMENA"
		// becomes "Amena"; any other brand is thrown as a 400 before the try, so the caller
		// returns it as a body.
		if ("orange".equals(marca.toLowerCase())) {
			marcaTemp = "Orange";
		} else if ("amena".equals(marca.toLowerCase())) {
			marcaTemp = "Amena";
		} else {
			LOGGER.error(CategoryLogMessageUtil.IN("El parametro marca no es correcto"));
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_MARCA.getCode(),
					BucketBalanceErrorEnum.ERROR_MARCA.getDescripcion(), HttpStatus.BAD_REQUEST);
		}
		try {
			if (Strings.isNullOrEmpty(segment) && publicKeyType.toLowerCase().equals("msisdn")) {
				LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG con MSISDN: [{}] y marca: [{}]", publicKey,
						marcaTemp));
				mdgRest = compositor.llamadaMDGMsisdn(marcaTemp, publicKey, onlyActive);
				LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG - OK"));

			} else if (Strings.isNullOrEmpty(segment) && (publicKeyType.toLowerCase().equals("individualpublicid")
					|| publicKeyType.toLowerCase().equals("organizationpublicid"))) {
				LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG con idType: [{}], id: [{}] y marca: [{}]",
						publicKeyType, publicKey, marcaTemp));
				mdgRest = compositor.llamadaMDGID(publicKey, marcaTemp, onlyActive);
				LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG - OK"));

			} else if (SharedFunctions.notNullNotEmpty(segment) && publicKeyType.toLowerCase().equals("organizationpublicid")) {
				LOGGER.info(CategoryLogMessageUtil
						.IN("Va a llamar a la url del MDG PAE: con el CIF [{}] y marca [{}]", publicKey, marcaTemp));
				mdgRest = compositor.llamadaMDGBalanceIdPAE(publicKey, marcaTemp);
				LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG - OK"));
			} else if (SharedFunctions.notNullNotEmpty(segment) && SharedFunctions.notNullNotEmpty(publicKey)
					&& "business".equals(segment) && publicKeyType.toLowerCase().equals("msisdn")) {
				LOGGER.info(CategoryLogMessageUtil
						.IN("Va a llamar a la url del MDG PAE: con la marca [{}] y el MSISDN [{}]", marcaTemp, publicKey));
				mdgRest = compositor.llamadaMDGBalanceMsisdnPAE(marcaTemp, publicKey);
				LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG - OK"));
			} else {
				// Reached with the "business" segment and an individualpublicid key.
				throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getCode(),
						BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getDescripcion(), HttpStatus.BAD_REQUEST);
			}

			LOGGER.info(CategoryLogMessageUtil.IN("Finaliza funcion getMDGRest"));
			LOGGER.debug(CategoryLogMessageUtil.IN("Respuesta recibida: [{}]", mdgRest));
		} catch (CompositorException e) {
			// The error body is parsed only to log MDG's status description. A parse failure is
			// logged and ignored, and the result depends only on the HTTP status.
			try {
				LOGGER.error(CategoryLogMessageUtil.IN("Se ha producido un error al llamar al MDG"));
				// Parses leniently, allowing unquoted field names and ignoring unknown properties,
				// so a partial error body can still yield its status description.
				ObjectMapper omException = new ObjectMapper().configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
				omException.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
				MDGRest respuestaError = omException.readValue(e.getResponseFeign(), MDGRest.class);
				if (respuestaError.getStatus() != null) {
					LOGGER.error(CategoryLogMessageUtil.IN("Respuesta de API MDG: {}", respuestaError.getStatus().getDescription()),
							e);
				}
			} catch (Exception e1) {
				LOGGER.error(CategoryLogMessageUtil.IN("No ha podido recoger la respuesta del error de API MDG"), e1);
			}

			MDGErrorEnum errorCliente;
			HttpStatus status;

			// Maps the client's HTTP status: 404 becomes ERROR_CLIENTE_NO_EXISTE, 403
			// ERROR_BLACKLIST, and anything else, e.g. 502, ERROR_MDG with 500.
			if (e.getHttpStatus() == HttpStatus.NOT_FOUND) {

				errorCliente = MDGErrorEnum.ERROR_CLIENTE_NO_EXISTE;
				status = HttpStatus.NOT_FOUND;

			} else if (e.getHttpStatus() == HttpStatus.FORBIDDEN) {
				errorCliente = MDGErrorEnum.ERROR_BLACKLIST;
				status = HttpStatus.FORBIDDEN;
			} else {
				errorCliente = MDGErrorEnum.ERROR_MDG;
				status = HttpStatus.INTERNAL_SERVER_ERROR;
			}
			throw new MDGCommonException(errorCliente.getCode(), errorCliente.getDescripcion(), status);

		} catch (MicroserviceException e) {
			throw e;
		} catch (Exception e) {
			// Any other failure from the client calls, such as a runtime exception, is reported as
			// ERROR_MDG with 500.
			LOGGER.error(CategoryLogMessageUtil.IN("Error no controlado en llamada a API MDG"), e);
			throw new MDGCommonException(MDGErrorEnum.ERROR_MDG.getCode(), MDGErrorEnum.ERROR_MDG.getDescripcion(),
					HttpStatus.INTERNAL_SERVER_ERROR);

		}

		return mdgRest;
	}
	
}
