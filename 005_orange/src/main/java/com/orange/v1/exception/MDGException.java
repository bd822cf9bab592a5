/*
 * A checked exception that declares nothing beyond its serialization version.
 */
package com.orange.v1.exception;

public class MDGException extends Exception {

	private static final long serialVersionUID = 1L;

}
