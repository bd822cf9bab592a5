package com.orange.v2.services;

import com.orange.v2.entities.transaction.ResponseTransaction;

import org.springframework.http.ResponseEntity;

/**
 * @FunctionalInterface
 * ITransactionService.
 */
@FunctionalInterface
public interface ITransactionService {
	
/**
 * 
 * @param brand .
 * @param publicKey .
 * @param startDate .
 * @param endDate .
 * @return ResponseEntity<ResponseTransaction> .
 */
	public ResponseEntity<ResponseTransaction> getTransactions(String brand, String publicKey,
			String startDate, String endDate);
}
