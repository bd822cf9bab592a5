package com.orange.v2.services;

import com.orange.exceptions.MicroserviceException;
import com.orange.model.xmlResponse09020.XMLRespuesta;
import com.orange.v2.entities.bucketBalance.Bucket;

import java.util.List;

/**
 * @FunctionalInterface
 * IConversor09020BucketBalance
 */
@FunctionalInterface
public interface IConversor09020BucketBalance {
		
/**
 * 
 * @param xmlResponse09020 .
 * @param publicKey .
 * @return List<Bucket> .
 * @throws MicroserviceException .
 */
	 List<Bucket> generarContadores09020(XMLRespuesta xmlResponse09020, String publicKey)
				throws MicroserviceException;

}
