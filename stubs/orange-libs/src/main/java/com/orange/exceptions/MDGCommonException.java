/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.exceptions,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.exceptions;

import org.springframework.http.HttpStatus;

/**
 * Error en la consulta al MDG.
 */
public class MDGCommonException extends MicroserviceException {

	private static final long serialVersionUID = 1L;

	public MDGCommonException(int code, String descripcion, HttpStatus status) {
		super(code, descripcion, status);
	}
}
