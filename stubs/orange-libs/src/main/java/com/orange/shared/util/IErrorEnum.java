/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.shared.util,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.shared.util;

/**
 * Error con codigo y descripcion.
 */
public interface IErrorEnum {

	int getCode();

	String getDescripcion();
}
