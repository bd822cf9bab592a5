/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdg.functions,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdg.functions;

import com.orange.shared.util.IErrorEnum;

/**
 * Errores de la consulta al MDG.
 */
public enum MDGErrorEnum implements IErrorEnum {

	ERROR_MDG(300, "Error en la llamada al MDG"),
	ERROR_CLIENTE_NO_EXISTE(301, "El cliente no existe"),
	ERROR_BLACKLIST(302, "El cliente esta en lista negra");

	private final int code;
	private final String descripcion;

	MDGErrorEnum(int code, String descripcion) {
		this.code = code;
		this.descripcion = descripcion;
	}

	public int getCode() {
		return code;
	}

	public String getDescripcion() {
		return descripcion;
	}
}
