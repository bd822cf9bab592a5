/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdw.exception,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdw.exception;

import com.orange.mdw.shared.MdWErrorEnum;

/**
 * Fallo en una llamada al middleware: la peticion no se pudo montar o validar, no hubo
 * comunicacion o la respuesta no se pudo leer.
 */
public class MdWException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int code;

	public MdWException(MdWErrorEnum error, String detalle, Throwable cause) {
		super(error.getDescripcion() + ": " + detalle, cause);
		this.code = error.getCode();
	}

	/**
	 * @return el codigo de error
	 */
	public int getCode() {
		return code;
	}
}
