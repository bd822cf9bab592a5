/*
 * Credits a promotion by sending the request to middleware operation 06004 and turning the reply
 * into a ResponseByPromotion wrapped in an HTTP response. creditPromotional checks its inputs and
 * calls llamadaMDW06004, which builds the XML request, makes the call and hands the reply to
 * generarRespuesta. Failures along that path travel upward as MicroserviceException.
 * creditPromotional copies their code, message and HTTP status into the error part of the body.
 */
package com.orange.v1.services.impl;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw06004.MdwCallService06004;
import com.orange.model.xmlRequest06004.XMLPeticion;
import com.orange.model.xmlResponse06004.XMLRespuesta;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v1.entities.promotional.CreditBucketBalanceByPromotion;
import com.orange.v1.entities.promotional.PublicKey;
import com.orange.v1.entities.promotional.ResponseByPromotion;
import com.orange.v1.services.IPromotionalServiceV1;
import com.orange.v1.utils.BucketBalanceErrorEnum;
import com.orange.v1.utils.GenerateRequestMDW;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class PromotionalServiceImplV1 implements IPromotionalServiceV1 {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(PromotionalServiceImplV1.class);
	
	@Autowired 
	private MdwCallService06004 mdwCallService06004;

	@Override
	public ResponseEntity<ResponseByPromotion> creditPromotional(String brand, CreditBucketBalanceByPromotion inputJson) {
		
		ResponseByPromotion respuestapromotion = new ResponseByPromotion();
		com.orange.v1.entities.promotional.Error error = new com.orange.v1.entities.promotional.Error();
		
			
		// Brand is only checked for presence here and is not passed on; a null or empty brand, or
		// a null body, gives 400 with the input-parameter error code.
		if (SharedFunctions.notNullNotEmpty(brand) && inputJson != null) {
			
			
			try {
				LOGGER.info(CategoryLogMessageUtil.IN("Se realiza la llamada al ms mdw 06004"));
				
				respuestapromotion = this.llamadaMDW06004(inputJson);
				
				LOGGER.info(CategoryLogMessageUtil.IN("Se ha recibido la respuesta del ms mdw 06004 correctamente"));
				
			} catch (MicroserviceException e) {
				LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()),e);
				error.setCode(e.getCode());				
				error.setMessage(e.getMessage());
				respuestapromotion.setError(error);
				return new ResponseEntity(respuestapromotion, e.getStatus());
			}
			
			LOGGER.info(CategoryLogMessageUtil.IN("Finaliza el servicio CreditBuckeBalanceByPromotion"));
			return new ResponseEntity<>(respuestapromotion, HttpStatus.OK);
			
		} else {
			BucketBalanceErrorEnum errorParam = BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA;
			
			LOGGER.error(CategoryLogMessageUtil.IN(errorParam.getDescripcion()));
			
			error.setCode(errorParam.getCode());		
			error.setMessage(errorParam.getDescripcion());
			respuestapromotion.setError(error);
			return new ResponseEntity<>(respuestapromotion, HttpStatus.BAD_REQUEST);
		}
		
		
	}
	
	public ResponseByPromotion generarRespuesta(XMLRespuesta respuestaMdw 
												,XMLPeticion inputJson) throws MicroserviceException{
		
		ResponseByPromotion respuesta = new ResponseByPromotion();
		
		CreditBucketBalanceByPromotion creditPromotion =new CreditBucketBalanceByPromotion();
		PublicKey publicKey = new PublicKey();
		com.orange.v1.entities.promotional.Error error = new com.orange.v1.entities.promotional.Error();
		
		
		// The error object is attached before the check, so a successful response carries an
		// empty, non-null Error rather than none.
		respuesta.setError(error);
		
		// A reply that carries an error block counts as a failed call and gets the same code and
		// 500 status as a thrown MdWException, so callers can't tell the two apart.
		if (respuestaMdw.getError() != null) {
			LOGGER.error(CategoryLogMessageUtil.IN("El MDW nos devuelve un error: {}", respuestaMdw.getError().getDescripcion()));
			
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_LLAMADA_06004.getCode()
											,BucketBalanceErrorEnum.ERROR_LLAMADA_06004.getDescripcion()
											,HttpStatus.INTERNAL_SERVER_ERROR);
		}
		
		// The only data copied to the result is the MSISDN, and it is taken from the request that
		// was sent, not from the reply.
		publicKey.setId(inputJson.getServicio().getMSISDN());
		creditPromotion.setPublicKey(publicKey);
		
		respuesta.setCreditBucketBalanceByPromotion(creditPromotion);
		
		return respuesta;
		
	}
	
	public ResponseByPromotion llamadaMDW06004(CreditBucketBalanceByPromotion inputJson) throws MicroserviceException {
		
		XMLRespuesta respuestaXML = null;
		XMLPeticion xmlPeticion06004;
		
		LOGGER.info(CategoryLogMessageUtil.IN("Se forma la petición al MDW06004"));
		
		try {
			// A request-building failure is logged and rethrown as a new exception with the same
			// code, message and status, so the status chosen there reaches the HTTP response.
			xmlPeticion06004 = GenerateRequestMDW.generarPeticion06004(inputJson);
		} catch (MicroserviceException e) {
			LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()),e);
			throw new MicroserviceException(e.getCode(), e.getMessage(), e.getStatus());
		}
		LOGGER.info(CategoryLogMessageUtil.IN("Petición - OK"));
		
		
		try {
			// Any MdWException from the call is replaced by ERROR_LLAMADA_06004 with status 500;
			// its own message reaches only the log.
			respuestaXML = mdwCallService06004.llamadaMDW06004(xmlPeticion06004);
			
		} catch (MdWException e) {
			
			BucketBalanceErrorEnum errorMdw = BucketBalanceErrorEnum.ERROR_LLAMADA_06004;			
			LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()),e);
			
			throw new MicroserviceException(errorMdw.getCode(), 
											errorMdw.getDescripcion(),
											HttpStatus.INTERNAL_SERVER_ERROR);
		}

		//GeneraR La respuesta con el modelo de datos  
		ResponseByPromotion respuesta = null;
		
		try {
			// The request is passed along with the reply so that generarRespuesta can echo its
			// MSISDN back.
			respuesta = this.generarRespuesta(respuestaXML,xmlPeticion06004);
		} catch (MicroserviceException e) {
			LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()),e);
			throw new MicroserviceException(e.getCode(), e.getMessage(), e.getStatus());
		}
		
		return respuesta;
	}

}
