package com.orange.v2.utils;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.shared.functions.SharedFunctions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

/**
 * 
 * @class 	 Utils.java
 * 
 * @brief	 Clase que contiene métodos útiles para el servicio
 * 
 */

public class Utils {


	private Utils(){
	}

	private static final Logger LOGGER = LoggerFactory.getLogger(Utils.class);
	
	/**
	 * 
	 * Método para realizar comprobaciones de los parámetros de entrada del servicio
	 * 
	 * @param publicKey
	 * @param individualPublicId
	 * @param organizationPublicId
	 * @param brand
	 * @param productBucket
	 * @param segment
	 * @throws MicroserviceException 
	 */
	public static void checkParams(String publicKey, String individualPublicId, String organizationPublicId, String brand, String productBucket, String segment) throws MicroserviceException{
		
		// Counts how many of the three identifiers are present; exactly one is required.
		int numIdentificadores = 0 ;

		//Comprobamos si el segment es vacio o nulo o contiene un valor correcto
		if(SharedFunctions.notNullNotEmpty(segment) && !("business").equals(segment)) {
			LOGGER.error(CategoryLogMessageUtil.IN("El parametro 'segment' no es correcto: {}",segment));
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA, HttpStatus.BAD_REQUEST);
		}
		//Comprobamos que la marca sea orange o amena
		if(!("orange").equals(brand) && !("amena").equals(brand)) {
			 LOGGER.error(CategoryLogMessageUtil.IN("El parametro 'marca' no es correcto: {})",brand));
			 throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_MARCA,HttpStatus.BAD_REQUEST);
		 }
		//Comprobamos si el parametro productBucket es distinto de bonus o line
		if(SharedFunctions.notNullNotEmpty(productBucket) && !("bonus").equals(productBucket) && !("line").equals(productBucket)) {
			LOGGER.error(CategoryLogMessageUtil.IN("El parametro 'productBucket' no es correcto: {})",productBucket));
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_PRODUCT_BUCKET,HttpStatus.BAD_REQUEST);
		}
		// "bonus" needs publicKey specifically; an individual or organization id alone is not
		// enough.
		if(SharedFunctions.notNullNotEmpty(productBucket) && ("bonus").equals(productBucket) && !SharedFunctions.notNullNotEmpty(publicKey)) {
			LOGGER.error(CategoryLogMessageUtil.IN("Busca los bonos asociados pero no indica el publicKey de la linea"));
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA,HttpStatus.BAD_REQUEST);
		}

		//Comprobamos la cantidad de parametros identificadores pasados
		if(SharedFunctions.notNullNotEmpty(publicKey)) {
			numIdentificadores = numIdentificadores + 1;
		}
		if(SharedFunctions.notNullNotEmpty(individualPublicId)) {
			numIdentificadores = numIdentificadores + 1;
		}
		if(SharedFunctions.notNullNotEmpty(organizationPublicId)) {
			numIdentificadores = numIdentificadores + 1;
		}
		
		// Rejects any count other than 1. For example, publicKey plus individualPublicId gives 2
		// and fails with 400.
		if(numIdentificadores == 0 || numIdentificadores > 1) {	
			LOGGER.error(CategoryLogMessageUtil.IN("Se han introducido parametros identificadores incompatibles o incompletos"));
			throw new MicroserviceException(BucketBalanceErrorEnum.ERROR_PARAMETROS_ENTRADA,HttpStatus.BAD_REQUEST);
		}
		
	}
	
	/**
	 * Maps the unit to a usage type using case-sensitive matches. An unknown unit gives an empty
	 * string, and a null unit throws NullPointerException.
	 */
	public static String checkUsageType(String unidad) {
		String usageType;
		//Comprueba el usage Type
		switch (unidad) {
		case "MB":
			usageType = "datos";
			break;
		case "MINUTOS":
			usageType = "voz";
			break;
		case "SMS":
			usageType = "SMS";
			break;
		default:
			usageType = "";
		}
		return usageType;
	}
}
