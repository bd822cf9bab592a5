package com.orange.v2.services;

import com.orange.v2.entities.promotional.CreditBucketBalanceByPromotion;
import com.orange.v2.entities.promotional.ResponseByPromotion;

import org.springframework.http.ResponseEntity;

/**
 * @interface	
 * IPromotionalService
 * interfaz de acceso al servicio . 
 */
@FunctionalInterface
public interface IPromotionalService {

	/**
	 * 
	 * @param brand .
	 * @param inputJson .
	 * @return ResponseEntity<ResponseByPromotion> .
	 */
	ResponseEntity<ResponseByPromotion> creditPromotional(
			String brand, CreditBucketBalanceByPromotion inputJson);
}
