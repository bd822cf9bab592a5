/*
 * Answers a bucket-balance request for one line after parameter checks, using one of three paths:
 * bonus buckets from the 09020 middleware, line consumption from MDG, or both merged. The MDG path
 * fetches an MDGRest through IServicioApiMdg and converts it with ConversorMDGBucketBalance, which
 * receives the product catalog. The bonus path builds an XMLPeticion, calls MdwCallService09020
 * and converts the reply with Conversor09020BucketBalance using the XPath helper. Middleware
 * failures and some empty results surface as MicroserviceException carrying a
 * BucketBalanceErrorEnum code and an HTTP status.
 */
package com.orange.v2.services.impl;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.mdg.model.MDGRest;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw09020.MdwCallService09020;
import com.orange.model.xmlRequest09020.XMLPeticion;
import com.orange.model.xmlResponse09020.XMLRespuesta;
import com.orange.shared.functions.SharedFunctions;
import com.orange.v2.entities.bucketBalance.Bucket;
import com.orange.v2.entities.bucketBalance.InlineModel;
import com.orange.v2.entities.bucketBalance.PublicKey;
import com.orange.v2.entities.bucketBalance.UsageReport;
import com.orange.v2.services.IBucketBalanceService;
import com.orange.v2.services.IServicioApiMdg;
import com.orange.v2.utils.BucketBalanceErrorEnum;
import com.orange.v2.utils.GenerateRequestMDW;
import com.orange.v2.utils.Utils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class BucketBalanceServiceImpl implements IBucketBalanceService {

	private static final Logger LOGGER = LoggerFactory.getLogger(BucketBalanceServiceImpl.class);
	
	/**
	 * Injected with required=false, so this field and the three below stay null when no matching
	 * bean is registered; each is dereferenced only on the paths that use it.
	 */
	@Autowired(required = false)
	private MdwCallService09020 mdwCallService09020;
	
	@Autowired(required = false)
	private IServicioApiMdg callMdg;

	/**
	 * Passed to ConversorMDGBucketBalance on both MDG paths and not called directly here.
	 */
	@Autowired(required = false)
	private ProductCatalogCall productCatalog;
	
	/**
	 * Passed into each Conversor09020BucketBalance and not called directly here.
	 */
	@Autowired(required = false)
	private MapServiceImpl mapXpath;
		
	@Override
	public InlineModel bucketBalanceService(String publicKey, String individualPublicId,
			String organizationPublicId, String brand, String productBucket, String segment, Boolean onlyActive, String zApp) throws MicroserviceException {
		
		LOGGER.info(CategoryLogMessageUtil.IN("Entra en el servicio bucketBalanceService"));
		InlineModel inlineModel = new InlineModel();

		// Runs before any routing, so its checks apply to every path.
		Utils.checkParams(publicKey, individualPublicId, organizationPublicId, brand, productBucket, segment);
		
		// A non-empty productBucket selects a single source. Otherwise, the combined path runs
		// only when both individualPublicId and organizationPublicId are absent, and MDG alone
		// runs when either one is given. The match is exact and case-sensitive, so a value such as
		// "Bonus" or "voice" hits neither inner branch, and the empty InlineModel created above is
		// returned.
		if(SharedFunctions.notNullNotEmpty(productBucket) ){
			if ("bonus".equals(productBucket)) {
				LOGGER.info(CategoryLogMessageUtil.IN("Entra en consulta de exclusiva de bonos"));
				LOGGER.info(CategoryLogMessageUtil.IN("Va a generar la respuesta de bonos"));
				inlineModel = responseBonus(publicKey);
				LOGGER.info(CategoryLogMessageUtil.IN("Ha generado correctamente la respuesta de bonos"));
			} else if ("line".equals(productBucket)) {
				LOGGER.info(CategoryLogMessageUtil.IN("Entra en consulta de exclusiva de MDG"));
				LOGGER.info(CategoryLogMessageUtil.IN("Va a generar la respuesta de consumo MDG"));
				inlineModel = responseMdg(publicKey, individualPublicId, organizationPublicId, brand, segment, onlyActive, zApp);
				LOGGER.info(CategoryLogMessageUtil.IN("Ha generado correctamente la respuesta de consumo MDG"));
			}
		}else if (!SharedFunctions.notNullNotEmpty(organizationPublicId) && !SharedFunctions.notNullNotEmpty(individualPublicId)) {
			LOGGER.info(CategoryLogMessageUtil.IN("Entra en consulta de de bonos y MDG"));
			LOGGER.info(CategoryLogMessageUtil.IN("Va a generar la respuesta de consumo MDG y Bonos"));
			inlineModel = responseAll(publicKey, individualPublicId, organizationPublicId, brand, segment, onlyActive, zApp);
			LOGGER.info(CategoryLogMessageUtil.IN("Ha generado correctamente la respuesta de consumo MDG y Bonos"));
		}else{
			LOGGER.info(CategoryLogMessageUtil.IN("Va a generar la respuesta de consumo MDG"));
			inlineModel = responseMdg(publicKey, individualPublicId, organizationPublicId, brand, segment, onlyActive, zApp);
			LOGGER.info(CategoryLogMessageUtil.IN("Ha generado correctamente la respuesta de consumo MDG"));
			}
		LOGGER.info(CategoryLogMessageUtil.IN("Termina correctamente el servicio bucketBalance"));
		return inlineModel;
		}

	/**
	 * Wraps the 09020 buckets in one UsageReport keyed by the line, with its name fixed to MSISDN.
	 * An empty bucket list becomes a 404 with ERROR_SERVICIOS_9020 instead of an empty report.
	 */
	private InlineModel responseBonus(String publicKey) throws MicroserviceException {
		InlineModel inlineModel = new InlineModel();
		UsageReport usageReport = new UsageReport();
		PublicKey publicKeyObj = new PublicKey();
		List<Bucket> bonusList = bonusCall(publicKey);
	
		if(bonusList.size() == 0){
			LOGGER.error(CategoryLogMessageUtil.IN("No existen servicios adicionales para la linea: {}", publicKey));
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_SERVICIOS_9020, HttpStatus.NOT_FOUND);
		}
		
		publicKeyObj.setId(publicKey);
		publicKeyObj.setName("MSISDN");
		usageReport.setPublicKey(publicKeyObj);
		usageReport.getBuckets().addAll(bonusList);
		inlineModel.getUsageReports().add(usageReport);
		return inlineModel;
	}
	
	/**
	 * Builds a fresh converter from each raw 09020 reply and returns its bucket list.
	 */
	private List<Bucket> bonusCall(String publicKey) throws MicroserviceException{
		XMLRespuesta respuestaXML = consultaServicio09020(publicKey);
		Conversor09020BucketBalance conversor09020 = new Conversor09020BucketBalance(respuestaXML, publicKey, mapXpath);
		return conversor09020.getBucketList();
	}
	
	private XMLRespuesta consultaServicio09020(String publicKey) throws MicroserviceException{

		XMLRespuesta respuestaXML = null;
		
		LOGGER.info(CategoryLogMessageUtil.IN("Se forma la peticion al mdw 09020"));
		XMLPeticion xmlPeticion09020 = GenerateRequestMDW.generarPeticion09020(publicKey);
		LOGGER.info(CategoryLogMessageUtil.IN("La peticion al mdw 09020 se ha generado correctamente"));
		
		// Only MdWException is translated, into ERROR_LLAMADA_09020 with status 500. The cause is
		// logged but not passed to the new exception.
		try {
			respuestaXML = mdwCallService09020.llamadaMDW09020(xmlPeticion09020);
		} catch (MdWException e) {
			LOGGER.error(CategoryLogMessageUtil.IN("Error al llamar al mdw 09020"), e);
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_LLAMADA_09020, HttpStatus.INTERNAL_SERVER_ERROR);
		}
		return respuestaXML;
	}

	/**
	 * Because onlyActive is a primitive here, a null Boolean from bucketBalanceService throws
	 * NullPointerException at the call, before MDG is reached. If the converter yields no usage
	 * reports at all, the result is a 404 with ERROR_SIN_DATOS.
	 */
	private InlineModel responseMdg(String publicKey, String individualPublicId, String organizationPublicId,
			String brand, String segment, boolean onlyActive, String zApp) throws MicroserviceException {
		
		InlineModel inlineModel = new InlineModel();
		MDGRest mdgRest;
		
		LOGGER.info(CategoryLogMessageUtil.IN("Va a llamar al MDG"));
		mdgRest = callMdg.llamadaMDG(publicKey, individualPublicId, organizationPublicId, brand,
				segment, onlyActive);
		LOGGER.info(CategoryLogMessageUtil.IN("Llamada al MDG realizada correctamente"));
		LOGGER.info(CategoryLogMessageUtil.IN("Va a generar la respuesta "));
		ConversorMDGBucketBalance conversor = new ConversorMDGBucketBalance(mdgRest, publicKey, segment, brand, zApp, productCatalog);
		inlineModel.getUsageReports().addAll(conversor.getInlineModel().getUsageReports());
		
		if (inlineModel.getUsageReports().size() == 0) {
			//THROW: EXCEPTION No existe consumo para la linea
			LOGGER.error(CategoryLogMessageUtil.IN("No existe consumo para la linea: {}", publicKey));
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_SIN_DATOS, HttpStatus.NOT_FOUND);
		}
		
		return inlineModel;
	}

	/**
	 * Unlike responseMdg, this path never raises an error for empty data, and the 09020 call is
	 * made whatever MDG returned.
	 */
	private InlineModel responseAll(String publicKey, String individualPublicId, String organizationPublicId,
			String brand, String segment, boolean onlyActive, String zApp) throws MicroserviceException  {
		
		InlineModel inlineModelAll = new InlineModel();
		MDGRest mdgRest;
		
		LOGGER.info(CategoryLogMessageUtil.IN("Va a llamar al MDG"));
		mdgRest = callMdg.llamadaMDG(publicKey, individualPublicId, organizationPublicId, brand,
				segment, onlyActive);
		LOGGER.info(CategoryLogMessageUtil.IN("Llamada al MDG realizada correctamente"));
		LOGGER.info(CategoryLogMessageUtil.IN("Va a generar la respuesta "));
		ConversorMDGBucketBalance conversor = new ConversorMDGBucketBalance(mdgRest, publicKey, segment, brand, zApp, productCatalog);
		inlineModelAll.getUsageReports().addAll(conversor.getInlineModel().getUsageReports());
		LOGGER.info(CategoryLogMessageUtil.IN("Se buscan SVA de la linea en el mdw 09020"));
		List<Bucket> bonusList = bonusCall(publicKey);
		
		// Bonuses are added only to the first usage report whose public key id equals publicKey,
		// and the method then returns at once. If no report matches, for example when MDG reported
		// only other lines, the bonus buckets are left out of the result.
		if(bonusList != null && bonusList.size() > 0){
			for(int i = 0; i < inlineModelAll.getUsageReports().size(); i++){
				if(inlineModelAll.getUsageReports().get(i).getPublicKey().getId().equals(publicKey)){
					LOGGER.info(CategoryLogMessageUtil.IN("Se incluyen los SVA encontrados"));
					inlineModelAll.getUsageReports().get(i).getBuckets().addAll(bonusList);
					return inlineModelAll;
				}
			}
		}else{
			LOGGER.info(CategoryLogMessageUtil.IN("No se han encontrado bonos en la respuesta del mdw 09020"));
		}
		return inlineModelAll;
	}
}
