/*
 * Exposes the v2 bucket-balance HTTP operations (usage report, credit by transfer, credit by
 * value, transaction listing, bonus summary, promotional credit and catalog refresh) and hands
 * each request to an injected service. Each handler is wrapped in a Hystrix command whose fallback
 * method builds an error body from an error enum and answers 500. The transfer and value
 * operations also file a typification through tipificaciones after every attempt. The conclusion
 * is GESTIONADO when the attempt succeeds and NO GESTIONADO when it fails, whether in the handler
 * or in its fallback. The transfer typification uses an operation id derived from the order item
 * action, and the value typification always uses SALDO_ANTICIPO.
 */
package com.orange.v2.controllers;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.orange.activityregister.aspect.ActivityRegisterTarget;
import com.orange.compositor.logger.MethodLogging;
import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdg.functions.MDGErrorEnum;
import com.orange.v2.entities.bucketBalance.InlineModel;
import com.orange.v2.entities.promotional.CreditBucketBalanceByPromotion;
import com.orange.v2.entities.promotional.ResponseByPromotion;
import com.orange.v2.entities.summaryBonos.BonosModel;
import com.orange.v2.entities.transaction.ResponseTransaction;
import com.orange.v2.entities.transfer.CreditBucketBalanceByTransfer;
import com.orange.v2.entities.transfer.ResponseByTransfer;
import com.orange.v2.entities.value.CreditBucketBalanceByValue;
import com.orange.v2.entities.value.ResponseByValue;
import com.orange.v2.exception.MDGException;
import com.orange.v2.services.IBucketBalanceService;
import com.orange.v2.services.ICreditBucketBalanceByPromotion;
import com.orange.v2.services.IProductCatalogCall;
import com.orange.v2.services.ISummaryBonosService;
import com.orange.v2.services.ITransactionService;
import com.orange.v2.services.ITransferService;
import com.orange.v2.services.IValueService;
import com.orange.v2.utils.BucketBalanceErrorEnum;
import com.orange.v2.utils.Tipificaciones;
import com.orange.validator.aspect.Validate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level /v2 prefix applies to every mapping below, so the usage report is served at
 * /v2/{brand}/usageReport/OSP and the refresh at /v2/refreshCatalogs.
 */
@RestController
@RequestMapping(value = "/v2")
public class BucketBalanceController {

	private static final Logger LOGGER = LoggerFactory.getLogger(BucketBalanceController.class);

	/**
	 * Every collaborator is injected with required=false, so when no matching bean exists Spring
	 * leaves the field null instead of failing at startup; the handlers call these fields without
	 * a null check.
	 */
	@Autowired(required = false)
	private IBucketBalanceService bucketBalanceService;

	@Autowired(required = false)
	private ITransferService transferService;

	@Autowired(required = false)
	private IValueService valueService;

	@Autowired(required = false)
	private ITransactionService transactionService;

	@Autowired(required = false)
	private ISummaryBonosService summaryBonosService;

	/**
	 * Used by the transfer and value handlers and by their fallbacks to record each attempt's
	 * conclusion.
	 */
	@Autowired(required = false)
	private Tipificaciones tipificaciones;

	@Autowired(required = false)
	private ICreditBucketBalanceByPromotion promotionalService;

	/**
	 * Used only by refreshController to reload the product catalogs.
	 */
	@Autowired(required = false)
	private IProductCatalogCall productCatalogCall;

	/**
	 * The three alternative identifier parameters appear in the same order in publicKey and
	 * publicKeyType. Hystrix needs fallBackCall to take these same parameters in the same order,
	 * plus a trailing Throwable.
	 */
	@Validate(brand = "brand", publicKey = "publicKey|individualPublicId|organizationPublicId", publicKeyType = "#publicId|#individualPublicId|#organizationPublicId")
	@MethodLogging(showArgs = true, showReturnValue = false)
	@RequestMapping(value = "{brand}/usageReport/OSP", method = RequestMethod.GET)
	@HystrixCommand(fallbackMethod = "fallBackCall")
	public ResponseEntity<InlineModel> bucketBalanceController(
			@RequestParam(value = "publicKey", required = false) String publicKey,
			@RequestParam(value = "individualPublicId", required = false) String individualPublicId,
			@RequestParam(value = "organizationPublicId", required = false) String organizationPublicId,
			@RequestParam(value = "productBucket", required = false) String productBucket,
			@RequestParam(value = "segment", required = false) String segment,
			@PathVariable("brand") String brand,
			@RequestParam(value = "onlyActive", required = false, defaultValue = "false") Boolean onlyActive,
			@RequestHeader(value = "z-app", required = false) String zApp) throws MDGException {
		// Only MicroserviceException is turned into an error body here; any other exception leaves
		// the method and is handled by Hystrix, which can route it to fallBackCall.
		try {
			// The argument order differs from this method's parameter order, because brand moves
			// ahead of productBucket and segment, so check the service signature before
			// reordering.
			InlineModel response = bucketBalanceService.bucketBalanceService(publicKey, individualPublicId,
					organizationPublicId, brand, productBucket, segment, onlyActive, zApp);
			return new ResponseEntity<InlineModel>(response, HttpStatus.OK);
		} catch (MicroserviceException e) {
			InlineModel response = new InlineModel();
			com.orange.v2.entities.bucketBalance.Error error = new com.orange.v2.entities.bucketBalance.Error();
			LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
			error.setCode(e.getCode());
			error.setMessage(e.getMessage());

			// Uses the exception's own status when it carries one and 500 otherwise. For example,
			// a MicroserviceException with status 404 yields 404 with the error body, and one with
			// no status yields 500.
			HttpStatus status = null;
			if (e.getStatus() == null) {
				status = HttpStatus.INTERNAL_SERVER_ERROR;
			} else {
				status = e.getStatus();
			}
			response.setError(error);
			return new ResponseEntity<InlineModel>(response, status);
		}
	}

	@Validate(brand = "brand", publicKey = "inputJson$.originPublicKey.id", publicKeyType = "#MSISDN")
	@MethodLogging(showArgs = true, showReturnValue = false)
	@ActivityRegisterTarget(action = "solicitud traspaso saldo", errorField = "error", okField = "creditBucketBalanceByTransfer")
	@RequestMapping(value = "{brand}/creditBucketBalanceByTransfer", method = RequestMethod.POST)
	@HystrixCommand(fallbackMethod = "fallBackCallTransfer")
	public ResponseEntity<ResponseByTransfer> transferController(@PathVariable("brand") String brand,
			@RequestBody CreditBucketBalanceByTransfer inputJson) throws Exception {

		// Stays empty unless the action matches one of the two values below, and the empty id is
		// still passed on to the typification. The match ignores case, so an action of "Solicitud"
		// gives SALDO_SOLICITUD_TRASPASO.
		String idOperacion = "";

		// The order item is optional in the request body, so a missing one is treated as having no
		// action.
		String accion = inputJson.getOrderItem() != null ? inputJson.getOrderItem().getAction() : null;
		if ("traspaso".equalsIgnoreCase(accion)) {
			idOperacion = "SALDO_TRASPASO";
		}
		if("solicitud".equalsIgnoreCase(accion)) {
			idOperacion = "SALDO_SOLICITUD_TRASPASO";
		}

		try {
			LOGGER.info(CategoryLogMessageUtil.IN("Entra en el controlador de creditByTransfer"));
			// The service builds the whole ResponseEntity. GESTIONADO is filed whenever this call
			// returns without throwing, whatever the returned body contains.
			ResponseEntity<ResponseByTransfer> responseEntity = transferService.creditByTransfer(brand, inputJson);

			LOGGER.info(CategoryLogMessageUtil.IN(
					"Llamada al metodo que genera las tipificaciones con idOperacion: {},id: {},brand: {},ospAccion: , ospConclusion: GESTIONADO",
					idOperacion, inputJson.getOriginPublicKey().getId(), brand));

			// The origin key id is the number the typification is filed under, and the fourth
			// argument is null, which matches the empty ospAccion in the log text. This call sits
			// inside the try, so if it throws a MicroserviceException the catch below replaces the
			// service's response with an error body and files NO GESTIONADO.
			tipificaciones.automaticTypification(idOperacion, inputJson.getOriginPublicKey().getId(), brand, null,
					"GESTIONADO");

			LOGGER.info(CategoryLogMessageUtil.IN("Tipificaciones - OK"));

			return responseEntity;

		} catch (MicroserviceException e) {
			LOGGER.error(CategoryLogMessageUtil.IN(e.getMessage()), e);
			com.orange.v2.entities.transfer.Error error = new com.orange.v2.entities.transfer.Error();
			ResponseByTransfer respuesta = new ResponseByTransfer();
			error.setCode(e.getCode());
			error.setMessage(e.getMessage());
			respuesta.setError(error);

			// Null-guarded so the NO GESTIONADO typification still runs when the request has no
			// origin key.
			String msisdn = null;

			if(inputJson.getOriginPublicKey() != null) {
				msisdn = inputJson.getOriginPublicKey().getId();
			}

			LOGGER.info(CategoryLogMessageUtil.IN(
					"Llamada al metodo que genera las tipificaciones con idOperacion: {},id: {},brand: {},ospAccion: , ospConclusion: NO GESTIONADO",
					idOperacion, msisdn, brand));

			tipificaciones.automaticTypification(idOperacion, msisdn, brand, null, "NO GESTIONADO");

			LOGGER.info(CategoryLogMessageUtil.IN("Tipificaciones - OK"));

			// Same status rule as the usage report: the exception's status if present, otherwise
			// 500.
			HttpStatus status = e.getStatus() != null ? e.getStatus() : HttpStatus.INTERNAL_SERVER_ERROR;
			return new ResponseEntity<ResponseByTransfer>(respuesta, status);
		}
	}

	@Validate(brand = "brand", publicKey = "inputJson$.publicKey.id", publicKeyType = "#MSISDN")
	@MethodLogging(showArgs = true, showReturnValue = false)
	@ActivityRegisterTarget(action = "anticipo de saldo", errorField = "error", okField = "creditBucketBalanceByValue")
	@RequestMapping(value = "{brand}/creditBucketBalanceByValue", method = RequestMethod.POST)
	@HystrixCommand(fallbackMethod = "fallbackCallValue")
	public ResponseEntity<ResponseByValue> valueController(@PathVariable("brand") String brand,
			@RequestBody CreditBucketBalanceByValue inputJson) throws Exception {

		// Called outside any try, so a thrown exception skips the typification here and leaves
		// recovery to Hystrix and fallbackCallValue.
		ResponseEntity<ResponseByValue> responseEntity = valueService.creditByValue(brand, inputJson);

		// Every value request files under this single fixed operation id.
		String idOperacion = "SALDO_ANTICIPO";

		// Success is judged from the returned body, not from an exception, so the service must
		// always return a body. A 200 response whose body carries an error is filed as NO
		// GESTIONADO.
		if (responseEntity.getBody().getError() == null) {
			LOGGER.info(CategoryLogMessageUtil.IN(
					"Llamada al metodo que genera las tipificaciones con idOperacion: {},id: {},brand: {},ospAccion: , ospConclusion: GESTIONADO",
					idOperacion, inputJson.getPublicKey().getId(), brand));

			tipificaciones.automaticTypification(idOperacion, inputJson.getPublicKey().getId(), brand, null,
					"GESTIONADO");

			LOGGER.info(CategoryLogMessageUtil.IN("Tipificaciones - OK"));

		} else {

			String msisdn = null;

			if(inputJson.getPublicKey() != null) {
				msisdn = inputJson.getPublicKey().getId();
			}

			LOGGER.info(CategoryLogMessageUtil.IN(
					"Llamada al metodo que genera las tipificaciones con idOperacion: {},id: {},brand: {},ospAccion: , ospConclusion: NO GESTIONADO",
					idOperacion,msisdn, brand));

			tipificaciones.automaticTypification(idOperacion, msisdn, brand, null, "NO GESTIONADO");

			LOGGER.info(CategoryLogMessageUtil.IN("Tipificaciones - OK"));
		}

		// The typification never changes what the caller receives; the service's entity is
		// returned unchanged in both branches.
		return responseEntity;
	}

	@Validate(brand = "brand", publicKey = "publicKey", publicKeyType = "#MSISDN")
	@MethodLogging(showArgs = true, showReturnValue = false)
	@RequestMapping(value = "{brand}/creditBucketBalanceTransactions", method = RequestMethod.GET)
	@HystrixCommand(fallbackMethod = "fallbackCallTransactions")
	public ResponseEntity<ResponseTransaction> transactionsController(@PathVariable("brand") String brand,
			@RequestParam(value = "publicKey", required = true) String publicKey,
			@RequestParam(value = "startDate", required = true) String startDate,
			@RequestParam(value = "endDate", required = true) String endDate) throws Exception {

		// Pure delegation, and the dates reach the service as the raw strings from the query, with
		// no parsing or range check here.
		return transactionService.getTransactions(brand, publicKey,
				startDate, endDate);
	}

	/**
	 * Unlike the other handlers, publicKeyType here names the publicKeyType request parameter
	 * rather than a #-prefixed value.
	 */
	@Validate(brand = "brand", publicKey = "publicKey", publicKeyType = "publicKeyType")
	@MethodLogging(showArgs = true, showReturnValue = false)
	@RequestMapping(value = "{brand}/summarybonos/OSP", method = RequestMethod.GET)
	@HystrixCommand(fallbackMethod = "fallBackSummaryBonos")
	public ResponseEntity<BonosModel> summaryBonosController(@RequestParam(value = "publicKey", required = true) String publicKey,
			@RequestParam(value = "publicKeyType", required = true) String publicKeyType,
			@RequestParam(value = "segment", required = false) String segment,
			@RequestParam(value = "onlyActive", required = false, defaultValue = "false") Boolean onlyActive,
			@PathVariable("brand") String brand) throws Exception {

		return summaryBonosService.summaryBonosService(publicKey, publicKeyType,
				segment, onlyActive, brand);
	}

	@RequestMapping(value = "{brand}/creditBucketBalanceByPromotion", method = RequestMethod.POST)
	@HystrixCommand(fallbackMethod = "fallbackCallPromotion")
	public ResponseEntity<ResponseByPromotion> valueController(@PathVariable("brand") String brand,
			@RequestBody CreditBucketBalanceByPromotion inputJson) throws Exception {

		// The service supplies the full response entity and any error body.
		return promotionalService.creditPromotional(brand, inputJson);
	}

	/**
	 * Método fallback para el servicio usageReport.
	 *
	 * @param publicKey
	 * @param individualPublicId
	 * @param organizationPublicId
	 * @param brand
	 * @param productBucket
	 * @param segment
	 * @param onlyActive
	 * @param zApp
	 * @param e
	 */
	public ResponseEntity<InlineModel> fallBackCall(String publicKey, String individualPublicId,
			String organizationPublicId, String brand, String productBucket, String segment, Boolean onlyActive,
			String zApp, Throwable e) {
		// The only fallback that takes its error from MDGErrorEnum.ERROR_MDG; the others use
		// BucketBalanceErrorEnum.ERROR_FALLBACK. The status is 500 whatever the cause.
		InlineModel inlineModel = new InlineModel();
		com.orange.v2.entities.bucketBalance.Error error = new com.orange.v2.entities.bucketBalance.Error();

		MDGErrorEnum errorEnum = MDGErrorEnum.ERROR_MDG;
		LOGGER.error(CategoryLogMessageUtil.IN(errorEnum.getDescripcion()), e);
		error.setMessage(errorEnum.getDescripcion());
		error.setCode(errorEnum.getCode());

		inlineModel.setError(error);

		return new ResponseEntity<InlineModel>(inlineModel, HttpStatus.INTERNAL_SERVER_ERROR);
	}

	/**
	 * Método fallback para el servicio creditBucketBalanceByTransfer
	 *
	 * @param brand
	 * @param inputJson
	 * @param e
	 */
	public ResponseEntity<ResponseByTransfer> fallBackCallTransfer(String brand,
			CreditBucketBalanceByTransfer inputJson, Throwable e) {

		ResponseByTransfer respuesta = new ResponseByTransfer();
		com.orange.v2.entities.transfer.Error error = new com.orange.v2.entities.transfer.Error();

		BucketBalanceErrorEnum errorEnum = BucketBalanceErrorEnum.ERROR_FALLBACK;
		LOGGER.error(CategoryLogMessageUtil.IN(errorEnum.getDescripcion()), e);
		error.setMessage(errorEnum.getDescripcion());
		error.setCode(errorEnum.getCode());

		respuesta.setError(error);

		String idOperacion = "";

		// Recomputes the operation id with the same rule as transferController, because a fallback
		// receives only the original arguments and the Throwable, not the handler's local state.
		String accion = inputJson.getOrderItem() != null ? inputJson.getOrderItem().getAction() : null;
		if ("traspaso".equalsIgnoreCase(accion)) {
			idOperacion = "SALDO_TRASPASO";
		}
		if("solicitud".equalsIgnoreCase(accion)) {
			idOperacion = "SALDO_SOLICITUD_TRASPASO";
		}

		// Guards the typification so a MicroserviceException from it is only logged and the 500
		// error body is still returned; other exception types are not caught here.
		try {

			String msisdn = null;

			if(inputJson.getOriginPublicKey() != null) {
				msisdn = inputJson.getOriginPublicKey().getId();
			}

			LOGGER.info(CategoryLogMessageUtil.IN(
					"Llamada al metodo que genera las tipificaciones con idOperacion: {},id: {},brand: {},ospAccion: , ospConclusion: NO GESTIONADO",
					idOperacion, msisdn, brand));

			tipificaciones.automaticTypification(idOperacion, msisdn, brand, null, "NO GESTIONADO");
		} catch (MicroserviceException e1) {
			LOGGER.error(CategoryLogMessageUtil
					.IN("Se ha producido un error al llamar al método de las tipificaciones desde el FALLBACK"), e1);
		}

		LOGGER.info(CategoryLogMessageUtil.IN("Tipificaciones - OK"));

		return new ResponseEntity<ResponseByTransfer>(respuesta, HttpStatus.INTERNAL_SERVER_ERROR);
	}

	/**
	 * Método fallback para el servicio creditBucketBalanceByValue.
	 *
	 * @param brand
	 * @param inputJson
	 * @param e
	 */
	public ResponseEntity<ResponseByValue> fallbackCallValue(String brand, CreditBucketBalanceByValue inputJson,
			Throwable e) {

		ResponseByValue respuesta = new ResponseByValue();
		com.orange.v2.entities.value.Error error = new com.orange.v2.entities.value.Error();

		BucketBalanceErrorEnum errorEnum = BucketBalanceErrorEnum.ERROR_FALLBACK;
		LOGGER.error(CategoryLogMessageUtil.IN(errorEnum.getDescripcion()), e);
		error.setMessage(errorEnum.getDescripcion());
		error.setCode(errorEnum.getCode());

		respuesta.setError(error);

		// The value fallback always files NO GESTIONADO under the same fixed id as the handler.
		String idOperacion = "SALDO_ANTICIPO";

		// Catches any Exception, wider than the transfer fallback, so no typification failure can
		// stop the error body from being returned.
		try {

			String msisdn = null;

			if(inputJson.getPublicKey() != null) {
				msisdn = inputJson.getPublicKey().getId();
			}

			LOGGER.info(CategoryLogMessageUtil.IN(
					"Llamada al metodo que genera las tipificaciones con idOperacion: {},id: {},brand: {},ospAccion: , ospConclusion: NO GESTIONADO",
					idOperacion, msisdn, brand));

			tipificaciones.automaticTypification(idOperacion, msisdn, brand, null, "NO GESTIONADO");

			LOGGER.info(CategoryLogMessageUtil.IN("Tipificaciones - OK"));
		} catch (Exception e2) {
			LOGGER.error(CategoryLogMessageUtil
					.IN("Se ha producido un error al llamar al método de las tipificaciones desde el FALLBACK"), e2);
		}

		return new ResponseEntity<ResponseByValue>(respuesta, HttpStatus.INTERNAL_SERVER_ERROR);
	}

	/**
	 * Método fallback para el servicio creditBucketBalanceTransactions.
	 *
	 * @param brand
	 * @param publicKey
	 * @param startDate
	 * @param endDate
	 * @param e
	 */
	public ResponseEntity<ResponseTransaction> fallbackCallTransactions(String brand, String publicKey,
			String startDate, String endDate, Throwable e) {
		// No typification is filed for transactions, so the fallback only builds the error body.
		ResponseTransaction respuesta = new ResponseTransaction();
		com.orange.v2.entities.transaction.Error error = new com.orange.v2.entities.transaction.Error();

		BucketBalanceErrorEnum errorEnum = BucketBalanceErrorEnum.ERROR_FALLBACK;
		LOGGER.error(CategoryLogMessageUtil.IN(errorEnum.getDescripcion()), e);
		error.setCode(errorEnum.getCode());
		error.setMessage(errorEnum.getDescripcion());

		respuesta.setError(error);

		return new ResponseEntity<ResponseTransaction>(respuesta, HttpStatus.INTERNAL_SERVER_ERROR);
	}

	/**
	 * Método fallback para el servicio creditBucketBalanceByPromotion.
	 *
	 * @param brand
	 * @param inputJson
	 * @param e
	 */
	public ResponseEntity<ResponseByPromotion> fallbackCallPromotion(String brand,
			CreditBucketBalanceByPromotion inputJson, Throwable e) {
		// Same shape as the transactions fallback: an enum-based error body with status 500 and no
		// typification.
		ResponseByPromotion respuesta = new ResponseByPromotion();
		com.orange.v2.entities.promotional.Error error = new com.orange.v2.entities.promotional.Error();

		BucketBalanceErrorEnum errorEnum = BucketBalanceErrorEnum.ERROR_FALLBACK;
		LOGGER.error(CategoryLogMessageUtil.IN(errorEnum.getDescripcion()), e);
		error.setCode(errorEnum.getCode());
		error.setMessage(errorEnum.getDescripcion());

		respuesta.setError(error);

		return new ResponseEntity<ResponseByPromotion>(respuesta, HttpStatus.INTERNAL_SERVER_ERROR);
	}

	/**
	 * Parameters follow summaryBonosController's order (publicKey, publicKeyType, segment,
	 * onlyActive, brand) plus the Throwable, as Hystrix needs to match the fallback.
	 */
	public ResponseEntity<BonosModel> fallBackSummaryBonos(String publicKey, String publicKeyType, String segment,
			Boolean onlyActive, String brand, Throwable e) {
		BonosModel bonosModel = new BonosModel();
		com.orange.v2.entities.summaryBonos.Error error = new com.orange.v2.entities.summaryBonos.Error();

		BucketBalanceErrorEnum errorEnum = BucketBalanceErrorEnum.ERROR_FALLBACK;
		LOGGER.error(CategoryLogMessageUtil.IN(errorEnum.getDescripcion()), e);
		error.setMessage(errorEnum.getDescripcion());
		error.setCode(errorEnum.getCode());
		bonosModel.setError(error);
		return new ResponseEntity<BonosModel>(bonosModel, HttpStatus.INTERNAL_SERVER_ERROR);
	}

	/**
	 * Not scoped by brand and takes no input, so it reloads the catalogs as a whole.
	 */
	@RequestMapping(value = "/refreshCatalogs", method = RequestMethod.POST)
	@HystrixCommand(fallbackMethod = "fallBackRefresh")
	@ResponseBody
	public ResponseEntity<InlineModel> refreshController() {
		LOGGER.info(CategoryLogMessageUtil.IN("Entra en el controlador de refresco de catalogos"));

		// Created before the try, so a successful reload answers 200 with an empty InlineModel
		// that has no error set.
		InlineModel response = new InlineModel();
		try {
			productCatalogCall.loadCatalogs();
			LOGGER.info(CategoryLogMessageUtil.IN("Se han cargado correctamente los catalogos de productos"));
			return new ResponseEntity<InlineModel>(response, HttpStatus.OK);
		} catch (MicroserviceException e) {
			com.orange.v2.entities.bucketBalance.Error error = new com.orange.v2.entities.bucketBalance.Error();
			LOGGER.error(CategoryLogMessageUtil.IN("Error recargando los catalogos"), e);
			// This error puts the cause in description rather than message, as the other handlers
			// do, and always answers 500 without using e.getStatus().
			error.setDescription(e.getMessage());
			error.setCode(e.getCode());
			response.setError(error);
			return new ResponseEntity<InlineModel>(response, HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	/**
	 * Takes only the Throwable because refreshController has no parameters. It fills description
	 * with the cause's message and message with the enum text, and sets no code.
	 */
	@ResponseBody
	public ResponseEntity<InlineModel> fallBackRefresh(Throwable e) {

		InlineModel response = new InlineModel();
		LOGGER.info(CategoryLogMessageUtil.IN("Entra en fallBackRefresh"));
		BucketBalanceErrorEnum errorEnum = BucketBalanceErrorEnum.ERROR_FALLBACK;
		com.orange.v2.entities.bucketBalance.Error error = new com.orange.v2.entities.bucketBalance.Error();
		error.setDescription(e.getMessage());
		error.setMessage(errorEnum.getDescripcion());
		response.setError(error);

		return new ResponseEntity<InlineModel>(response, HttpStatus.INTERNAL_SERVER_ERROR);
	}
}
