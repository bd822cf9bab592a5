package com.orange.v2.entities.promotional;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de la respuesta de la recarga promocional. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResponseByPromotion {

	private CreditBucketBalanceByPromotion creditBucketBalanceByPromotion;
	private Error error;

	public ResponseByPromotion() {
		super();
	}

	/**
	 * @return the creditBucketBalanceByPromotion
	 */
	public CreditBucketBalanceByPromotion getCreditBucketBalanceByPromotion() {
		return creditBucketBalanceByPromotion;
	}

	/**
	 * @param creditBucketBalanceByPromotion the creditBucketBalanceByPromotion to set
	 */
	public void setCreditBucketBalanceByPromotion(CreditBucketBalanceByPromotion creditBucketBalanceByPromotion) {
		this.creditBucketBalanceByPromotion = creditBucketBalanceByPromotion;
	}

	/**
	 * @return the error
	 */
	public Error getError() {
		return error;
	}

	/**
	 * @param error the error to set
	 */
	public void setError(Error error) {
		this.error = error;
	}

}
