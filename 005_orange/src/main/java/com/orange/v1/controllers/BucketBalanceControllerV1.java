/*
 * Exposes six REST operations under /v1/{brand}: balance-bucket and bonus-summary lookups, a
 * transaction query, and balance credits by transfer, by value and by promotion. Each handler
 * forwards its request parameters or JSON body to one injected service and returns that service's
 * ResponseEntity unchanged, so on the normal path the status and body come from the services.
 * Every handler runs as a Hystrix command. When the call fails, times out or the circuit is open,
 * its fallback logs the cause and answers 500 with an error object filled from an error enum.
 * Validation, logging and activity-registration annotations wrap the handlers as aspects whose
 * behaviour is defined outside this class.
 */
package com.orange.v1.controllers;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.orange.activityregister.aspect.ActivityRegisterTarget;
import com.orange.compositor.logger.MethodLogging;
import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.mdg.functions.MDGErrorEnum;
import com.orange.v1.entities.bucketBalance.InlineModel;
import com.orange.v1.entities.promotional.CreditBucketBalanceByPromotion;
import com.orange.v1.entities.promotional.ResponseByPromotion;
import com.orange.v1.entities.summaryBonos.BonosModel;
import com.orange.v1.entities.transaction.ResponseTransaction;
import com.orange.v1.entities.transfer.CreditBucketBalanceByTransfer;
import com.orange.v1.entities.transfer.ResponseByTransfer;
import com.orange.v1.entities.value.CreditBucketBalanceByValue;
import com.orange.v1.entities.value.ResponseByValue;
import com.orange.v1.services.IBucketBalanceServiceV1;
import com.orange.v1.services.IPromotionalServiceV1;
import com.orange.v1.services.ISummaryBonosServiceV1;
import com.orange.v1.services.ITransactionServiceV1;
import com.orange.v1.services.ITransferServiceV1;
import com.orange.v1.services.IValueServiceV1;
import com.orange.v1.utils.BucketBalanceErrorEnum;
import com.orange.validator.aspect.Validate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Implementacion del controlador del Usage Report y de las
 * transferencias de saldo
 *
 */
@RestController
@RequestMapping("/v1")
public class BucketBalanceControllerV1
{
    /**
     * The Logger
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(BucketBalanceControllerV1.class);

    /**
     * With required = false this field stays null when the context holds no matching bean. The
     * same applies to the five service fields below, and each of the six services is used by
     * exactly one handler.
     */
    @Autowired(required = false)
    private IBucketBalanceServiceV1 bucketBalanceService;

    @Autowired(required = false)
    private ITransferServiceV1 transferService;

    @Autowired(required = false)
    private IValueServiceV1 valueService;

    @Autowired(required = false)
    private ITransactionServiceV1 transactionService;

    @Autowired(required = false)
    private IPromotionalServiceV1 promotionalService;

    @Autowired(required = false)
    private ISummaryBonosServiceV1 summaryBonosService;

    /**
     * 
     * Metodo que implementa la la opcion que devuelve los bucket de saldo
     * 
     * @param publicKey
     * @param individualPublicId
     * @param organizationPublicId
     * @param productBucket
     * @param segment
     * @param brand
     * @param onlyActive
     * 
     * @return {@link InlineModel}
     * 
     * @exception Exception
     * 
     * 
     */
    @Validate(brand = "brand", publicKey = "publicKey|individualPublicId|organizationPublicId",
            publicKeyType = "#publicId|#individualPublicId|#organizationPublicId")
    @MethodLogging(showArgs = true, showReturnValue = false)
    @RequestMapping(value = "{brand}/" + "usageReport/OSP", method = RequestMethod.GET)
    @HystrixCommand(fallbackMethod = "fallBackCall")
    public ResponseEntity<InlineModel> bucketBalanceController(
            @RequestParam(value = "publicKey", required = false) String publicKey,
            @RequestParam(value = "individualPublicId", required = false) String individualPublicId,
            @RequestParam(value = "organizationPublicId", required = false) String organizationPublicId,
            @RequestParam(value = "productBucket", required = false) String productBucket,
            @RequestParam(value = "segment", required = false) String segment, @PathVariable("brand") String brand,
            @RequestParam(value = "onlyActive", required = false, defaultValue = "false") Boolean onlyActive)
                    throws Exception
    {

        // The service takes brand before productBucket and segment, unlike this method's parameter
        // order, so the arguments are reordered here. onlyActive arrives as false when the query
        // omits it, because of its defaultValue.
        return bucketBalanceService.bucketBalanceService(publicKey,
                individualPublicId, organizationPublicId, brand, productBucket, segment, onlyActive);

    }

    /**
     * 
     * Metodo que implementa la la opcion que transfiere saldo entre clientes
     * 
     * @param brand
     * @param inputJson
     * 
     * @return {@link ResponseEntity<ResponseByTransfer>}
     * 
     * @exception Exception
     * 
     * 
     */
    @Validate(brand = "brand", publicKey = "inputJson$.originPublicKey.id",
            publicKeyType = "#MSISDN")
    @MethodLogging(showArgs = true, showReturnValue = false)
    @ActivityRegisterTarget(action = "solicitud traspaso saldo", errorField = "error", okField = "creditBucketBalanceByTransfer")
    @RequestMapping(value = "{brand}/" + "creditBucketBalanceByTransfer", method = RequestMethod.POST)
    @HystrixCommand(fallbackMethod = "fallBackCallTransfer")
    public ResponseEntity<ResponseByTransfer> transferController(@PathVariable("brand") String brand,
            @RequestBody CreditBucketBalanceByTransfer inputJson)
                    throws Exception
    {

        // The body is bound from JSON by @RequestBody. The service both performs the transfer and
        // builds the whole response, including its HTTP status.
        return transferService.creditByTransfer(brand, inputJson);

    }

    /**
     * 
     * Metodo que implementa la la opcion que realiza las recargas
     * 
     * @param brand
     * @param inputJson
     * 
     * @return {@link ResponseEntity<ResponseByValue>}
     * 
     * @exception Exception
     * 
     * 
     */
    @Validate(brand = "brand", publicKey = "inputJson$.publicKey.id",
            publicKeyType = "#MSISDN")
    @MethodLogging(showArgs = true, showReturnValue = false)
    @ActivityRegisterTarget(action = "anticipo de saldo", errorField = "error", okField = "creditBucketBalanceByValue")
    @RequestMapping(value = "{brand}/" + "creditBucketBalanceByValue", method = RequestMethod.POST)
    @HystrixCommand(fallbackMethod = "fallbackCallValue")
    public ResponseEntity<ResponseByValue> valueController(@PathVariable("brand") String brand,
            @RequestBody CreditBucketBalanceByValue inputJson)
                    throws Exception
    {

        // Because this call runs inside the Hystrix command, exceptions thrown by creditByValue
        // are normally handled by fallbackCallValue rather than by Spring's exception handling.
        return valueService.creditByValue(brand, inputJson);

    }

    /**
     * 
     * Metodo que implementa la la opcion que consulta las transacciones
     * 
     * @param brand
     * @param publicKey
     * @param startDate
     * @param endDate
     * 
     * @return {@link ResponseEntity<ResponseTransaction>}
     * 
     * @exception Exception
     * 
     * 
     */
    @Validate(brand = "brand", publicKey = "publicKey",
            publicKeyType = "#MSISDN")
    @MethodLogging(showArgs = true, showReturnValue = false)
    @RequestMapping(value = "{brand}/" + "creditBucketBalanceTransactions", method = RequestMethod.GET)
    @HystrixCommand(fallbackMethod = "fallbackCallTransactions")
    public ResponseEntity<ResponseTransaction> transactionsController(@PathVariable("brand") String brand,
            @RequestParam(value = "publicKey", required = true) String publicKey,
            @RequestParam(value = "startDate", required = true) String startDate,
            @RequestParam(value = "endDate", required = true) String endDate)
                    throws Exception
    {

        // All three query parameters are required, so Spring rejects a request missing any of them
        // with 400 before this method runs. startDate and endDate are forwarded as raw strings,
        // leaving any format check to the service.
        return transactionService.getTransactions(brand, publicKey,
                startDate, endDate);

    }

    /**
     * 
     * Metodo que implementa la la opcion que devuelve el resumen de bonos
     * 
     * @param publicKey
     * @param publicKeyType
     * @param segment
     * @param onlyActive
     * @param brand
     * 
     * @return {@link BonosModel}
     * 
     * @exception Exception
     * 
     * 
     */
    @Validate(brand = "brand", publicKey = "publicKey",
            publicKeyType = "publicKeyType")
    @MethodLogging(showArgs = true, showReturnValue = false)
    @RequestMapping(value = "{brand}/" + "summarybonos/OSP", method = RequestMethod.GET)
    @HystrixCommand(fallbackMethod = "fallBackSummaryBonos")
    public ResponseEntity<BonosModel> summaryBonosController(
            @RequestParam(value = "publicKey") String publicKey,
            @RequestParam(value = "publicKeyType") String publicKeyType,
            @RequestParam(value = "segment", required = false) String segment,
            @RequestParam(value = "onlyActive", required = false, defaultValue = "false") Boolean onlyActive,
            @PathVariable("brand") String brand) throws Exception
    {

        // publicKey and publicKeyType declare no required flag and so default to required. segment
        // may be null, and onlyActive defaults to false.
        return summaryBonosService.summaryBonosService(publicKey,
                publicKeyType,
                segment, onlyActive, brand);

    }

    /**
     * 
     * Metodo que implementa la la opcion que realiza las recargas promocionales
     * 
     * @param brand
     * @param inputJson
     * 
     * @return {@link ResponseByPromotion}
     * 
     * @exception Exception
     * 
     * 
     */
    @Validate(brand = "brand", publicKey = "inputJson$.publicKey.id",
            publicKeyType = "#MSISDN")
    @MethodLogging(showArgs = true, showReturnValue = false)
    @ActivityRegisterTarget(action = "recargas promocionales", errorField = "error", okField = "creditBucketBalanceByPromotion")
    @RequestMapping(value = "{brand}/" + "creditBucketBalanceByPromotional", method = RequestMethod.POST)
    @HystrixCommand(fallbackMethod = "fallbackCallPromotional")
    public ResponseEntity<ResponseByPromotion> valueController(@PathVariable("brand") String brand,
            @RequestBody CreditBucketBalanceByPromotion inputJson)
                    throws Exception
    {

        // This handler overloads the name valueController by parameter type. Spring tells the two
        // apart by their routes, and each one names its own fallbackMethod.
        return promotionalService.creditPromotional(brand, inputJson);

    }

    /**
     * Hystrix fallback for bucketBalanceController. Javanica finds it by name and expects the
     * command's parameter types in order plus a trailing Throwable carrying the failure cause.
     * None of the request arguments are used in the response.
     */
    public ResponseEntity<InlineModel> fallBackCall(String publicKey, String individualPublicId,
            String organizationPublicId, String brand, String productBucket, String segment,
            Boolean onlyActive, Throwable e)
    {

        InlineModel inlineModel = new InlineModel();
        // Fully qualified because each response package defines its own Error type, and the simple
        // name would otherwise resolve to java.lang.Error.
        com.orange.v1.entities.bucketBalance.Error error = new com.orange.v1.entities.bucketBalance.Error();
        // The balance and bonus-summary fallbacks report the MDG error. The transfer, value,
        // transaction and promotional fallbacks report BucketBalanceErrorEnum.ERROR_FALLBACK
        // instead.
        MDGErrorEnum errorEnum = MDGErrorEnum.ERROR_MDG;

        // Passing e as the last argument makes SLF4J log the stack trace of the failure that
        // triggered the fallback.
        LOGGER.error(CategoryLogMessageUtil.IN(errorEnum.getDescripcion()), e);

        error.setMessage(errorEnum.getDescripcion());
        error.setCode(errorEnum.getCode());
        // Only the error field is populated. Every other field of the model keeps whatever a
        // freshly constructed instance holds.
        inlineModel.setError(error);
        // Answers 500 for every cause alike, whether a timeout, an open circuit or a thrown
        // exception. The body carries only the enum's code and message, not details taken from e.
        return new ResponseEntity<InlineModel>(inlineModel, HttpStatus.INTERNAL_SERVER_ERROR);

    }

    /**
     * Fallback for transferController. inputJson is accepted only so the signature matches the
     * command; it is not echoed back.
     */
    public ResponseEntity<ResponseByTransfer> fallBackCallTransfer(String brand,
            CreditBucketBalanceByTransfer inputJson,
            Throwable e)
    {

        ResponseByTransfer respuesta = new ResponseByTransfer();
        com.orange.v1.entities.transfer.Error error = new com.orange.v1.entities.transfer.Error();
        // The enum description serves as both the log text and the response message, so editing it
        // in the enum changes both.
        BucketBalanceErrorEnum errorEnum = BucketBalanceErrorEnum.ERROR_FALLBACK;

        LOGGER.error(CategoryLogMessageUtil.IN(errorEnum.getDescripcion()), e);

        error.setMessage(errorEnum.getDescripcion());
        error.setCode(errorEnum.getCode());
        respuesta.setError(error);
        // Same 500 status and error-only body as the other fallbacks, using the transfer package's
        // response type.
        return new ResponseEntity<ResponseByTransfer>(respuesta, HttpStatus.INTERNAL_SERVER_ERROR);
    }

    /**
     * Fallback for the value-credit handler. It has the same shape as the transfer fallback but
     * uses the value package's response and Error types.
     */
    public ResponseEntity<ResponseByValue> fallbackCallValue(String brand, CreditBucketBalanceByValue inputJson,
            Throwable e)
    {

        ResponseByValue respuesta = new ResponseByValue();
        com.orange.v1.entities.value.Error error = new com.orange.v1.entities.value.Error();
        BucketBalanceErrorEnum errorEnum = BucketBalanceErrorEnum.ERROR_FALLBACK;

        // Logged before the response is built, so the cause is recorded even though the client
        // only sees the generic code.
        LOGGER.error(CategoryLogMessageUtil.IN(errorEnum.getDescripcion()), e);

        error.setMessage(errorEnum.getDescripcion());
        error.setCode(errorEnum.getCode());
        respuesta.setError(error);
        return new ResponseEntity<ResponseByValue>(respuesta, HttpStatus.INTERNAL_SERVER_ERROR);
    }

    /**
     * Fallback for transactionsController. Its four String parameters follow the handler's order
     * of brand, publicKey, startDate and endDate, then the Throwable.
     */
    public ResponseEntity<ResponseTransaction> fallbackCallTransactions(String brand, String publicKey, String startDate,
            String endDate, Throwable e)
    {

        ResponseTransaction respuesta = new ResponseTransaction();
        com.orange.v1.entities.transaction.Error error = new com.orange.v1.entities.transaction.Error();
        BucketBalanceErrorEnum errorEnum = BucketBalanceErrorEnum.ERROR_FALLBACK;

        LOGGER.error(CategoryLogMessageUtil.IN(errorEnum.getDescripcion()), e);

        // Code and message come from ERROR_FALLBACK, so a client receives the same values
        // whichever step of the transaction lookup failed.
        error.setCode(errorEnum.getCode());
        error.setMessage(errorEnum.getDescripcion());
        respuesta.setError(error);
        return new ResponseEntity<ResponseTransaction>(respuesta, HttpStatus.INTERNAL_SERVER_ERROR);
    }

    /**
     * Fallback for the promotional valueController overload. It belongs to that overload through
     * its CreditBucketBalanceByPromotion parameter and the fallbackMethod name on it.
     */
    public ResponseEntity<ResponseByPromotion> fallbackCallPromotional(String brand,
            CreditBucketBalanceByPromotion inputJson,
            Throwable e)
    {

        ResponseByPromotion respuesta = new ResponseByPromotion();
        com.orange.v1.entities.promotional.Error error = new com.orange.v1.entities.promotional.Error();
        BucketBalanceErrorEnum errorEnum = BucketBalanceErrorEnum.ERROR_FALLBACK;

        LOGGER.error(CategoryLogMessageUtil.IN(errorEnum.getDescripcion()), e);

        error.setCode(errorEnum.getCode());
        error.setMessage(errorEnum.getDescripcion());
        // Only the error is set on the promotional response; no partial result from the failed
        // call is returned.
        respuesta.setError(error);
        return new ResponseEntity<ResponseByPromotion>(respuesta, HttpStatus.INTERNAL_SERVER_ERROR);
    }

    /**
     * Fallback for summaryBonosController. Its parameters follow the handler's order of publicKey,
     * publicKeyType, segment, onlyActive and brand, then the Throwable.
     */
    public ResponseEntity<BonosModel> fallBackSummaryBonos(String publicKey, String publicKeyType,
            String segment, Boolean onlyActive, String brand, Throwable e)
    {

        BonosModel bonosModel = new BonosModel();
        com.orange.v1.entities.summaryBonos.Error error = new com.orange.v1.entities.summaryBonos.Error();
        // The MDG error is used here, matching the balance-bucket fallback rather than the credit
        // operations.
        MDGErrorEnum errorEnum = MDGErrorEnum.ERROR_MDG;

        LOGGER.error(CategoryLogMessageUtil.IN(errorEnum.getDescripcion()), e);

        error.setMessage(errorEnum.getDescripcion());
        error.setCode(errorEnum.getCode());
        // Only the error field of the BonosModel is set, so the rest of the model stays as
        // constructed.
        bonosModel.setError(error);
        return new ResponseEntity<BonosModel>(bonosModel, HttpStatus.INTERNAL_SERVER_ERROR);

    }
}
