/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.exceptions,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.exceptions;

import org.springframework.http.HttpStatus;

/**
 * Respuesta no 2xx de un API llamado con Feign: su estado HTTP y el cuerpo recibido.
 */
public class CompositorException extends Exception {

	private static final long serialVersionUID = 1L;

	private final HttpStatus httpStatus;
	private final String responseFeign;

	public CompositorException(HttpStatus httpStatus, String responseFeign) {
		super("Respuesta " + httpStatus + " del API: " + responseFeign);
		this.httpStatus = httpStatus;
		this.responseFeign = responseFeign;
	}

	/**
	 * @return el estado HTTP de la respuesta
	 */
	public HttpStatus getHttpStatus() {
		return httpStatus;
	}

	/**
	 * @return el cuerpo de la respuesta, como texto
	 */
	public String getResponseFeign() {
		return responseFeign;
	}
}
