/*
 * Declares a single-method contract that returns a bucket-balance InlineModel inside an HTTP
 * response. The method may raise MicroserviceException, and BucketBalanceServiceImplV1 implements
 * it.
 */
package com.orange.v1.services;

import com.orange.exceptions.MicroserviceException;
import com.orange.v1.entities.bucketBalance.InlineModel;

import org.springframework.http.ResponseEntity;

@FunctionalInterface
public interface IBucketBalanceServiceV1 {

    ResponseEntity<InlineModel> bucketBalanceService(String publicKey,
    		String individualPublicId, String organizationPublicId, String marca, String productBucket, String segment, Boolean onlyActive) throws MicroserviceException;
}
