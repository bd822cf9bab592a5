package com.orange.v2.exception;

/**
 * @class	
 * Clase de números en blacKlist.
 *
 */
public class NotFoundBlacklistException extends Exception {
	/**
	 * Checked exception with no message or cause, so only its type describes the failure.
	 */
	private static final long serialVersionUID = 1L;
}
