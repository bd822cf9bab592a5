/*
 * Tops up balance by an amount through the 06001 middleware service. creditByValue checks the
 * brand and the body, then calls llamadaMDW06001. That method builds the XML request, sends it and
 * hands both the reply and the sent request to generarRespuesta. Unlike a throwing service,
 * creditByValue catches every MicroserviceException and turns it into a ResponseEntity whose body
 * carries the error code and message and whose status comes from the exception.
 */
package com.orange.v2.services.impl;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MdWErrorEnum;
import com.orange.mdw06001.MdwCallService06001;
import com.orange.model.xmlRequest06001.XMLPeticion;
import com.orange.model.xmlResponse06001.XMLRespuesta;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v2.entities.value.CreditBucketBalanceByValue;
import com.orange.v2.entities.value.PublicKey;
import com.orange.v2.entities.value.ResponseByValue;
import com.orange.v2.services.IValueService;
import com.orange.v2.utils.BucketBalanceErrorEnum;
import com.orange.v2.utils.Constants;
import com.orange.v2.utils.GenerateRequestMDW;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Servicio para la recarga de saldo por importe a traves del MDW06001
 */
@Service
public class ValueServiceImpl implements IValueService {

	private static final Logger LOGGER = LoggerFactory.getLogger(ValueServiceImpl.class);

	@Autowired
	private MdwCallService06001 mdwCallService06001;

	@Value("${localZuulURL}")
	private String compositorUrlBase;

	/**
	 * Metodo que permite ejecutar el comportamiento principal
	 * 
	 * @param brand,
	 *            inputJson
	 * @return ResponseEntity<ResponseByValue>
	 * 
	 */
	@Override
	public ResponseEntity<ResponseByValue> creditByValue(String brand, CreditBucketBalanceByValue inputJson) {

		ResponseByValue respuesta = new ResponseByValue();
		// One error object serves both failure branches below and is attached to the body only
		// when a failure occurs.
		com.orange.v2.entities.value.Error error = new com.orange.v2.entities.value.Error();

		// Only an empty brand or a null body is rejected here. Checks on the body's own fields are
		// left to request generation, and any exception raised there comes back through the catch
		// below.
		if (!SharedFunctions.notNullNotEmpty(brand) || inputJson == null) {
			final BucketBalanceErrorEnum errorParam = BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA;
			LOGGER.error(CategoryLogMessageUtil.IN(errorParam.getDescripcion()));
			error.setCode(errorParam.getCode());
			error.setMessage(errorParam.getDescripcion());
			respuesta.setError(error);
			return new ResponseEntity<ResponseByValue>(respuesta, HttpStatus.BAD_REQUEST);
		}

		try {
			respuesta = llamadaMDW06001(inputJson);
		} catch (MicroserviceException e) {
			LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
			error.setCode(e.getCode());
			error.setMessage(e.getMessage());
			respuesta.setError(error);
			// The HTTP status comes from the exception, so a 403 mapped from a middleware code
			// reaches the client as 403 rather than 500.
			return new ResponseEntity<ResponseByValue>(respuesta, e.getStatus());
		}

		LOGGER.info(CategoryLogMessageUtil.IN("Finaliza el servicio CreditBuckeBalanceByValue"));
		return new ResponseEntity<ResponseByValue>(respuesta, HttpStatus.OK);
	}

	/**
	 * Metodo que permite generar el json respuesta del microservicio
	 * 
	 * @param respuestaMdw,
	 *            inputJson
	 * @return ResponseByValue
	 * @throws MicroserviceException
	 * 
	 */
	public ResponseByValue generarRespuesta(XMLRespuesta respuestaMdw, XMLPeticion inputJson)
			throws MicroserviceException {

		ResponseByValue respuesta = new ResponseByValue();
		CreditBucketBalanceByValue creditValue = new CreditBucketBalanceByValue();
		PublicKey publicKey = new PublicKey();

		// Mapeo de respuesta MDW
		if (respuestaMdw.getError() != null) {
			// Every branch throws. The four known codes give 403, and any other code gives 500
			// without logging the middleware's description.
			switch (respuestaMdw.getError().getCodigo()) {
			case Constants.C_CODE_ERROR_ANTIC_PEND: // Error de anticipo pendiente
				MdWErrorEnum errorPend = MdWErrorEnum.ERROR_ANTICIPO_PENDIENTE;
				throw new MicroserviceException(errorPend.getCode(), errorPend.getDescripcion(), HttpStatus.FORBIDDEN);

			case Constants.C_CODE_ERROR_SALDO: // Error por saldo no valido
				MdWErrorEnum errorSaldo = MdWErrorEnum.ERROR_SALDO_NO_VALIDO;
				throw new MicroserviceException(errorSaldo.getCode(), errorSaldo.getDescripcion(), HttpStatus.FORBIDDEN);

			case Constants.C_CODE_ERROR_RECARGA: // Error ultima recarga no realizada
				MdWErrorEnum errorRecarga = MdWErrorEnum.ERROR_ULTIMA_RECARGA;
				throw new MicroserviceException(errorRecarga.getCode(), errorRecarga.getDescripcion(), HttpStatus.FORBIDDEN);

			case Constants.C_CODE_ERROR_FECHA: // Error por antiguedad
				MdWErrorEnum errorFecha = MdWErrorEnum.ERROR_ANTIGUEDAD;
				throw new MicroserviceException(errorFecha.getCode(), errorFecha.getDescripcion(), HttpStatus.FORBIDDEN);

			default: // Error en la respuesta del mdw
				MdWErrorEnum errorR = MdWErrorEnum.ERROR_RESPUESTA_MDW;
				throw new MicroserviceException(errorR.getCode(), errorR.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);

			}
		} else {

			// The success body is filled from the XMLPeticion that was sent, not from the reply or
			// the original JSON, so it reflects the values after request generation.
			creditValue.setId(inputJson.getOrdenServicioRecarga().getIdPeticionRecarga());
			publicKey.setId(inputJson.getServicio().getMSISDN());
			publicKey.setName("MSISDN");
			creditValue.setPublicKey(publicKey);
			// The amount must be a plain integer string: "10" gives 10, while "10.50" or a null
			// amount throws a runtime exception instead of a MicroserviceException.
			creditValue.setValue(Integer.parseInt(inputJson.getOrdenServicioRecarga().getImporte()));
			creditValue.setUnit("Euro");
			creditValue.setCompletionDate(inputJson.getOrdenServicioRecarga().getFechaRecarga());
			respuesta.setCreditBucketBalanceByValue(creditValue);

			return respuesta;
		}
	}

	/**
	 * Metodo que permite generar la peticion al MS MDW06001
	 * 
	 * @param inputJson
	 * @return ResponseByValue
	 * @throws MicroserviceException
	 * 
	 */
	public ResponseByValue llamadaMDW06001(CreditBucketBalanceByValue inputJson) throws MicroserviceException {

		XMLPeticion xmlPeticion06001;
		XMLRespuesta respuestaXML = null;
		ResponseByValue respuesta = null;

		LOGGER.info(CategoryLogMessageUtil.IN("Se forma la peticion al MDW06001"));

		try {
			// On failure the exception is logged and rethrown as a new MicroserviceException with
			// the same code, message and status, so the caller sees identical values.
			xmlPeticion06001 = GenerateRequestMDW.generarPeticion06001(inputJson);
		} catch (MicroserviceException e) {
			LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
			throw new MicroserviceException(e.getCode(), e.getMessage(), e.getStatus());
		}
		LOGGER.info(CategoryLogMessageUtil.IN("Peticion generada correctamente"));

		try {
			respuestaXML = mdwCallService06001.llamadaMDW06001(xmlPeticion06001);
		} catch (MdWException e) {
			BucketBalanceErrorEnum errorMdw = BucketBalanceErrorEnum.ERROR_LLAMADA_06001;
			LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
			throw new MicroserviceException(errorMdw.getCode(), errorMdw.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
		try {
			// Error codes mapped in generarRespuesta are logged here and logged again by
			// creditByValue before it builds the error response.
			respuesta = generarRespuesta(respuestaXML, xmlPeticion06001);
		} catch (MicroserviceException e) {
			LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
			throw new MicroserviceException(e.getCode(), e.getMessage(), e.getStatus());
		}
		return respuesta;
	}
}
