/*
 * Builds a summary of a customer's bonuses from MDG customer data, fetched through a Feign client
 * to the compositor. summaryBonosService validates segment, key, key type and brand. getMDGRest
 * then maps the brand to its MDG spelling and picks one of four MDG lookups from segment and key
 * type. The contracts in the reply are filtered by key type, and montarRespuestaBonos turns each
 * postpaid line with bonuses into one summary with its bucket list. Input errors come back as 400
 * bodies, and MDG failures are translated by HTTP status; a 500 is thrown instead of returned.
 */
package com.orange.v1.services.impl;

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
import com.orange.v1.controllers.CompositorV1;
import com.orange.v1.entities.summaryBonos.BonosModel;
import com.orange.v1.entities.summaryBonos.BucketsBonos;
import com.orange.v1.entities.summaryBonos.SummaryBonos;
import com.orange.v1.services.ISummaryBonosServiceV1;
import com.orange.v1.utils.BucketBalanceErrorEnum;

import feign.Feign;
import feign.gson.GsonDecoder;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class SummaryBonosImplV1 implements ISummaryBonosServiceV1{

	private static final Logger LOGGER = LoggerFactory.getLogger(SummaryBonosImplV1.class);
	
	/**
	 * Feign proxy shared by all requests; it stays null until init runs, so no lookup can happen
	 * before the bean is initialized.
	 */
	private CompositorV1 compositor;
	
	@Value("${localZuulURL}")
	private String compositorUrlBase;
	
	/**
	 * Runs after field injection, which is why the client is built here and not in a constructor,
	 * where compositorUrlBase would still be null. Remote errors go through
	 * CustomErrorDecoderFeign and bodies are decoded with Gson.
	 */
	@PostConstruct
	public void init() {
		
		compositor = Feign.builder()
			.logger(new MicroserviceFeignLogger())
			.logLevel(feign.Logger.Level.BASIC)
			.decoder(new GsonDecoder())
			
			.errorDecoder(new CustomErrorDecoderFeign()) 
			.target(CompositorV1.class, compositorUrlBase);		
	}
	
	@Override
	public ResponseEntity<BonosModel> summaryBonosService(String publicKey, String publicKeyType, String segment,
			Boolean onlyActive, String brand) throws MicroserviceException{
		
		BonosModel respuesta = new BonosModel();
		com.orange.v1.entities.summaryBonos.Error error = new com.orange.v1.entities.summaryBonos.Error();
		MDGRest mdgRest = null;		

		LOGGER.info(CategoryLogMessageUtil.IN("Entramos en el servicio summaryBonosService"));
		
		// An empty segment is allowed; any other value must equal "business" exactly, so
		// "Business" is refused with 400.
		if (SharedFunctions.notNullNotEmpty(segment) && !"business".equals(segment)) {
			
			error.setMessage(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getDescripcion());
			error.setCode(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getCode());
			respuesta.setError(error);
			return new ResponseEntity<>(respuesta, HttpStatus.BAD_REQUEST);
		}
		
		
		// onlyActive is not checked and may be null; it is handed as is to the two lookups used
		// when there is no segment.
		if (Strings.isNullOrEmpty(publicKey) 
				|| Strings.isNullOrEmpty(publicKeyType) 
				|| Strings.isNullOrEmpty(brand)) {
			
			error.setMessage(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getDescripcion());
			error.setCode(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getCode());
			respuesta.setError(error);
			
			return new ResponseEntity<>(respuesta, HttpStatus.BAD_REQUEST);
			
		}else {

			// The key type is matched case-insensitively, so "MSISDN" and "msisdn" both pass;
			// getMDGRest relies on this check having been done, and also on brand being non-empty.
			if (!publicKeyType.toLowerCase().equals("msisdn") 
					&& !publicKeyType.toLowerCase().equals("individualpublicid")
					&& !publicKeyType.toLowerCase().equals("organizationpublicid")) {
				
				LOGGER.error(CategoryLogMessageUtil.IN("El parametro publicKeyType no es correcto"));
				error.setMessage(BucketBalanceErrorEnum.ERROR_TIPO_CLAVE.getDescripcion());
				error.setCode(BucketBalanceErrorEnum.ERROR_TIPO_CLAVE.getCode());
				respuesta.setError(error);
				
				return new ResponseEntity<>(respuesta, HttpStatus.BAD_REQUEST);
			}
			
			try {
				LOGGER.info(CategoryLogMessageUtil.IN("Llama a función getMDGRest"));
				mdgRest = getMDGRest(publicKey,publicKeyType, brand, segment, onlyActive);
				LOGGER.info(CategoryLogMessageUtil.IN("Llama a funcion getMDGRest - OK"));
				
			} catch (MicroserviceException e) {
				
				//Hystrix
				if(e.getStatus().equals(HttpStatus.INTERNAL_SERVER_ERROR)) {
					// Only a 500 is rethrown; any other status, such as the 400 for an unknown
					// brand, becomes an error body with that same status.
					LOGGER.error(CategoryLogMessageUtil.IN("Se lanza excepcion para Hystrix"));
					throw e;
				}
				
				error.setMessage(e.getMessage());
				error.setCode(e.getCode());
				respuesta.setError(error);
				return new ResponseEntity<>(respuesta, e.getStatus());
			}
			
			// Keyed by contract key: a key found in more than one account keeps the last contract
			// seen, and HashMap order leaves the order of the summaries unspecified.
			Map<String, ContratoMovil> listaContratos = new HashMap<>();
			
			// For an MSISDN, only the contract whose key equals that MSISDN is kept, searched
			// across every account; for the ID types, every contract of the customer is kept.
			// Example: key 600 with contracts 600 and 601 keeps only 600.
			if(publicKeyType.toLowerCase().equals("msisdn")) {				 			
				for (Map.Entry<String, CuentaMovil> cuentas : mdgRest.getCliente().getClienteMovil().getCuentas().entrySet()) {
					for (Map.Entry<String, ContratoMovil> contrato : cuentas.getValue().getContratos().entrySet()) {
						if(contrato.getKey().equals(publicKey)){
							listaContratos.put(contrato.getKey(), contrato.getValue());
						}
					}
				}
			}else {
				for (Map.Entry<String, CuentaMovil> cuentas : mdgRest.getCliente().getClienteMovil().getCuentas().entrySet()) {
					for (Map.Entry<String, ContratoMovil> contrato : cuentas.getValue().getContratos().entrySet()) {
						listaContratos.put(contrato.getKey(), contrato.getValue());
					}
				}
			}
			
			respuesta = montarRespuestaBonos(listaContratos, publicKeyType);
			
			LOGGER.info(CategoryLogMessageUtil.IN("Termina correctamente el servicio SummaryBonos"));
			return new ResponseEntity<>(respuesta, HttpStatus.OK);
		}
	}
	

	/**
	 * Returns a model with one SummaryBonos per postpaid line that has at least one bonus; lines
	 * without bonuses add nothing, so an empty list is a normal result. The error is set to null
	 * only when at least one summary is added.
	 */
	private BonosModel montarRespuestaBonos(Map<String, ContratoMovil> listaContratos, String publicKeyType) {
		
		BonosModel bonosModel = new BonosModel();

		for (Map.Entry<String, ContratoMovil> contrato : listaContratos.entrySet()) {
			for (Map.Entry<String, Lineaspospago> lineaPospago : contrato.getValue().getLineaspospago().entrySet()) {
				
				if (SharedFunctions.notNullNotEmpty(lineaPospago.getValue().getBonos())) {
					// One summary per line, with its own bucket list
					SummaryBonos summaryBonos = new SummaryBonos(); 
					
					for (Map.Entry<String, Bonos> bono : lineaPospago.getValue().getBonos().entrySet()) {
						BucketsBonos bucketsBonos = new BucketsBonos();
						
						// Bucket ids join the contract key and the bonus identifier; for example,
						// contract 123 with bonus 7 gives "123-BONO-7".
						bucketsBonos.setId(contrato.getKey().concat("-BONO-").concat(bono.getValue().getIdentificadorbono()));
						bucketsBonos.setDescription(bono.getValue().getDescripcion());
						bucketsBonos.setUsageType(bono.getValue().getTipobono());
						
						
						bucketsBonos.getValidFor().setStartDateTime(bono.getValue().getFechaactivacion());
						bucketsBonos.getValidFor().setOspFechaAlta(bono.getValue().getFechaalta());
						
						
						bucketsBonos.setOspIdPaqueteDatos(bono.getValue().getIdentificador());
						
						
						summaryBonos.getBucketsBonos().add(bucketsBonos);
					}

					// The key name is always MSISDN and the id is the contract key, whatever key
					// type the request used.
					summaryBonos.getPublicKey().setName("MSISDN");
					summaryBonos.getPublicKey().setId(contrato.getKey());
					
					bonosModel.getSummaryBonos().add(summaryBonos);
					bonosModel.setError(null);
				}
				
			}		
		}
		
		return bonosModel;
	}

	
	private MDGRest getMDGRest(String publicKey, String publicKeyType,String marca, String segment, Boolean onlyActive) throws MicroserviceException {
		
		LOGGER.info(CategoryLogMessageUtil.IN("Entra en funcion getMDGRest"));
		
		MDGRest mdgRest = new MDGRest();
		String marcaTemp = null;
		
		LOGGER.debug(CategoryLogMessageUtil.IN("Comprueba el parametro marca"));
		// Brand is compared case-insensitively and rewritten in the capitalised form sent to MDG.
		// Any other brand gets a 400 thrown before the try, so it reaches the caller unchanged.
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
			// Without a segment, the key type picks the MSISDN or the ID lookup. With a segment,
			// which the caller limits to "business", organizationpublicid goes to the PAE lookup
			// by id, msisdn to the PAE lookup by MSISDN, and individualpublicid is refused.
			if (Strings.isNullOrEmpty(segment) && publicKeyType.toLowerCase().equals("msisdn")) {
				
				LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG con MSISDN: [{}] y marca: [{}]",publicKey, marcaTemp));
				
				mdgRest = compositor.llamadaMDGMsisdn(marcaTemp, publicKey, onlyActive);
				
				LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG - OK"));
				
			} else if (Strings.isNullOrEmpty(segment)
					&& (publicKeyType.toLowerCase().equals("individualpublicid") || publicKeyType.toLowerCase().equals("organizationpublicid"))) {
				
				LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG con idType: [{}], id: [{}] y marca: [{}]",publicKeyType, publicKey, marcaTemp));
				
				mdgRest = compositor.llamadaMDGID(publicKey, marcaTemp, onlyActive);
				
				LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG - OK"));
				
			} else if (SharedFunctions.notNullNotEmpty(segment) && publicKeyType.toLowerCase().equals("organizationpublicid")) {
				
				LOGGER.info(CategoryLogMessageUtil.IN("Va a llamar a la url del MDG PAE: con el CIF [{}] y marca [{}]",publicKey,marcaTemp));
				
				mdgRest = compositor.llamadaMDGBalanceIdPAE(publicKey,marcaTemp);
				
				LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG - OK"));
			
			} else if (SharedFunctions.notNullNotEmpty(segment)  && SharedFunctions.notNullNotEmpty(publicKey) && "business".equals(segment)
					&& publicKeyType.toLowerCase().equals("msisdn")) {
				
				LOGGER.info(CategoryLogMessageUtil.IN("Va a llamar a la url del MDG PAE: con la marca [{}] y el MSISDN [{}]",marcaTemp,publicKey));

				mdgRest = compositor.llamadaMDGBalanceMsisdnPAE(marcaTemp,publicKey);
				
				LOGGER.info(CategoryLogMessageUtil.IN("Llamada a MDG - OK"));
			} else {
				// Although thrown inside the try, this is rethrown unchanged by the
				// MicroserviceException clause below, so it keeps its 400 instead of becoming the
				// generic 500.
				throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getCode(),
						BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA.getDescripcion(), HttpStatus.BAD_REQUEST);
			}
			
			LOGGER.info(CategoryLogMessageUtil.IN("Finaliza funcion getMDGRest"));
			LOGGER.debug(CategoryLogMessageUtil.IN("Respuesta recibida: [{}]",mdgRest));
			
			return mdgRest;

		} catch (CompositorException e) {
			MDGErrorEnum errorCliente;
			HttpStatus status;
			
			// The MDG error body is parsed only for logging, and leniently: unquoted field names
			// are accepted and unknown fields ignored. If it cannot be parsed, that is logged and
			// the result depends only on the HTTP status.
			try {
				LOGGER.error(CategoryLogMessageUtil.IN("Se ha producido un error al llamar al MDG"));
				//Capturamos el error del MDG
				ObjectMapper omException = new ObjectMapper().configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
				omException.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
				MDGRest respuestaError = omException.readValue(e.getResponseFeign(), MDGRest.class);
				
				if(respuestaError.getStatus() != null) {					
					LOGGER.error(CategoryLogMessageUtil.IN("Respuesta de API MDG: {}",respuestaError.getStatus().getDescription()),e);
				}
			}catch (Exception e1) { 
				LOGGER.error(CategoryLogMessageUtil.IN("No ha podido recoger la respuesta del error de API MDG"),e1);						
			}
			
			// Only the HTTP status of the failed call decides the result: 404 means the customer
			// doesn't exist, 403 that it is blacklisted, and anything else becomes the generic MDG
			// error with 500.
			if (e.getHttpStatus() == HttpStatus.NOT_FOUND) {
				
				/* Error Cliente no Existe */
				errorCliente = MDGErrorEnum.ERROR_CLIENTE_NO_EXISTE;
				status = HttpStatus.NOT_FOUND;
				
			} else if (e.getHttpStatus() == HttpStatus.FORBIDDEN) {
				
				/* Error Cliente en BlackList */
				errorCliente = MDGErrorEnum.ERROR_BLACKLIST;
				status = HttpStatus.FORBIDDEN;
				
			} else {
				
				/* Error Generico */
				errorCliente = MDGErrorEnum.ERROR_MDG;
				status = HttpStatus.INTERNAL_SERVER_ERROR;
				
			}
			throw new MDGCommonException(errorCliente.getCode(), errorCliente.getDescripcion(),status);

		} catch (MicroserviceException e) {
			throw e;
		} catch (Exception e) { 
			
			// Any other exception raised during the lookups ends as the generic MDG error with
			// status 500, after being logged with its cause.
			LOGGER.error(CategoryLogMessageUtil.IN("Error no controlado en llamada a API MDG"), e);
			throw new MDGCommonException(MDGErrorEnum.ERROR_MDG.getCode(), MDGErrorEnum.ERROR_MDG.getDescripcion(),
					HttpStatus.INTERNAL_SERVER_ERROR); 
		}
	}
	
}
