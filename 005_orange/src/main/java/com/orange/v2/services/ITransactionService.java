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
 * @param publicKey .
 * @param individualPublicId .
 * @param organizationPublicId .
 * @param brand .
 * @return ResponseEntity<ResponseTransaction> .
 */
	public ResponseEntity<ResponseTransaction> getTransactions(String publicKey, String individualPublicId,
			String organizationPublicId, String brand);
}
