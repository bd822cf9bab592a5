/*
 * A functional contract that fetches transactions for a brand, public key and date range, and may
 * throw any checked exception.
 */
package com.orange.v1.services;

import com.orange.v1.entities.transaction.ResponseTransaction;

import org.springframework.http.ResponseEntity;

@FunctionalInterface
public interface ITransactionServiceV1 {

	ResponseEntity<ResponseTransaction> getTransactions(String brand,
			String publicKey, String startDate, String endDate) throws Exception;

}
