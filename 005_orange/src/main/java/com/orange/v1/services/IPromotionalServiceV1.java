package com.orange.v1.services;

import com.orange.v1.entities.promotional.CreditBucketBalanceByPromotion;
import com.orange.v1.entities.promotional.ResponseByPromotion;

import org.springframework.http.ResponseEntity;

@FunctionalInterface
public interface IPromotionalServiceV1 {
	
	 /**
	  * Credits a promotion under the given brand; declares no checked exception.
	  */
	 ResponseEntity<ResponseByPromotion> creditPromotional(String brand, CreditBucketBalanceByPromotion credit);

}
