/*
 * Handles a credit-by-value request and returns a `ResponseByValue` inside a `ResponseEntity`.
 * `creditByValue` checks the brand and the body, then calls `llamadaMDW06001`. That method builds
 * the 06001 middleware request with `GenerateRequestMDW`, sends it through `MdwCallService06001`,
 * and passes the reply to `generarRespuesta`. At each stage a failure becomes a
 * `MicroserviceException` that carries a code, a message and an HTTP status, and `creditByValue`
 * turns it into an error body with that status. On success the body echoes fields of the request
 * that was sent.
 */
package com.orange.v1.services.impl;

import static com.orange.core.common.util.CategoryLogMessageUtil.IN;

import com.orange.exceptions.MicroserviceException;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MdWErrorEnum;
import com.orange.mdw06001.MdwCallService06001;
import com.orange.model.xmlRequest06001.XMLPeticion;
import com.orange.model.xmlResponse06001.XMLRespuesta;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v1.entities.value.CreditBucketBalanceByValue;
import com.orange.v1.entities.value.PublicKey;
import com.orange.v1.entities.value.ResponseByValue;
import com.orange.v1.services.IValueServiceV1;
import com.orange.v1.utils.BucketBalanceErrorEnum;
import com.orange.v1.utils.Constants;
import com.orange.v1.utils.GenerateRequestMDW;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class ValueServiceImplV1 implements IValueServiceV1 {

    private static final Logger LOGGER = LoggerFactory.getLogger(ValueServiceImplV1.class);

    /**
     * Middleware client injected by Spring; `llamadaMDW06001` uses it to send the built request.
     */
    @Autowired
    private MdwCallService06001 mdwCallService06001;

    /**
     * Base URL taken from the `localZuulURL` property; in this class it only shows up in the log
     * line written before the middleware call.
     */
    @Value("${localZuulURL}")
    private  String compositorUrlBase;

    /**
     * Returns 400 when the input is missing, the exception's own status when a stage fails, and
     * 200 with the filled body otherwise.
     */
    @Override
    public ResponseEntity<ResponseByValue> creditByValue(
        String brand,
        CreditBucketBalanceByValue inputJson) {

        ResponseByValue respuesta = new ResponseByValue();
        // Shared by both failure branches and attached to the body only when a failure happens.
        com.orange.v1.entities.value.Error error = new com.orange.v1.entities.value.Error();

        LOGGER.debug(IN("El json de entrada es:\n [{}] ",inputJson));

        // Apart from this check, the brand is not used anywhere in the flow.
        if (!SharedFunctions.notNullNotEmpty(brand) || inputJson == null) {
            BucketBalanceErrorEnum errorParam = BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA;
            LOGGER.error(IN(errorParam.getDescripcion()));
            error.setCode(errorParam.getCode());
            error.setMessage(errorParam.getDescripcion());
            respuesta.setError(error);
            // The body carries only the error, code 106 from `ERROR_PARAMETROS_ENTRADA`.
            return new ResponseEntity<>(respuesta, HttpStatus.BAD_REQUEST);
        } else {
            try {
                LOGGER.info(IN("Se realiza la llamada al ms mdw 06001: {}/ms-mdw06001/v1/mdw06001/anticipoSaldo",compositorUrlBase));
                respuesta = llamadaMDW06001(inputJson);
                LOGGER.info(IN("Se ha recibido la respuesta del ms mdw 06001 correctamente"));
            } catch (MicroserviceException e) {
                LOGGER.error(IN(e.getMessage()),e);
                error.setCode(e.getCode());
                error.setMessage(e.getMessage());
                respuesta.setError(error);
                // The status is the one chosen where the exception was raised, for example 403 for
                // a known business error code or 500 for a failed middleware call.
                return new ResponseEntity<>(respuesta,e.getStatus());
            }
        }

        LOGGER.info(IN("Finaliza el servicio CreditBuckeBalanceByValue"));

        return new ResponseEntity<>(respuesta,HttpStatus.OK);
    }


    /**
     * Takes only the error block from the middleware reply; the success body is filled from the
     * request that was sent. `respuestaMdw` must be non-null, because `getError` is called on it
     * directly.
     */
    public ResponseByValue generarRespuesta (XMLRespuesta respuestaMdw, XMLPeticion inputJson) throws MicroserviceException{
        ResponseByValue respuesta = new ResponseByValue();
        CreditBucketBalanceByValue creditValue = new CreditBucketBalanceByValue();
        PublicKey publicKey = new PublicKey();

        if(respuestaMdw.getError()!= null) {
            MdWErrorEnum errorRecarga;
            // Four known codes each map to their own `MdWErrorEnum` value with 403. Any other code
            // gives `ERROR_RESPUESTA_MDW` with 500. For example, a code equal to
            // `C_CODE_ERROR_SALDO` throws `ERROR_SALDO_NO_VALIDO` with 403.
            switch (respuestaMdw.getError().getCodigo()) {
                case Constants.C_CODE_ERROR_RECARGA:
                     errorRecarga = MdWErrorEnum.ERROR_ULTIMA_RECARGA;
                    throw new MicroserviceException(errorRecarga.getCode(), errorRecarga.getDescripcion(), HttpStatus.FORBIDDEN);
                case Constants.C_CODE_ERROR_ANTIC_PEND:
                    MdWErrorEnum errorPend = MdWErrorEnum.ERROR_ANTICIPO_PENDIENTE;
                    throw new MicroserviceException(errorPend.getCode(), errorPend.getDescripcion(), HttpStatus.FORBIDDEN);
                case Constants.C_CODE_ERROR_FECHA:
                    MdWErrorEnum errorFecha = MdWErrorEnum.ERROR_ANTIGUEDAD;
                    throw new MicroserviceException(errorFecha.getCode(), errorFecha.getDescripcion(), HttpStatus.FORBIDDEN);
                case Constants.C_CODE_ERROR_SALDO:
                    MdWErrorEnum errorSaldo = MdWErrorEnum.ERROR_SALDO_NO_VALIDO;
                    throw new MicroserviceException(errorSaldo.getCode(), errorSaldo.getDescripcion(), HttpStatus.FORBIDDEN);
                default:
                    MdWErrorEnum errorR = MdWErrorEnum.ERROR_RESPUESTA_MDW;
                    throw new MicroserviceException(errorR.getCode(), errorR.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
            }
        }else{
            creditValue.setId(inputJson.getOrdenServicioRecarga().getIdPeticionRecarga());
            publicKey.setId(inputJson.getServicio().getMSISDN());
            publicKey.setName("MSISDN");
            creditValue.setPublicKey(publicKey);
            // The amount string is parsed as a whole number, so "15" gives 15 with the fixed unit
            // "Euro". Text that is not a whole number makes `parseInt` throw
            // `NumberFormatException`, which no handler in this class catches.
            creditValue.setValue(Integer.parseInt(inputJson.getOrdenServicioRecarga().getImporte()));
            creditValue.setUnit("Euro");
            // The recharge date is copied unchanged from the request.
            creditValue.setCompletionDate(inputJson.getOrdenServicioRecarga().getFechaRecarga());

            respuesta.setCreditBucketBalanceByValue(creditValue);
        }
        return respuesta;
    }

    /**
     * Runs three stages in order: build, send, map. Each stage has its own handler, which logs the
     * failure before throwing.
     */
    public ResponseByValue llamadaMDW06001(CreditBucketBalanceByValue inputJson) throws MicroserviceException {
        ResponseByValue respuesta;
        XMLPeticion xmlPeticion06001;
        XMLRespuesta respuestaXML = null;

        LOGGER.info(IN("Se forma la petición al MDW06001"));
        try{
            xmlPeticion06001 = GenerateRequestMDW.generarPeticion06001(inputJson);
        }catch (MicroserviceException e) {
            LOGGER.error(IN(e.getMessage()), e);
            // The new exception keeps the code, message and status set by `GenerateRequestMDW`.
            throw new MicroserviceException(e.getCode(), e.getMessage(), e.getStatus());
        }
        LOGGER.info(IN("Petición - OK"));


        try {
            // A transport `MdWException` is replaced by `ERROR_LLAMADA_06001` (code 124) with 500;
            // its own message appears only in the log.
            respuestaXML = mdwCallService06001.llamadaMDW06001(xmlPeticion06001);
         } catch (MdWException e) {
            BucketBalanceErrorEnum errorMdw = BucketBalanceErrorEnum.ERROR_LLAMADA_06001;
            LOGGER.error(IN(e.getMessage()), e);
            throw new MicroserviceException(errorMdw.getCode(), errorMdw.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
        }

        try {
            // Rethrown with the same code, message and status, so the 403 or 500 chosen in
            // `generarRespuesta` reaches the client.
            respuesta = generarRespuesta(respuestaXML, xmlPeticion06001);
        } catch (MicroserviceException e) {
            LOGGER.error(IN(e.getMessage()), e);
            throw new MicroserviceException(e.getCode(), e.getMessage(),e.getStatus());
        }

        return respuesta;
    }
}
