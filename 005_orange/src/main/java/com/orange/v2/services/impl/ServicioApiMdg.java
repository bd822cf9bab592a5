/*
 * Looks up customer data in the MDG API through a Feign client aimed at the compositor base URL.
 * The endpoint depends on which identifiers and which segment are supplied. llamadaMDG first maps
 * the brand, then routes the call. It passes compositor failures to error, which turns the HTTP
 * status into an MDG error code. The client is built once after injection and must exist before
 * any lookup.
 */
package com.orange.v2.services.impl;

import static com.orange.core.common.util.CategoryLogMessageUtil.IN;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.orange.compositor.custom.decoder.CustomErrorDecoderFeign;
import com.orange.compositor.logger.MicroserviceFeignLogger;
import com.orange.exceptions.CompositorException;
import com.orange.exceptions.MDGCommonException;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdg.functions.MDGErrorEnum;
import com.orange.mdg.model.MDGRest;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v2.controllers.Compositor;
import com.orange.v2.services.IServicioApiMdg;
import com.orange.v2.utils.BucketBalanceErrorEnum;

import feign.Feign;
import feign.gson.GsonDecoder;
import feign.gson.GsonEncoder;

import java.io.IOException;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class ServicioApiMdg implements IServicioApiMdg {

	private Compositor compositor;

	@Value("${localZuulURL}")
	private String compositorUrlBase;

	@PostConstruct
	public void init() {
		// The Gson encoder and decoder and the custom error decoder apply to every MDG call made
		// through this client.
		this.compositor = Feign.builder().logger(new MicroserviceFeignLogger())
				.logLevel(feign.Logger.Level.BASIC)
				.encoder(new GsonEncoder())
				.decoder(new GsonDecoder())
				.errorDecoder(new CustomErrorDecoderFeign()).target(Compositor.class, this.compositorUrlBase);
	}
	
	private static final Logger LOGGER = LoggerFactory.getLogger(ServicioApiMdg.class);
	
	@Override
	public MDGRest llamadaMDG(String publicKey, String individualPublicId, String organizationPublicId, String marca, String segment, Boolean onlyActive) throws MicroserviceException{

		LOGGER.info(IN("Entra en funcion getMDGRest"));

		MDGRest mdgRest = new MDGRest();
		String marcaTemp = null;


		// Only lowercase "orange" and "amena" are accepted and are sent capitalised; anything
		// else, null included, fails with ERROR_MARCA and 400 before any remote call.
		if("orange".equals(marca)){
			marcaTemp = "Orange";
		} else if ("amena".equals(marca)){
			marcaTemp = "Amena";
		} else {
			LOGGER.error(IN("Los parametros recibidos no son correctos"));
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_MARCA, HttpStatus.BAD_REQUEST);
		}
		
		LOGGER.debug(IN("Comprueba los parametros de entrada"));
		try {
			// Branches are tried in order and the first match wins. Without a segment, a public
			// key takes precedence, so publicKey together with individualPublicId still goes by
			// MSISDN. Individual or organization IDs are used only when they are the sole
			// identifier. With segment "business", an organization ID wins over a public key, and
			// any other segment value ends in the 400 error.
			if(!SharedFunctions.notNullNotEmpty(segment) && SharedFunctions.notNullNotEmpty(publicKey)){
				
				LOGGER.info(IN("Llamada a MDG con MSISDN: [{}] y marca: [{}]", publicKey, marcaTemp));
				
				mdgRest = compositor.llamadaMDGMsisdn(marcaTemp, publicKey, onlyActive);
				LOGGER.info(IN("Llamada a MDG - OK"));
			}

			else if(!SharedFunctions.notNullNotEmpty(segment) && SharedFunctions.notNullNotEmpty(individualPublicId) &&
					!SharedFunctions.notNullNotEmpty(organizationPublicId) && !SharedFunctions.notNullNotEmpty(publicKey)){

				LOGGER.info(IN("Llamada a MDG con ID Individual: [{}] y marca: [{}]",individualPublicId, marcaTemp));

				// Individual and organization IDs go to the same ID endpoint; only the logged
				// label differs.
				mdgRest = compositor.llamadaMDGID(individualPublicId, marcaTemp, onlyActive);
				LOGGER.info(IN("Llamada a MDG - OK"));

			} else if (!SharedFunctions.notNullNotEmpty(segment) && SharedFunctions.notNullNotEmpty(organizationPublicId) &&
					!SharedFunctions.notNullNotEmpty(individualPublicId) && !SharedFunctions.notNullNotEmpty(publicKey)){

				LOGGER.info(IN("Llamada a MDG con ID Organizacion: [{}] y marca: [{}]", organizationPublicId, marcaTemp));

				mdgRest = compositor.llamadaMDGID(organizationPublicId, marcaTemp, onlyActive);
				LOGGER.info(IN("Llamada a MDG - OK"));

			} else if(SharedFunctions.notNullNotEmpty(segment) && SharedFunctions.notNullNotEmpty(organizationPublicId) && "business".equals(segment)){

				LOGGER.info(IN("Va a llamar a la url del MDG PAE: con el CIF [{}] y marca [{}]", organizationPublicId, marcaTemp));

				// The PAE endpoints take no onlyActive flag, so it is ignored for the business
				// segment.
				mdgRest = compositor.llamadaMDGBalanceIdPAE(organizationPublicId, marcaTemp);
				LOGGER.info(IN("Llamada a MDG - OK"));

			} else if(SharedFunctions.notNullNotEmpty(segment) && SharedFunctions.notNullNotEmpty(publicKey) && "business".equals(segment)){

				LOGGER.info(IN("Va a llamar a la url del MDG PAE: con la marca [{}] y el MSISDN [{}]", marcaTemp, publicKey));

				mdgRest = compositor.llamadaMDGBalanceMsisdnPAE(marcaTemp, publicKey);
				LOGGER.info(IN("Llamada a MDG - OK"));

			} else
				throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA, HttpStatus.BAD_REQUEST);

			LOGGER.info(IN("Finaliza funcion getMDGRest"));

			LOGGER.debug(IN("Respuesta recibida: [{}]", mdgRest));

		} catch (CompositorException e){
			// Remote failures are mapped through error, and the thrown MDGCommonException keeps
			// the original HTTP status.
			final MDGErrorEnum errorCliente = error(e);
			throw new MDGCommonException(errorCliente.getCode(), errorCliente.getDescripcion(), e.getHttpStatus());
		} catch (MicroserviceException e) {
			// This catch sits before the generic one, so the 400 errors raised above keep their
			// status instead of becoming ERROR_MDG with 500.
			throw e;
		} catch (Exception e) {
			LOGGER.error(IN("Error no controlado en llamada a API MDG"), e);
			throw new MDGCommonException(MDGErrorEnum.ERROR_MDG.getCode(), MDGErrorEnum.ERROR_MDG.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
		}

		return mdgRest;
	}

	public MDGErrorEnum error(CompositorException e){
		// The body is read leniently, allowing unquoted field names and ignoring unknown
		// properties, only to log the reported status description; a parse failure is logged and
		// does not change the result.
		ObjectMapper omException = new ObjectMapper().configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
		omException.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		MDGErrorEnum errorCliente;
		MDGRest respuestaError;
		try {
			respuestaError = omException.readValue(e.getResponseFeign(), MDGRest.class);
			if (respuestaError != null && respuestaError.getStatus() != null){
				LOGGER.error(IN("Respuesta de API MDG: {} ", respuestaError.getStatus().getDescription()));
			}
		} catch (IOException e1){
			LOGGER.error(IN("No ha podido recoger al respuesta del error"), e1);
		}

		// The returned code depends only on the HTTP status: 404 gives ERROR_CLIENTE_NO_EXISTE,
		// 403 gives ERROR_BLACKLIST, and any other status gives ERROR_MDG.
		if(e.getHttpStatus() == HttpStatus.NOT_FOUND){
			errorCliente = MDGErrorEnum.ERROR_CLIENTE_NO_EXISTE;
		}
		else if(e.getHttpStatus() == HttpStatus.FORBIDDEN){
			errorCliente = MDGErrorEnum.ERROR_BLACKLIST;
		}
		else {
			errorCliente = MDGErrorEnum.ERROR_MDG;
		}
		return errorCliente;
	}



}
