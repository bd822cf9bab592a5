/*
 * Carries out a bucket-balance credit transfer. creditByTransfer checks brand and the request
 * body, sends the transfer to the 06008 middleware through llamadaMDW06008, and builds the reply
 * with generacionRespuesta. The reply echoes the caller's origin, target, value and action, and
 * the middleware response is read only for an error block. A failure at any stage returns a
 * ResponseByTransfer that holds only an error code and message, with 400 for missing input and
 * otherwise the status of the thrown MicroserviceException.
 */
package com.orange.v1.services.impl;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MdWErrorEnum;
import com.orange.mdw06008.MdwCallService06008;
import com.orange.model.xmlRequest06008.XMLPeticion;
import com.orange.model.xmlResponse06008.XMLRespuesta;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v1.entities.transfer.CreditBucketBalanceByTransfer;
import com.orange.v1.entities.transfer.OrderItem;
import com.orange.v1.entities.transfer.PublicKey;
import com.orange.v1.entities.transfer.ResponseByTransfer;
import com.orange.v1.services.ITransferServiceV1;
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
public class TransferServiceImplV1 implements ITransferServiceV1 {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransferServiceImplV1.class);

    /**
     * Middleware client that llamadaMDW06008 sends the built XMLPeticion to.
     */
    @Autowired
    private MdwCallService06008 mdwCallService06008;

    /**
     * Base URL from the localZuulURL property; here it is used only in a log message.
     */
    @Value("${localZuulURL}")
    private String compositorUrlBase;

    @Override
    public ResponseEntity<ResponseByTransfer> creditByTransfer(String brand, CreditBucketBalanceByTransfer inputJson) {

        LOGGER.info(CategoryLogMessageUtil.IN("Llamada mdw09020 con parametros publicKey=[{}]", inputJson));

        ResponseByTransfer respuesta = new ResponseByTransfer();
        com.orange.v1.entities.transfer.Error error = new com.orange.v1.entities.transfer.Error();
        XMLRespuesta respuestaMdw = null;

        // Only brand and the presence of the body are checked here. The nested origin, target and
        // orderItem are read later, in generacionRespuesta and the request builder.
        if (SharedFunctions.notNullNotEmpty(brand) == false || inputJson == null) {
            BucketBalanceErrorEnum errorParam = BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA;
            LOGGER.error(CategoryLogMessageUtil.IN(errorParam.getDescripcion()));
            error.setCode(errorParam.getCode());
            error.setMessage(errorParam.getDescripcion());
            respuesta.setError(error);
            return new ResponseEntity<ResponseByTransfer>(respuesta, HttpStatus.BAD_REQUEST);
        }

        try {
            // Errors from building the request keep their own code and status. Failures of the
            // call itself arrive as 500 with ERROR_LLAMADA_06008.
            respuestaMdw = llamadaMDW06008(inputJson);
        } catch (MicroserviceException e) {
            LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage(), e));
            error.setCode(e.getCode());
            error.setMessage(e.getMessage());
            respuesta.setError(error);
            return new ResponseEntity<ResponseByTransfer>(respuesta, e.getStatus());
        }

        LOGGER.info(CategoryLogMessageUtil.IN("Llamada mdw09020 - OK"));

        try {
            LOGGER.info(CategoryLogMessageUtil.IN("Genera la respuesta del API"));
            // If this throws, respuesta is still the empty object created above, so only the error
            // is returned.
            respuesta = generacionRespuesta(respuestaMdw, inputJson);
            LOGGER.info(CategoryLogMessageUtil.IN("Genera la respuesta del API - OK"));
            LOGGER.debug(CategoryLogMessageUtil.IN("Respuesta generada: {}", respuesta));
        } catch (MicroserviceException e) {
            LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage(), e));
            error.setCode(e.getCode());
            error.setMessage(e.getMessage());
            respuesta.setError(error);
            return new ResponseEntity<ResponseByTransfer>(respuesta, e.getStatus());
        }
        LOGGER.info(CategoryLogMessageUtil.IN("Finaliza el servicio CreditBucketBalanceByTransfer"));
        return new ResponseEntity<ResponseByTransfer>(respuesta, HttpStatus.OK);

    }

    /**
     * MEtodo para generar la respuesta del API a partir de la respuesta del ms mdw 06008
     *
     * @param respuestaMdw
     * @param inputJson
     * @return ResponseByTransfer
     * @throws MicroserviceException
     */
    public ResponseByTransfer generacionRespuesta(XMLRespuesta respuestaMdw, CreditBucketBalanceByTransfer inputJson)
            throws MicroserviceException {

        ResponseByTransfer respuesta = new ResponseByTransfer();
        CreditBucketBalanceByTransfer creditTransfer = new CreditBucketBalanceByTransfer();
        PublicKey publicKey = new PublicKey();
        OrderItem orderItem = new OrderItem();

        // An error block decides the outcome first. ERROR_NO_SALDO and ERROR_ENVIO_EN_EJECUCION
        // give 404; ERROR_ANTIGUEDAD, ERROR_ANTICIPO_PENDIENTE and ERROR_LIMITE_TRASPASOS give
        // 403; any other code gives 500 ERROR_RESPUESTA_MDW. With no error block the transfer is
        // treated as successful, whatever else the response holds.
        if (respuestaMdw.getError() != null) {
            switch (respuestaMdw.getError().getCodigo()) {
                case Constants.C_CODE_ERROR_NO_SALDO:
                    MdWErrorEnum errorSaldo = MdWErrorEnum.ERROR_NO_SALDO;
                    throw new MicroserviceException(errorSaldo.getCode(), errorSaldo.getDescripcion(), HttpStatus.NOT_FOUND);
                case Constants.C_CODE_ERROR_ENVIO_EN_EJECUCION:
                    MdWErrorEnum errorEnvio = MdWErrorEnum.ERROR_ENVIO_EN_EJECUCION;
                    throw new MicroserviceException(errorEnvio.getCode(), errorEnvio.getDescripcion(), HttpStatus.NOT_FOUND);
                case Constants.C_CODE_ERROR_ANTIGUEDAD:
                    MdWErrorEnum errorEnum = MdWErrorEnum.ERROR_ANTIGUEDAD;
                    throw new MicroserviceException(errorEnum.getCode(), errorEnum.getDescripcion(), HttpStatus.FORBIDDEN);
                case Constants.C_CODE_ERROR_ANTIC_PENDIENTE:
                    MdWErrorEnum errorAnticipo = MdWErrorEnum.ERROR_ANTICIPO_PENDIENTE;
                    throw new MicroserviceException(errorAnticipo.getCode(), errorAnticipo.getDescripcion(), HttpStatus.FORBIDDEN);
                case Constants.C_CODE_ERROR_LIMITE_TRASPASOS:
                    MdWErrorEnum errorLimite = MdWErrorEnum.ERROR_LIMITE_TRASPASOS;
                    throw new MicroserviceException(errorLimite.getCode(), errorLimite.getDescripcion(), HttpStatus.FORBIDDEN);
                default:
                    LOGGER.error(CategoryLogMessageUtil.IN("Error en la respuesta recibida del ms mdw 06008"));
                    MdWErrorEnum errorResp = MdWErrorEnum.ERROR_RESPUESTA_MDW;
                    throw new MicroserviceException(errorResp.getCode(), errorResp.getDescripcion(),
                            HttpStatus.INTERNAL_SERVER_ERROR);
            }
        }

        // Origin, target and orderItem of inputJson are read without null checks, so the body must
        // carry all three.
        publicKey.setId(inputJson.getOriginPublicKey().getId());
        publicKey.setName("MSISDN Donante");
        creditTransfer.setOriginPublicKey(publicKey);

        // A new PublicKey is needed here; setting the target on the same object would also change
        // the origin already stored on creditTransfer.
        publicKey = new PublicKey();

        publicKey.setId(inputJson.getTargetPublicKey().getId());
        publicKey.setName("MSISDN Receptor");
        creditTransfer.setTargetPublicKey(publicKey);

        creditTransfer.setValue(inputJson.getValue());
        creditTransfer.setUnit("Euro");
        // The item id is a fixed label, and only the action is copied from the request.
        orderItem.setId("Tipo de operación");
        orderItem.setAction(inputJson.getOrderItem().getAction());
        creditTransfer.setOrderItem(orderItem);
        respuesta.setCreditBucketBalanceByTransfer(creditTransfer);

        return respuesta;

    }

    /**
     * metodo para realizar la llamada al ms mdw 06008
     *
     * @param inputJson
     * @return XMLRespuesta
     * @throws MicroserviceException
     */
    public XMLRespuesta llamadaMDW06008(CreditBucketBalanceByTransfer inputJson) throws MicroserviceException {

        XMLPeticion postInput;
        try {
            LOGGER.info(CategoryLogMessageUtil.IN("Genera la peticion que se envia al ms mdw 06008"));
            postInput = GenerateRequestMDW.generarPeticion06008(inputJson);
            LOGGER.info(CategoryLogMessageUtil.IN("La peticion se ha generado correctamente"));
            LOGGER.debug(CategoryLogMessageUtil.IN("peticion mdw 06008: {}", postInput));
        } catch (MicroserviceException e) {
            LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
            // Rethrown with the same code, message and status. The original exception is logged
            // here and not attached as the cause.
            throw new MicroserviceException(e.getCode(), e.getMessage(), e.getStatus());
        }

        XMLRespuesta respuestaXML = null;

        try {
            LOGGER.info(CategoryLogMessageUtil.IN("Se realiza la llamada a: {}/ms-mdw06008/v1/mdw06008/traspasoSaldo", compositorUrlBase));
            respuestaXML = mdwCallService06008.llamadaMDW06008(postInput);
            LOGGER.info(CategoryLogMessageUtil.IN("Se ha recibido corretamente la respuesta del mdw"));
        } catch (MdWException e) {
            // The middleware's own code and message are dropped, and every call failure becomes
            // ERROR_LLAMADA_06008 with 500.
            BucketBalanceErrorEnum errorMdw = BucketBalanceErrorEnum.ERROR_LLAMADA_06008;
            LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
            throw new MicroserviceException(errorMdw.getCode(), errorMdw.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
        }

        return respuestaXML;
    }
}
