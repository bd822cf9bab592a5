/*
 * Microservice error whose code and description are taken from a BucketBalanceErrorEnum constant,
 * paired with an HTTP status the caller chooses.
 */
package com.orange.v2.exception;

import com.orange.exceptions.MicroserviceException;
import com.orange.v2.utils.BucketBalanceErrorEnum;

import org.springframework.http.HttpStatus;

public class BadRequestParametrosException extends MicroserviceException {
	private static final long serialVersionUID = 1L;

	/**
	 * Leaves code, description and status to MicroserviceException's no-arg constructor.
	 */
	public BadRequestParametrosException() {
		super();
	}

	public BadRequestParametrosException(BucketBalanceErrorEnum error,
			HttpStatus httpStatus) {
		super(error.getCode(), error.getDescripcion(), httpStatus);
	}
}
