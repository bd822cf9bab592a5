package com.orange.v2.services;

import com.orange.exceptions.MicroserviceException;
import com.orange.mdg.model.MDGRest;
import com.orange.v2.entities.bucketBalance.InlineModel;

/**
 * @FunctionalInterface
 * IConversorMDGBucketBalance
 * interfaz de tipo FunctionalInterface 
 */
@FunctionalInterface
public interface IConversorMDGBucketBalance {
		
/**
 * 
 * @param mdgRest .
 * @param publicKey .
 * @param segment .
 * @param brand .
 * @param zApp .
 * @return InlineModel .
 * @throws MicroserviceException .
 */
	InlineModel conversorMDGBucketBalance(MDGRest mdgRest, String publicKey,String segment, String brand, String zApp)
			throws MicroserviceException;

}
