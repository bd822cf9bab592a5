package com.orange.v1.entities.transaction;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de la respuesta del histórico de traspasos. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResponseTransaction {

	private List<CreditBucketBalanceTransaction> creditBucketBalanceTransaction = new ArrayList<>();
	private Error error;

	public ResponseTransaction() {
		super();
	}

	/**
	 * @return the creditBucketBalanceTransaction
	 */
	public List<CreditBucketBalanceTransaction> getCreditBucketBalanceTransaction() {
		return creditBucketBalanceTransaction;
	}

	/**
	 * @param creditBucketBalanceTransaction the creditBucketBalanceTransaction to set
	 */
	public void setCreditBucketBalanceTransaction(List<CreditBucketBalanceTransaction> creditBucketBalanceTransaction) {
		this.creditBucketBalanceTransaction = creditBucketBalanceTransaction;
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
