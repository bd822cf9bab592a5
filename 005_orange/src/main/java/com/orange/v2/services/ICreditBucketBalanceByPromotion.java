package com.orange.v2.services;

import com.orange.v2.entities.promotional.CreditBucketBalanceByPromotion;
import com.orange.v2.entities.promotional.ResponseByPromotion;

import org.springframework.http.ResponseEntity;

/**
 * @FunctionalInterface
 * ICreditBucketBalanceByPromotion
 * interfaz de uso del servicio main.
 */
@FunctionalInterface
public interface ICreditBucketBalanceByPromotion {
	
	/**
	 * 
	 * @param brand
	 * @param inputJson
	 * @return ResponseEntity<ResponseByPromotion>
	 */
	ResponseEntity<ResponseByPromotion> creditPromotional(String brand, CreditBucketBalanceByPromotion inputJson);
}
