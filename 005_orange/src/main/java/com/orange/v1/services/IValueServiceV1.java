package com.orange.v1.services;

import com.orange.v1.entities.value.CreditBucketBalanceByValue;
import com.orange.v1.entities.value.ResponseByValue;

import org.springframework.http.ResponseEntity;

@FunctionalInterface
public interface IValueServiceV1 {

	/**
	 * Credits by value under the given brand; declares no checked exception.
	 */
	ResponseEntity<ResponseByValue> creditByValue(String brand,
			CreditBucketBalanceByValue credit);
}
