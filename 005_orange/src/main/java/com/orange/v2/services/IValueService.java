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
	 * @param publicKey
	 * @param bucketBalance
	 * @return ResponseEntity<ResponseByValue>.
	 */
	ResponseEntity<ResponseByValue> creditByValue(String publicKey, CreditBucketBalanceByValue bucketBalance);
}
