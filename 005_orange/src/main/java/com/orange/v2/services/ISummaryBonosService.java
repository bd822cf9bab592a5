package com.orange.v2.services;

import com.orange.exceptions.MicroserviceException;
import com.orange.v2.entities.summaryBonos.BonosModel;

import org.springframework.http.ResponseEntity;

/**
 * ISummaryBonosService.
 *
 * @FunctionalInterface
 */
@FunctionalInterface
public interface ISummaryBonosService {

/**
 * 
 * @param publicKey .
 * @param publicKeyType .
 * @param segment .
 * @param onlyActive .
 * @param brand .
 * @return ResponseEntity<BonosModel> .
 * @throws MicroserviceException .
 */
	public ResponseEntity<BonosModel> summaryBonosService(String publicKey, String publicKeyType,
			String segment, Boolean onlyActive, String brand) throws MicroserviceException;
}
