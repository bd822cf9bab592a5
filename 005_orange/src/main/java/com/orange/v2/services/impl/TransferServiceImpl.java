/*
 * Handles a credit transfer between two public keys through the 06008 middleware service.
 * creditByTransfer first validates the request, then passes it to llamadaMDW06008, which builds
 * the XML request with GenerateRequestMDW and sends it. The reply then goes to
 * generacionRespuesta, which either turns a middleware error code into a MicroserviceException
 * with a matching HTTP status or builds the success body. No exception is caught at the top level,
 * so every failure reaches the caller as an exception rather than as an error body.
 */
package com.orange.v2.services.impl;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MdWErrorEnum;
import com.orange.mdw06008.MdwCallService06008;
import com.orange.model.xmlRequest06008.XMLPeticion;
import com.orange.model.xmlResponse06008.XMLRespuesta;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v2.entities.transfer.CreditBucketBalanceByTransfer;
import com.orange.v2.entities.transfer.OrderItem;
import com.orange.v2.entities.transfer.PublicKey;
import com.orange.v2.entities.transfer.ResponseByTransfer;
import com.orange.v2.exception.BadRequestParametrosException;
import com.orange.v2.exception.LlamadaMdwException;
import com.orange.v2.services.ITransferService;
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

@Service
public class TransferServiceImpl implements ITransferService {

	private static final Logger LOGGER = LoggerFactory.getLogger(TransferServiceImpl.class);

	@Autowired
	private MdwCallService06008 mdwCallService06008;

	@Value("${localZuulURL}")
	private String compositorUrlBase;

	/**
	 * Runs the steps in a fixed order, validate, call 06008, then map the reply, so no request
	 * reaches the middleware with missing keys or action. Exceptions from either step propagate
	 * unchanged.
	 */
	@Override
	public ResponseEntity<ResponseByTransfer> creditByTransfer(String brand, CreditBucketBalanceByTransfer inputJson)
			throws MicroserviceException {

		ResponseByTransfer respuesta = new ResponseByTransfer();
		XMLRespuesta respuestaMdw;

		// Rejects the request with 400 before anything is sent to 06008 if either key or its id is
		// missing, the value is null or equal to 0, or the order item or its action is missing.
		if (inputJson.getOriginPublicKey() == null || !SharedFunctions.notNullNotEmpty(inputJson.getOriginPublicKey().getId())
				|| inputJson.getTargetPublicKey() == null || !SharedFunctions.notNullNotEmpty(inputJson.getTargetPublicKey().getId())
				|| inputJson.getValue() == null || inputJson.getValue().equals(0)
				|| inputJson.getOrderItem() == null || !SharedFunctions.notNullNotEmpty(inputJson.getOrderItem().getAction()))
			throw new BadRequestParametrosException(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA,
					HttpStatus.BAD_REQUEST);

		LOGGER.info(CategoryLogMessageUtil.IN("Realiza la llamada al mdw 06008"));
		// Any MdWException has already become a LlamadaMdwException inside this call, so only a
		// parsed XMLRespuesta reaches the mapping step.
		respuestaMdw = llamadaMDW06008(inputJson);
		LOGGER.info(CategoryLogMessageUtil.IN("La llamada al mdw 06008 se ha realizado corretamente"));
		LOGGER.debug(CategoryLogMessageUtil.IN("Genera la respuesta del API"));
		// Throws instead of returning when the reply carries an error, so reaching the OK response
		// below means 06008 reported no error.
		respuesta = generacionRespuesta(respuestaMdw, inputJson);
		LOGGER.debug(CategoryLogMessageUtil.IN("Genera la respuesta del API - OK"));
		LOGGER.info(CategoryLogMessageUtil.IN("Finaliza el servicio CreditBucketBalanceByTransfer"));

		return new ResponseEntity<ResponseByTransfer>(respuesta, HttpStatus.OK);
	}

	/**
	 * Metodo que genera la respuesta
	 * 
	 * @param respuestaMdw
	 * @param inputJson
	 * @return
	 * @throws MicroserviceException
	 */
	public ResponseByTransfer generacionRespuesta(XMLRespuesta respuestaMdw, CreditBucketBalanceByTransfer inputJson)
			throws MicroserviceException {

		ResponseByTransfer respuesta = new ResponseByTransfer();

		// A non-null error object means the operation failed, whatever else the reply holds. Every
		// case below throws, so there is no fall-through and no success body is built for an
		// error.
		if (respuestaMdw.getError() != null) {
			// Mapeo de error
			switch (respuestaMdw.getError().getCodigo()) {
			// Codes map to statuses as follows: pending advance, age, transfer limit, transfer
			// block and receiver block give 403; no balance and send in execution give 404; any
			// other code gives 500.
			case Constants.C_CODE_ERROR_ANTIC_PENDIENTE: // ERROR_ANTICIPO_PENDIENTE
				MdWErrorEnum errorAnticipo = MdWErrorEnum.ERROR_ANTICIPO_PENDIENTE;
				throw new MicroserviceException(errorAnticipo.getCode(), errorAnticipo.getDescripcion(),
						HttpStatus.FORBIDDEN);
			case Constants.C_CODE_ERROR_NO_SALDO: // ERROR_NO_SALDO
				MdWErrorEnum errorSaldo = MdWErrorEnum.ERROR_NO_SALDO;
				throw new MicroserviceException(errorSaldo.getCode(), errorSaldo.getDescripcion(), HttpStatus.NOT_FOUND);
			case Constants.C_CODE_ERROR_ANTIGUEDAD: // ERROR_ANTIGUEDAD
				MdWErrorEnum errorEnum = MdWErrorEnum.ERROR_ANTIGUEDAD;
				throw new MicroserviceException(errorEnum.getCode(), errorEnum.getDescripcion(), HttpStatus.FORBIDDEN);

			case Constants.C_CODE_ERROR_LIMITE_TRASPASOS: // ERROR_LIMITE_TRASPASOS
				MdWErrorEnum errorLimite = MdWErrorEnum.ERROR_LIMITE_TRASPASOS;
				throw new MicroserviceException(errorLimite.getCode(), errorLimite.getDescripcion(), HttpStatus.FORBIDDEN);

			case Constants.C_CODE_ERROR_ENVIO_EN_EJECUCION: // ERROR_ENVIO_EN_EJECUCION
				MdWErrorEnum errorEnvio = MdWErrorEnum.ERROR_ENVIO_EN_EJECUCION;
				throw new MicroserviceException(errorEnvio.getCode(), errorEnvio.getDescripcion(), HttpStatus.NOT_FOUND);

			// These two cases take their code and text from BucketBalanceErrorEnum, while the
			// others use MdWErrorEnum.
			case Constants.C_CODE_ERROR_BLOQUEO_TRASPASOS: // ERROR_BLOQUEO_TRASPASO
				BucketBalanceErrorEnum errorBloqueo = BucketBalanceErrorEnum.ERROR_BLOQUEO_TRASPASO;
				throw new MicroserviceException(errorBloqueo.getCode(), errorBloqueo.getDescripcion(), HttpStatus.FORBIDDEN);

			case Constants.C_CODE_ERROR_BLOQUEO_RECEPTOR: // ERROR_BLOQUEO_RECEPTOR
				BucketBalanceErrorEnum errorReceptor = BucketBalanceErrorEnum.ERROR_BLOQUEO_RECEPTOR;
				throw new MicroserviceException(errorReceptor.getCode(), errorReceptor.getDescripcion(), HttpStatus.FORBIDDEN);

			default:
				// The thrown exception carries only the generic ERROR_RESPUESTA_MDW text, so the
				// middleware's own description survives only in this log line.
				LOGGER.error(CategoryLogMessageUtil.IN(respuestaMdw.getError().getDescripcion()));
				MdWErrorEnum errorResp = MdWErrorEnum.ERROR_RESPUESTA_MDW;
				throw new MicroserviceException(errorResp.getCode(), errorResp.getDescripcion(),
						HttpStatus.INTERNAL_SERVER_ERROR);
			}
		}
		// Mapeo de respuesta
		PublicKey publicKey = new PublicKey();
		// The success body echoes the validated request plus fixed labels and takes no field from
		// respuestaMdw.
		CreditBucketBalanceByTransfer creditTransfer = new CreditBucketBalanceByTransfer();
		publicKey.setId(inputJson.getOriginPublicKey().getId());
		publicKey.setName("MSISDN Donante");
		creditTransfer.setOriginPublicKey(publicKey);

		// A new instance is needed because the origin key object is already attached to
		// creditTransfer, and reusing it would overwrite the origin id with the target id.
		publicKey = new PublicKey();
		publicKey.setId(inputJson.getTargetPublicKey().getId());
		publicKey.setName("MSISDN Receptor");
		creditTransfer.setTargetPublicKey(publicKey);

		creditTransfer.setValue(inputJson.getValue());
		// The unit is always "Euro", whatever the request carried.
		creditTransfer.setUnit("Euro");
		OrderItem orderItem = new OrderItem();
		// The id holds a fixed descriptive label, while the action is copied from the request that
		// passed validation.
		orderItem.setId("Tipo de operación");
		orderItem.setAction(inputJson.getOrderItem().getAction());
		creditTransfer.setOrderItem(orderItem);
		respuesta.setCreditBucketBalanceByTransfer(creditTransfer);

		return respuesta;
	}

	/**
	 * Metodo que consume el ms 06008
	 * 
	 * @param inputJson
	 * @return
	 * @throws MicroserviceException
	 */
	public XMLRespuesta llamadaMDW06008(CreditBucketBalanceByTransfer inputJson) throws MicroserviceException {
		// Builds the 06008 XML request from the JSON input and sends it through the injected
		// middleware client.
		XMLPeticion postInput;
		XMLRespuesta respuestaXML = null;

		LOGGER.debug(CategoryLogMessageUtil.IN("Genera la peticion que se envia al ms mdw 06008"));

		// Exceptions thrown while building the request are not caught here and reach
		// creditByTransfer unchanged.
		postInput = GenerateRequestMDW.generarPeticion06008(inputJson);
		LOGGER.debug(CategoryLogMessageUtil.IN("La peticion se ha generado correctamente"));

		try {
			respuestaXML = mdwCallService06008.llamadaMDW06008(postInput);
		} catch (MdWException e) {
			LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
			throw new LlamadaMdwException(BucketBalanceErrorEnum.ERROR_LLAMADA_06008, HttpStatus.INTERNAL_SERVER_ERROR);
		}
		return respuestaXML;
	}
}
