package com.orange.v2.services;

import com.orange.v2.entities.value.CreditBucketBalanceByValue;
import com.orange.v2.entities.value.ResponseByValue;

import org.springframework.http.ResponseEntity;

/**
 * @FunctionalInterface
 * IValueService
 */
@FunctionalInterface
public interface IValueService {
	
	/**
	 * 
	 * @param brand
	 * @param inputJson
	 * @return ResponseEntity<ResponseByValue>.
	 */
	ResponseEntity<ResponseByValue> creditByValue(String brand, CreditBucketBalanceByValue inputJson);
}
