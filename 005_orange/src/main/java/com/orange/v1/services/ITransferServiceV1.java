package com.orange.v1.services;

import com.orange.v1.entities.transfer.CreditBucketBalanceByTransfer;
import com.orange.v1.entities.transfer.ResponseByTransfer;

import org.springframework.http.ResponseEntity;

@FunctionalInterface
public interface ITransferServiceV1 {

	/**
	 * Credits by transfer under the given brand; declares no checked exception.
	 */
	ResponseEntity<ResponseByTransfer> creditByTransfer(String brand,
			CreditBucketBalanceByTransfer creditBucketBalanceByTransfer);
}
