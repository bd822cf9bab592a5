package com.orange.v1.services;

import com.orange.v1.entities.promotional.CreditBucketBalanceByPromotion;
import com.orange.v1.entities.promotional.ResponseByPromotion;

import org.springframework.http.ResponseEntity;

@FunctionalInterface
public interface IPromotionalServiceV1 {
	
	 /**
	  * Credits a promotion to the given public key; declares no checked exception.
	  */
	 ResponseEntity<ResponseByPromotion> creditPromotional(String publicKey, CreditBucketBalanceByPromotion credit);

}
