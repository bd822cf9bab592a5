package com.orange.v1.entities.transfer;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de la respuesta del traspaso de saldo. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResponseByTransfer {

	private CreditBucketBalanceByTransfer creditBucketBalanceByTransfer;
	private Error error;

	public ResponseByTransfer() {
		super();
	}

	/**
	 * @return the creditBucketBalanceByTransfer
	 */
	public CreditBucketBalanceByTransfer getCreditBucketBalanceByTransfer() {
		return creditBucketBalanceByTransfer;
	}

	/**
	 * @param creditBucketBalanceByTransfer the creditBucketBalanceByTransfer to set
	 */
	public void setCreditBucketBalanceByTransfer(CreditBucketBalanceByTransfer creditBucketBalanceByTransfer) {
		this.creditBucketBalanceByTransfer = creditBucketBalanceByTransfer;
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
