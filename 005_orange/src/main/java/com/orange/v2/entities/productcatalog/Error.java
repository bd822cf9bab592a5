package com.orange.v2.entities.productcatalog;

/** Modelo JSON del error devuelto por el catálogo de productos. */
public class Error {

	private String message;

	public Error() {
		super();
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

}
