package com.orange.v2.services;

import com.orange.exceptions.MicroserviceException;
import com.orange.v2.entities.transfer.CreditBucketBalanceByTransfer;
import com.orange.v2.entities.transfer.ResponseByTransfer;

import org.springframework.http.ResponseEntity;

/**
 * @FunctionalInterface
 * ITransferService
 * interfaz de acceso al servicio . 
 */
@FunctionalInterface
public interface ITransferService {

	/**
	 * 
	 * @param brand .
	 * @param inputJson .
	 * @return ResponseEntity<ResponseByTransfer> .
	 * @throws MicroserviceException .
	 */
	public ResponseEntity<ResponseByTransfer> creditByTransfer(String brand, CreditBucketBalanceByTransfer inputJson) throws MicroserviceException;

}
