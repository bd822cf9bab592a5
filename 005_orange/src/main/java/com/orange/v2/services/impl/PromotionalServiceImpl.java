/*
 * Credits a bucket balance by promotion through the MDW 06004 middleware call and wraps the
 * outcome in an HTTP response. creditPromotional validates input and turns any
 * MicroserviceException from the chain into a response carrying that error's code, message and
 * status. llamadaMDW06004 builds the XML request, sends it and passes the XML reply to
 * generarRespuesta. Each step logs its failure and rethrows it as a new MicroserviceException with
 * the same code, message and status, so the same error surfaces at the top.
 */
package com.orange.v2.services.impl;

import static com.orange.core.common.util.CategoryLogMessageUtil.IN;

import com.orange.exceptions.MicroserviceException;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw06004.MdwCallService06004;
import com.orange.model.xmlRequest06004.XMLPeticion;
import com.orange.model.xmlResponse06004.XMLRespuesta;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v2.entities.promotional.CreditBucketBalanceByPromotion;
import com.orange.v2.entities.promotional.PublicKey;
import com.orange.v2.entities.promotional.ResponseByPromotion;
import com.orange.v2.services.IPromotionalService;
import com.orange.v2.utils.BucketBalanceErrorEnum;
import com.orange.v2.utils.GenerateRequestMDW;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class PromotionalServiceImpl implements IPromotionalService {

	private static final Logger LOGGER = LoggerFactory.getLogger(PromotionalServiceImpl.class);

	/**
	 * With required = false the field stays null when the context has no such bean.
	 */
	@Autowired(required = false)
	private MdwCallService06004 mdwCallService06004;



	@Override
	public ResponseEntity<ResponseByPromotion> creditPromotional (String brand, CreditBucketBalanceByPromotion inputJson)
	{
		ResponseByPromotion respuestapromotion = new ResponseByPromotion();
		com.orange.v2.entities.promotional.Error error = new com.orange.v2.entities.promotional.Error();

		// Brand is only checked here and not passed on; a missing brand or body returns 400 with
		// ERROR_PARAMETROS_ENTRADA before any middleware call.
		if (!SharedFunctions.notNullNotEmpty(brand) || inputJson == null)
		{
			BucketBalanceErrorEnum errorParam = BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA;
			LOGGER.error(IN(errorParam.getDescripcion()));
			error.setCode(errorParam.getCode());
			error.setMessage(errorParam.getDescripcion());
			respuestapromotion.setError(error);
			return new ResponseEntity<> (respuestapromotion, HttpStatus.BAD_REQUEST);
		}

		try {
			LOGGER.info(IN("Se realiza la llamada al mdw 06004"));
			respuestapromotion = this.llamadaMDW06004(inputJson);
			LOGGER.info(IN("Se ha recibido la respuesta del mdw 06004 correctamente"));
		} catch (MicroserviceException e) {
			LOGGER.error(IN(e.getMessage()), e);
			error.setCode(e.getCode());
			error.setMessage(e.getMessage());
			respuestapromotion.setError(error);
			return new ResponseEntity<> (respuestapromotion, e.getStatus());
		}

		LOGGER.info(IN("Finaliza el servicio CreditBuckeBalanceByPromotion"));
		return new ResponseEntity<> (respuestapromotion, HttpStatus.OK);
	}
	
	public ResponseByPromotion llamadaMDW06004 (CreditBucketBalanceByPromotion inputJson) throws MicroserviceException{
		XMLRespuesta respuestaXML = null;
		ResponseByPromotion respuesta = null;
		
		LOGGER.info(IN("Se forma la peticion al MDW06004"));

		XMLPeticion xmlPeticion06004;

		try {
			xmlPeticion06004 = GenerateRequestMDW.generarPeticion06004(inputJson);
		} catch (MicroserviceException e) {
			LOGGER.error(IN(e.getMessage()), e);
			throw new MicroserviceException(e.getCode(), e.getMessage(), e.getStatus());
		}

		LOGGER.info(IN("Petición - OK"));

		// Middleware detail does not reach the client: any MdWException becomes
		// ERROR_LLAMADA_06004 with 500, and its own message is only logged.
		try {
			respuestaXML = mdwCallService06004.llamadaMDW06004(xmlPeticion06004);
		} catch (MdWException e) {
			BucketBalanceErrorEnum errorMdw = BucketBalanceErrorEnum.ERROR_LLAMADA_06004;
			LOGGER.error(IN(e.getMessage()), e);
			throw new MicroserviceException(errorMdw.getCode(), errorMdw.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
		}

		try {
			respuesta = generarRespuesta(respuestaXML, xmlPeticion06004);
		} catch (MicroserviceException e) {
			LOGGER.error(IN(e.getMessage()), e);
			throw new MicroserviceException(e.getCode(), e.getMessage(), e.getStatus());
		}

		return respuesta;
	}
	
	public ResponseByPromotion generarRespuesta(XMLRespuesta respuestaMdw, XMLPeticion inputJson)
			throws MicroserviceException {

		ResponseByPromotion respuesta = new ResponseByPromotion();
		CreditBucketBalanceByPromotion creditPromotion = new CreditBucketBalanceByPromotion();
		PublicKey publicKey = new PublicKey();
		com.orange.v2.entities.promotional.Error error = new com.orange.v2.entities.promotional.Error();
		// The error object is attached even on success, so a successful response carries an Error
		// whose fields this code never sets.
		respuesta.setError(error);
		
		// An error in the reply is reported as ERROR_LLAMADA_06004 with 500; its description is
		// only logged.
		if (respuestaMdw.getError() != null) {
			LOGGER.error(IN("El MDW nos devuelve un error: {}",respuestaMdw.getError().getDescripcion()));
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_LLAMADA_06004.getCode(),
					BucketBalanceErrorEnum.ERROR_LLAMADA_06004.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
		
		// Apart from its error check, the middleware reply adds nothing; the returned public key
		// is the MSISDN taken from the request that was sent.
		publicKey.setId(inputJson.getServicio().getMSISDN());
		creditPromotion.setPublicKey(publicKey);
		respuesta.setCreditBucketBalanceByPromotion(creditPromotion);
		
		return respuesta;

	}
}
