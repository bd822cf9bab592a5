/*
 * Serves the bucket-balance transaction query. getTransactions checks publicKey and the date
 * range, fetches the 88006 middleware's transfer records through llamadaMDW88006, and turns them
 * into the API body with generarRespuesta. When a stage fails, the reply is a ResponseTransaction
 * that carries only an error code and message. Missing parameters give 400 and a failed middleware
 * call gives 500; a mapping failure returns the status carried by its MicroserviceException.
 * generarRespuesta maps each REGTRASPASO record to a CreditBucketBalanceTransaction and sorts the
 * list, while an error block or an empty list from the middleware becomes an exception.
 */
package com.orange.v1.services.impl;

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
import com.orange.v1.entities.transaction.CreditBucketBalanceTransaction;
import com.orange.v1.entities.transaction.PublicKey;
import com.orange.v1.entities.transaction.ResponseTransaction;
import com.orange.v1.services.ITransactionServiceV1;
import com.orange.v1.utils.BucketBalanceErrorEnum;
import com.orange.v1.utils.Constants;
import com.orange.v1.utils.GenerateRequestMDW;

import java.text.ParseException;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class TransactionServiceImplV1 implements ITransactionServiceV1 {

    /**
     * Base URL from the localZuulURL property; in this class it appears only in log messages, and
     * the actual request goes through mdwCallService88006.
     */
    @Value("${localZuulURL}")
    private String compositorUrlBase;

    /**
     * Middleware client that llamadaMDW88006 hands the built XMLPeticion to.
     */
    @Autowired
    private MdwCallService88006 mdwCallService88006;

    private static final Logger LOGGER = LoggerFactory.getLogger(TransactionServiceImplV1.class);

    @Override
    public ResponseEntity<ResponseTransaction> getTransactions(String brand, String publicKey,
                                                               String startDate, String endDate) throws Exception {

        // Created up front so each early error path can return it with only the error set.
        ResponseTransaction respuesta = new ResponseTransaction();
        XMLRespuesta respuestaMdw;
        com.orange.v1.entities.transaction.Error error = new com.orange.v1.entities.transaction.Error();

        LOGGER.info(CategoryLogMessageUtil.IN(
                "Entra en el servicio de transacciones de Bucket Balance con los parametros publicKey: {}, fecha de inicio: {}, fecha final: {}",
                publicKey, startDate, endDate));

        // Each of the three strings must be non-null and non-empty; brand is not checked. Failing
        // any of them returns 400 with ERROR_PARAMETROS_ENTRADA before any middleware call is
        // made.
        if (SharedFunctions.notNullNotEmpty(publicKey) == false || SharedFunctions.notNullNotEmpty(startDate) == false
                || SharedFunctions.notNullNotEmpty(endDate) == false) {
            BucketBalanceErrorEnum errorParam = BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA;
            LOGGER.error(CategoryLogMessageUtil.IN(errorParam.getDescripcion()));
            error.setCode(errorParam.getCode());
            error.setMessage(errorParam.getDescripcion());
            respuesta.setError(error);
            return new ResponseEntity<ResponseTransaction>(respuesta, HttpStatus.BAD_REQUEST);
        }

        LOGGER.debug(CategoryLogMessageUtil.IN("Los parametros son correctos"));
        try {
            LOGGER.info(CategoryLogMessageUtil.IN(
                    "Se llama a la url: {}/ms-mdw88006/v1/mdw88006/listaTraspasos?msisdn={}&fechaInicio={}&fechaFin={}",
                    compositorUrlBase, publicKey, startDate, endDate));
            // Only MicroserviceException is caught here, and llamadaMDW88006 wraps each
            // MdWException into one. Any call failure is therefore reported as ERROR_LLAMADA_88006
            // with 500, and the code carried by the wrapped exception is replaced.
            respuestaMdw = llamadaMDW88006(publicKey, startDate, endDate);
            LOGGER.info(CategoryLogMessageUtil.IN("Llamada a mdw8806- OK"));
        } catch (MicroserviceException e) {
            BucketBalanceErrorEnum errorMdw = BucketBalanceErrorEnum.ERROR_LLAMADA_88006;
            LOGGER.error(CategoryLogMessageUtil.IN(errorMdw.getDescripcion()), e);
            error.setCode(errorMdw.getCode());
            error.setMessage(errorMdw.getDescripcion());
            respuesta.setError(error);
            return new ResponseEntity<ResponseTransaction>(respuesta, HttpStatus.INTERNAL_SERVER_ERROR);
        }

        LOGGER.debug(CategoryLogMessageUtil.IN("Respuesta mdw: " + respuestaMdw));

        try {
            LOGGER.info(CategoryLogMessageUtil.IN("Genera respuesta del servico"));
            // If this throws, respuesta is still the empty object from above, so only the error
            // goes back. The status comes from the exception, e.g. 404 for ERROR_PLAZO_CONSULTA or
            // ERROR_NO_TRASPASOS and 500 for ERROR_RESPUESTA_MDW.
            respuesta = generarRespuesta(respuestaMdw);
            LOGGER.info(CategoryLogMessageUtil.IN("Genera respuesta del servico - OK"));
            LOGGER.debug(CategoryLogMessageUtil.IN("Respuesta del servicio: {}", respuesta));
        } catch (MicroserviceException e) {
            LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
            error.setCode(e.getCode());
            error.setMessage(e.getMessage());
            respuesta.setError(error);
            return new ResponseEntity<ResponseTransaction>(respuesta, e.getStatus());
        }
        LOGGER.info(CategoryLogMessageUtil.IN("Finaliza el servicio de consulta de traspasos correctamente"));
        return new ResponseEntity<ResponseTransaction>(respuesta, HttpStatus.OK);
    }

    /**
     * metodo para generar la respuesta del API
     *
     * @param respuestaMdw
     * @return ResponseTransaction
     * @throws MicroserviceException
     */
    public ResponseTransaction generarRespuesta(XMLRespuesta respuestaMdw) throws MicroserviceException {
        ResponseTransaction respuesta = new ResponseTransaction();
        CreditBucketBalanceTransaction creditTransactions;
        PublicKey publicKey;
        // The branches are checked in order: a non-empty record list is mapped even if an error
        // block is also present, an error block alone is translated by its code, and anything else
        // counts as no transfers.
        if (SharedFunctions.notNullNotEmpty(respuestaMdw.getREGTRASPASO()) == true) {
            for (REGTRASPASO traspasos : respuestaMdw.getREGTRASPASO()) {

                // A fresh object is made for each record; reusing one would make every list entry
                // point to the same instance.
                creditTransactions = new CreditBucketBalanceTransaction();

                publicKey = new PublicKey();
                publicKey.setId(traspasos.getDonante());
                publicKey.setName("MSISDN Donante");
                creditTransactions.setOriginPublicKey(publicKey);

                publicKey = new PublicKey();
                publicKey.setId(traspasos.getReceptor());
                publicKey.setName("MSISDN Receptor");
                creditTransactions.setTargetPublicKey(publicKey);

                creditTransactions.setId(traspasos.getPETICIONID());

                // Only these two service codes are accepted. Any other value, including null,
                // aborts the whole mapping, so one bad record fails the full response.
                if ("ENVIO_SALDO".equals(traspasos.getServicio())) {
                    creditTransactions.setType("Traspaso de saldo");
                } else if ("SOLIC_SALDO".equals(traspasos.getServicio())) {
                    creditTransactions.setType("Solicitud de saldo");
                } else {
                    LOGGER.error(CategoryLogMessageUtil.IN("No se ha recibido correctamente el tipo de operacion"));
                    throw new MicroserviceException();
                }

                try {
                    // Both dates are rewritten to dd/MM/yyyy HH:mm:ss, and a ParseException on
                    // either date fails the response with MSG_ERROR_FECHA.
                    creditTransactions
                            .setStartDate(FormatFunctions.formatMDWToOutputDate(traspasos.getFechaInicio(), "dd/MM/yyyy HH:mm:ss"));
                } catch (ParseException e) {
                    BucketBalanceErrorEnum error = BucketBalanceErrorEnum.MSG_ERROR_FECHA;
                    LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
                    throw new MicroserviceException(error.getCode(), error.getDescripcion());
                }

                try {
                    creditTransactions.setEndDate(FormatFunctions.formatMDWToOutputDate(traspasos.getFechaFin(), "dd/MM/yyyy HH:mm:ss"));
                } catch (ParseException e) {
                    BucketBalanceErrorEnum error = BucketBalanceErrorEnum.MSG_ERROR_FECHA;
                    LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
                    throw new MicroserviceException(error.getCode(), error.getDescripcion());
                }

                // ImporteAprobado must be a dot-decimal number: "12.50" gives 12.5, while "12,50"
                // or a missing amount fails the whole response with ERROR_RESPUESTA_MDW.
                try {
                    creditTransactions.setValue(Double.parseDouble(traspasos.getImporteAprobado()));
                } catch (NumberFormatException | NullPointerException e) {
                    MdWErrorEnum errorImporte = MdWErrorEnum.ERROR_RESPUESTA_MDW;
                    LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
                    throw new MicroserviceException(errorImporte.getCode(), errorImporte.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
                }
                creditTransactions.setUnit("Euro");

                // Records are added straight to the list returned by the getter, so that list must
                // be mutable and held by respuesta.
                respuesta.getCreditBucketBalanceTransaction().add(creditTransactions);

            }

            // Sorted once after all records are added, using CreditBucketBalanceTransaction's own
            // natural ordering, which Collections.sort requires.
            Collections.sort(respuesta.getCreditBucketBalanceTransaction());

        } else if (respuestaMdw.getError() != null) {

            // Only the query-period code gets its own mapping, 404 with ERROR_PLAZO_CONSULTA;
            // every other code becomes 500 with ERROR_RESPUESTA_MDW. The Constants values must be
            // compile-time constants to serve as case labels.
            switch (respuestaMdw.getError().getCodigo()) {
                case Constants.C_CODE_ERROR_PLAZO_CONSULTA:
                    MdWErrorEnum errorPlazo = MdWErrorEnum.ERROR_PLAZO_CONSULTA;
                    throw new MicroserviceException(errorPlazo.getCode(), errorPlazo.getDescripcion(), HttpStatus.NOT_FOUND);
                default:
                    MdWErrorEnum errorResp = MdWErrorEnum.ERROR_RESPUESTA_MDW;
                    throw new MicroserviceException(errorResp.getCode(), errorResp.getDescripcion(),
                            HttpStatus.INTERNAL_SERVER_ERROR);
            }
        } else {
            // Reached when the record list is null or empty and there is no error block, which
            // gives 404 ERROR_NO_TRASPASOS rather than an empty success.
            MdWErrorEnum errorTraspasos = MdWErrorEnum.ERROR_NO_TRASPASOS;
            LOGGER.error(CategoryLogMessageUtil.IN(errorTraspasos.getDescripcion()));
            throw new MicroserviceException(errorTraspasos.getCode(), errorTraspasos.getDescripcion(), HttpStatus.NOT_FOUND);
        }
        return respuesta;
    }

    /**
     * metodo para realizar la llamada al ms mdw 88006
     *
     * @param publicKey
     * @param startDate
     * @param endDate
     * @return XMLRespuesta
     * @throws MicroserviceException
     */
    public XMLRespuesta llamadaMDW88006(String publicKey, String startDate, String endDate) throws MicroserviceException {
        LOGGER.info(CategoryLogMessageUtil.IN("Genera la peticion que se envia al ms mdw 88006"));
        // The three strings go to the request builder exactly as getTransactions received them,
        // after only the non-empty check.
        XMLPeticion postInput = GenerateRequestMDW.generarPeticion88006(publicKey, startDate, endDate);
        LOGGER.info(CategoryLogMessageUtil.IN("La peticion se ha generado correctamente"));
        LOGGER.debug(CategoryLogMessageUtil.IN("peticion mdw 88006: {}", postInput));

        XMLRespuesta respuestaXML = null;

        LOGGER.info(CategoryLogMessageUtil.IN("Se realiza la llamada a: {}/ms-mdw88006/v1/mdw88006/traspasoSaldo", compositorUrlBase));
        try {
            // MdWException is rethrown with its own code and message, but getTransactions then
            // replaces both with ERROR_LLAMADA_88006.
            respuestaXML = mdwCallService88006.llamadaMDW88006(postInput);
        } catch (MdWException e) {
            LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
            throw new MicroserviceException(e.getCode(), e.getMessage());
        }
        LOGGER.info(CategoryLogMessageUtil.IN("Se ha recibido corretamente la respuesta del mdw"));
        return respuestaXML;
    }

}
