/*
 * Exposes the promotional credit operation: it checks the input, builds a 06004 middleware request
 * from it, sends that request and wraps the outcome in a ResponseByPromotion. Errors from any
 * stage travel as MicroserviceException up to creditPromotional. That method copies the
 * exception's code and message into the response's error object and uses its status as the HTTP
 * status. A successful reply carries only the MSISDN taken from the request that was built.
 */
package com.orange.v2.services.impl;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw06004.MdwCallService06004;
import com.orange.model.xmlRequest06004.XMLPeticion;
import com.orange.model.xmlResponse06004.XMLRespuesta;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v2.entities.promotional.CreditBucketBalanceByPromotion;
import com.orange.v2.entities.promotional.PublicKey;
import com.orange.v2.entities.promotional.ResponseByPromotion;
import com.orange.v2.services.ICreditBucketBalanceByPromotion;
import com.orange.v2.utils.BucketBalanceErrorEnum;
import com.orange.v2.utils.GenerateRequestMDW;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class CreditBucketBalanceByPromotionImpl implements ICreditBucketBalanceByPromotion {

    private static final Logger LOGGER = LoggerFactory.getLogger(CreditBucketBalanceByPromotionImpl.class);

    @Autowired
    private MdwCallService06004 mdwCallService06004;

    @Override
    public ResponseEntity<ResponseByPromotion> creditPromotional(String brand, CreditBucketBalanceByPromotion inputJson) {
        ResponseByPromotion respuestapromotion = new ResponseByPromotion();

        com.orange.v2.entities.promotional.Error error = new com.orange.v2.entities.promotional.Error();

        // A blank brand or a null body short-circuits to 400 with ERROR_PARAMETROS_ENTRADA, and no
        // middleware call is made.
        if (SharedFunctions.notNullNotEmpty(brand) && inputJson != null) {
            try {
                LOGGER.info(CategoryLogMessageUtil.IN("Se realiza la llamada al ms mdw 06004"));
                respuestapromotion = llamadaMDW06004(inputJson);

                LOGGER.info(CategoryLogMessageUtil.IN("Se ha recibido la respuesta del ms mdw 06004 correctamente"));
            } catch (MicroserviceException e) {
                LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
                error.setCode(e.getCode());
                error.setMessage(e.getMessage());
                respuestapromotion.setError(error);
                return new ResponseEntity<>(respuestapromotion, e.getStatus());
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

    public ResponseByPromotion generarRespuesta(XMLRespuesta respuestaMdw, XMLPeticion inputJson) throws MicroserviceException {
        ResponseByPromotion respuesta = new ResponseByPromotion();
        CreditBucketBalanceByPromotion creditPromotion = new CreditBucketBalanceByPromotion();
        PublicKey publicKey = new PublicKey();

        // Any error element in the middleware reply fails the whole operation with
        // ERROR_LLAMADA_06004; its description is only logged.
        if (respuestaMdw.getError() != null) {
            LOGGER.error(CategoryLogMessageUtil.IN("El MDW nos devuelve un error: {}", respuestaMdw.getError().getDescripcion()));
            throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_LLAMADA_06004.getCode(),
                    BucketBalanceErrorEnum.ERROR_LLAMADA_06004.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
        }

        // The id comes from the request built for the middleware, not from the reply; no other
        // field of the reply is read.
        publicKey.setId(inputJson.getServicio().getMSISDN());
        creditPromotion.setPublicKey(publicKey);

        respuesta.setCreditBucketBalanceByPromotion(creditPromotion);

        return respuesta;
    }

    /**
     * Metodo que realiza la llamada al mdw 06004.
     *
     * @param inputJson
     * @return
     * @throws MicroserviceException
     */
    public ResponseByPromotion llamadaMDW06004(CreditBucketBalanceByPromotion inputJson)
            throws MicroserviceException {
        XMLRespuesta respuestaXML;
        ResponseByPromotion respuesta;
        LOGGER.info(CategoryLogMessageUtil.IN("Se forma la petición al MDW06004"));

        XMLPeticion xmlPeticion06004;
        try {
            // The request is built, sent and turned into a response in three steps, and a failure
            // in any step stops the ones after it.
            xmlPeticion06004 = GenerateRequestMDW.generarPeticion06004(inputJson);
        } catch (MicroserviceException e) {
            LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
            throw new MicroserviceException(e.getCode(), e.getMessage(), e.getStatus());
        }

        LOGGER.info(CategoryLogMessageUtil.IN("Petición - OK"));
        try {
            respuestaXML = mdwCallService06004.llamadaMDW06004(xmlPeticion06004);
        } catch (MdWException e) {
            BucketBalanceErrorEnum errorMdw = BucketBalanceErrorEnum.ERROR_LLAMADA_06004;
            LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
            throw new MicroserviceException(errorMdw.getCode(), errorMdw.getDescripcion(), HttpStatus.INTERNAL_SERVER_ERROR);
        }
        try {
            respuesta = generarRespuesta(respuestaXML, xmlPeticion06004);
        } catch (MicroserviceException e) {
            LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
            throw new MicroserviceException(e.getCode(), e.getMessage(), e.getStatus());
        }
        return respuesta;
    }

}
