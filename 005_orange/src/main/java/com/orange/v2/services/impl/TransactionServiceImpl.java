/*
 * Lists balance transfers for a phone number between two dates by calling middleware service 88006
 * and converting its XML reply. getTransactions checks that the inputs are present,
 * llamadaMDW88006 builds the request through GenerateRequestMDW and sends it with the injected
 * MdwCallService88006, and generarRespuesta turns each transfer record into a
 * CreditBucketBalanceTransaction and sorts them. Failures become an error body: 400 for missing
 * inputs, 500 for any call failure, and the exception's own status when the reply cannot be
 * converted.
 */
package com.orange.v2.services.impl;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MdWErrorEnum;
import com.orange.mdw88006.MdwCallService88006;
import com.orange.model.xmlRequest88006.XMLPeticion;
import com.orange.model.xmlResponse88006.REGTRASPASO;
import com.orange.model.xmlResponse88006.XMLRespuesta;
import com.orange.shared.functions.FormatFunctions;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v2.entities.transaction.CreditBucketBalanceTransaction;
import com.orange.v2.entities.transaction.PublicKey;
import com.orange.v2.entities.transaction.ResponseTransaction;
import com.orange.v2.services.ITransactionService;
import com.orange.v2.utils.BucketBalanceErrorEnum;
import com.orange.v2.utils.Constants;
import com.orange.v2.utils.GenerateRequestMDW;

import java.text.ParseException;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class TransactionServiceImpl implements ITransactionService {

	@Autowired
	private MdwCallService88006 mdwCallService88006;

	private static final Logger LOGGER = LoggerFactory.getLogger(TransactionServiceImpl.class);

	/**
	 * Only checks that publicKey and both dates are non-empty; their format is not checked before
	 * the request is built.
	 */
	@Override
	public ResponseEntity<ResponseTransaction> getTransactions(String brand, String publicKey, String startDate,
			String endDate) {

		ResponseTransaction respuesta = new ResponseTransaction();
		com.orange.v2.entities.transaction.Error error = new com.orange.v2.entities.transaction.Error();

		LOGGER.info(CategoryLogMessageUtil.IN(
				"Entra en el servicio de transacciones de Bucket Balance con los parametros publicKey: {}, fecha de inicio: {}, fecha final: {}" ,
				publicKey, startDate, endDate));

		XMLRespuesta respuestaMdw;

		if (SharedFunctions.notNullNotEmpty(publicKey) && SharedFunctions.notNullNotEmpty(startDate)
				&& SharedFunctions.notNullNotEmpty(endDate)) {

			LOGGER.debug(CategoryLogMessageUtil.IN("Los parametros son correctos"));
			try {
				respuestaMdw = llamadaMDW88006(publicKey, startDate, endDate);
				LOGGER.info(CategoryLogMessageUtil.IN("Llamada a mdw8806- OK"));
			} catch (MicroserviceException e) {
				BucketBalanceErrorEnum errorMdw = BucketBalanceErrorEnum.ERROR_LLAMADA_88006;
				LOGGER.error(CategoryLogMessageUtil.IN(errorMdw.getDescripcion()), e);
				error.setCode(errorMdw.getCode());
				error.setMessage(errorMdw.getDescripcion());
				respuesta.setError(error);
				return new ResponseEntity<>(respuesta, HttpStatus.INTERNAL_SERVER_ERROR);
			}

			LOGGER.debug(CategoryLogMessageUtil.IN("Respuesta mdw: " + respuestaMdw));
			try {
				LOGGER.info(CategoryLogMessageUtil.IN("Genera respuesta del servico"));
				respuesta = generarRespuesta(respuestaMdw);
				LOGGER.info(CategoryLogMessageUtil.IN("Genera respuesta del servico - OK"));
				LOGGER.debug(CategoryLogMessageUtil.IN("Respuesta del servicio: {}", respuesta));
			} catch (MicroserviceException e) {
				LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);

				error.setCode(e.getCode());
				error.setMessage(e.getMessage());
				respuesta.setError(error);
				return new ResponseEntity<>(respuesta, e.getStatus());
			}
		} else {
			BucketBalanceErrorEnum errorParam = BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA;
			LOGGER.error(CategoryLogMessageUtil.IN(errorParam.getDescripcion()));
			error.setCode(errorParam.getCode());
			error.setMessage(errorParam.getDescripcion());
			respuesta.setError(error);
			return new ResponseEntity<>(respuesta, HttpStatus.BAD_REQUEST);
		}
		
		LOGGER.info(CategoryLogMessageUtil.IN("Finaliza el servicio de consulta de traspasos correctamente"));
		return new ResponseEntity<>(respuesta, HttpStatus.OK);
	}

	/**
	 * Each record becomes one transaction with the donor as origin, the receiver as target and a
	 * fixed unit; a record with an unknown service type, an unparsable date or an unparsable
	 * amount fails the whole response rather than being skipped. With no records, the reply's
	 * error code picks the exception and status.
	 */
	public ResponseTransaction generarRespuesta(XMLRespuesta respuestaMdw) throws MicroserviceException {
		ResponseTransaction respuesta = new ResponseTransaction();

		if (SharedFunctions.notNullNotEmpty(respuestaMdw.getREGTRASPASO())) {
			for (REGTRASPASO traspasos : respuestaMdw.getREGTRASPASO()) {
				CreditBucketBalanceTransaction creditTransactions = new CreditBucketBalanceTransaction();
				PublicKey publicKey = new PublicKey();

				publicKey.setId(traspasos.getDonante());
				publicKey.setName("MSISDN Donante");

				creditTransactions.setOriginPublicKey(publicKey);
				publicKey = new PublicKey();
				publicKey.setId(traspasos.getReceptor());
				publicKey.setName("MSISDN Receptor");

				creditTransactions.setTargetPublicKey(publicKey);
				creditTransactions.setId(traspasos.getPETICIONID());

				// Only ENVIO_SALDO and SOLIC_SALDO are known, matched exactly; any other value,
				// including null, throws a MicroserviceException without code or message.
				if ("ENVIO_SALDO".equals(traspasos.getServicio())) {
					creditTransactions.setType("Traspaso de saldo");
				} else if ("SOLIC_SALDO".equals(traspasos.getServicio())) {
					creditTransactions.setType("Solicitud de saldo");
				} else {
					LOGGER.error(CategoryLogMessageUtil.IN("No se ha recibido correctamente el tipo de operacion"));
					throw new MicroserviceException();
				}
				// Each date goes through formatMDWToOutputDate with the pattern dd/MM/yyyy
				// HH:mm:ss, and a ParseException becomes ERROR_FECHA.
				try {
					creditTransactions.setStartDate(
							FormatFunctions.formatMDWToOutputDate(traspasos.getFechaInicio(), "dd/MM/yyyy HH:mm:ss"));

				} catch (ParseException e) {
					BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_FECHA;
					LOGGER.error (CategoryLogMessageUtil.IN(e.getMessage()), e);
					throw new MicroserviceException(error.getCode(), error.getDescripcion());
				}
				try {
					creditTransactions
							.setEndDate(FormatFunctions.formatMDWToOutputDate(traspasos.getFechaFin(), "dd/MM/yyyy HH:mm:ss"));

				} catch (ParseException e) {
					BucketBalanceErrorEnum error = BucketBalanceErrorEnum.ERROR_FECHA;
					LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
					throw new MicroserviceException(error.getCode(), error.getDescripcion());
				}

				// Double.parseDouble expects a dot decimal, so "12.50" gives 12.5 but "12,50", or
				// a missing amount, fails the whole response with ERROR_RESPUESTA_MDW.
				try {
					creditTransactions.setValue(Double.parseDouble(traspasos.getImporteAprobado()));
				} catch (NumberFormatException | NullPointerException e) {
					MdWErrorEnum errorImporte = MdWErrorEnum.ERROR_RESPUESTA_MDW;
					LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
					throw new MicroserviceException(errorImporte.getCode(), errorImporte.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
				}
				creditTransactions.setUnit("Euro");

				respuesta.getCreditBucketBalanceTransaction().add(creditTransactions);
			}
			// Orders the list by the natural ordering that CreditBucketBalanceTransaction defines.
			Collections.sort(respuesta.getCreditBucketBalanceTransaction());

		} else {
			// With no records, a reply error code equal to C_CODE_ERROR_PLAZO_CONSULTA gives 404,
			// any other code gives 500, and no error at all means there were no transfers, also
			// 404.
			if (respuestaMdw.getError() != null) {
				MdWErrorEnum error;
				switch (respuestaMdw.getError().getCodigo()) {
				case Constants.C_CODE_ERROR_PLAZO_CONSULTA:
					error = MdWErrorEnum.ERROR_PLAZO_CONSULTA;
					throw new MicroserviceException(error.getCode(), error.getDescripcion(), HttpStatus.NOT_FOUND);

				default:
					error = MdWErrorEnum.ERROR_RESPUESTA_MDW;
					throw new MicroserviceException(error.getCode(), error.getDescripcion(),
							HttpStatus.INTERNAL_SERVER_ERROR);

				}

			} else {
				MdWErrorEnum error = MdWErrorEnum.ERROR_NO_TRASPASOS;
				LOGGER.error(CategoryLogMessageUtil.IN(error.getDescripcion()));
				throw new MicroserviceException(error.getCode(), error.getDescripcion(), HttpStatus.NOT_FOUND);
			}
		}

		return respuesta;
	}

	/**
	 * Keeps the middleware's code and message when rewrapping its exception, although
	 * getTransactions then reports every such failure as ERROR_LLAMADA_88006.
	 */
	public XMLRespuesta llamadaMDW88006(String publicKey, String startDate, String endDate)
			throws MicroserviceException {

		LOGGER.info(CategoryLogMessageUtil.IN("Genera la peticion que se envia al ms mdw 88006"));
		XMLPeticion postInput = GenerateRequestMDW.generarPeticion88006(publicKey, startDate, endDate);

		LOGGER.info(CategoryLogMessageUtil.IN("La peticion se ha generado correctamente"));
		XMLRespuesta respuestaXML = null;

		try {

			respuestaXML = mdwCallService88006.llamadaMDW88006(postInput);

		} catch (MdWException e) {
			LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
			throw new MicroserviceException(e.getCode(), e.getMessage());
		}
		LOGGER.info(CategoryLogMessageUtil.IN("Se ha recibido corretamente la respuesta del mdw"));

		return respuestaXML;
	}

}
