package com.orange.v2.entities.transaction;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON del error devuelto en la respuesta. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Error {

	private Integer code;
	private String message;

	public Error() {
		super();
	}

	/**
	 * @return the code
	 */
	public Integer getCode() {
		return code;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(Integer code) {
		this.code = code;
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
