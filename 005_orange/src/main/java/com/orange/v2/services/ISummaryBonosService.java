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
 * @param individualPublicId .
 * @param organizationPublicId .
 * @param onlyActive .
 * @param zApp .
 * @return ResponseEntity<BonosModel> .
 * @throws MicroserviceException .
 */
	public ResponseEntity<BonosModel> summaryBonosService(String publicKey, String individualPublicId,
			String organizationPublicId, Boolean onlyActive, String zApp) throws MicroserviceException;
}
