/*
 * Checked exception carrying no data; only its type signals the condition.
 */
package com.orange.v2.exception;

public class BadRequestMarcaException extends Exception {
	private static final long serialVersionUID = 1L;
}
