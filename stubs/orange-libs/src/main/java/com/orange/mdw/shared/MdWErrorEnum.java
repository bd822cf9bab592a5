/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdw.shared,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdw.shared;

import com.orange.shared.util.IErrorEnum;

/**
 * Errores de las llamadas al middleware (MDW).
 */
public enum MdWErrorEnum implements IErrorEnum {

	ERROR_LLAMADA_MDW(200, "Error en la comunicacion con el mdw"),
	ERROR_MDW_MARSHALLING(201, "Error al convertir el mensaje XML del mdw"),
	ERROR_PETICION_NO_VALIDA(202, "La peticion no cumple el esquema del mdw"),
	ERROR_RESPUESTA_MDW(203, "El mdw ha devuelto un error"),
	ERROR_NO_SALDO(204, "El cliente no tiene saldo suficiente"),
	ERROR_ENVIO_EN_EJECUCION(205, "Ya hay un envio de saldo en ejecucion"),
	ERROR_ANTIGUEDAD(206, "El cliente no tiene la antiguedad necesaria"),
	ERROR_ANTICIPO_PENDIENTE(207, "El cliente tiene un anticipo de saldo pendiente"),
	ERROR_LIMITE_TRASPASOS(208, "Se ha superado el limite de traspasos"),
	ERROR_ULTIMA_RECARGA(209, "La ultima recarga no permite el anticipo"),
	ERROR_SALDO_NO_VALIDO(210, "El saldo del cliente no permite el anticipo"),
	ERROR_PLAZO_CONSULTA(211, "El plazo de consulta no es valido"),
	ERROR_NO_TRASPASOS(212, "No existen traspasos en el periodo consultado");

	private final int code;
	private final String descripcion;

	MdWErrorEnum(int code, String descripcion) {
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
