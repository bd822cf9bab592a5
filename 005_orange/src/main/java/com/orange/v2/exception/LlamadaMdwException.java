/*
 * Microservice error built from a BucketBalanceErrorEnum constant and an HTTP status; with no
 * no-arg constructor, every instance carries the enum's code and description.
 */
package com.orange.v2.exception;

import com.orange.exceptions.MicroserviceException;
import com.orange.v2.utils.BucketBalanceErrorEnum;

import org.springframework.http.HttpStatus;

public class LlamadaMdwException extends MicroserviceException {

	private static final long serialVersionUID = 1L;

/**
 * @name LlamadaMdwException.
 * @param error error.
 * @param httpStatus httpStatus
 */
	public LlamadaMdwException(BucketBalanceErrorEnum error,
			HttpStatus httpStatus) {
		super(error.getCode(), error.getDescripcion(), httpStatus);
	}
}
