package com.orange.v1.entities.value;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de la respuesta de la recarga por valor. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResponseByValue {

	private CreditBucketBalanceByValue creditBucketBalanceByValue;
	private Error error;

	public ResponseByValue() {
		super();
	}

	/**
	 * @return the creditBucketBalanceByValue
	 */
	public CreditBucketBalanceByValue getCreditBucketBalanceByValue() {
		return creditBucketBalanceByValue;
	}

	/**
	 * @param creditBucketBalanceByValue the creditBucketBalanceByValue to set
	 */
	public void setCreditBucketBalanceByValue(CreditBucketBalanceByValue creditBucketBalanceByValue) {
		this.creditBucketBalanceByValue = creditBucketBalanceByValue;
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
