package com.orange.v1.services;

import com.orange.v1.entities.transfer.CreditBucketBalanceByTransfer;
import com.orange.v1.entities.transfer.ResponseByTransfer;

import org.springframework.http.ResponseEntity;

@FunctionalInterface
public interface ITransferServiceV1 {

	/**
	 * Credits by transfer to the given public key; declares no checked exception.
	 */
	ResponseEntity<ResponseByTransfer> creditByTransfer(String publicKey,
			CreditBucketBalanceByTransfer creditBucketBalanceByTransfer);
}
