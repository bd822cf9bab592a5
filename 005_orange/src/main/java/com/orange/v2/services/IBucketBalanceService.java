package com.orange.v2.services;

import com.orange.exceptions.MicroserviceException;
import com.orange.v2.entities.bucketBalance.InlineModel;
import com.orange.v2.exception.MDGException;

/**
 * @FunctionalInterface
 * IBucketBalanceService
 * interfaz de acceso al servicio . 
 */
@FunctionalInterface
public interface IBucketBalanceService {

	/**
	 * 
	 * @param publicKey
	 * @param individualPublicId
	 * @param organizationPublicId
	 * @param productBucket
	 * @param segment
	 * @param onlyActive
	 * @param zApp
	 * @return InlineModel
	 * @throws MDGException .
	 * @throws MicroserviceException .
	 */
	InlineModel bucketBalanceService(String publicKey, String individualPublicId, String organizationPublicId,
			String brand, String productBucket, String segment, Boolean onlyActive, String zApp)
					throws MDGException, MicroserviceException;
}
