package com.orange.v2.exception;

/**
 * @class	
 * Clase de clientes no encontrados 
 *
 */
public class NotFoundCustomerException extends Exception {
	/**
	 * Checked exception with no message or cause, so only its type describes the failure.
	 */
	private static final long serialVersionUID = 1L;
}
