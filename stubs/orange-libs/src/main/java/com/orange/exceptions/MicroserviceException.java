/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.exceptions,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.exceptions;

import com.orange.shared.util.IErrorEnum;

import org.springframework.http.HttpStatus;

/**
 * Excepcion de negocio del microservicio: un codigo, un mensaje y el estado HTTP de la respuesta
 * (puede ser null si quien la lanza no lo indica).
 */
public class MicroserviceException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int code;
	private final HttpStatus status;

	public MicroserviceException() {
		this(0, null, (HttpStatus) null);
	}

	public MicroserviceException(int code, String message) {
		this(code, message, (HttpStatus) null);
	}

	public MicroserviceException(int code, String message, HttpStatus status) {
		super(message);
		this.code = code;
		this.status = status;
	}

	public MicroserviceException(int code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
		this.status = null;
	}

	public MicroserviceException(IErrorEnum error, HttpStatus status) {
		this(error.getCode(), error.getDescripcion(), status);
	}

	/**
	 * @return el codigo de error
	 */
	public int getCode() {
		return code;
	}

	/**
	 * @return el estado HTTP de la respuesta, o null
	 */
	public HttpStatus getStatus() {
		return status;
	}
}
