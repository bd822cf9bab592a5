/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.shared.functions,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.shared.functions;

import java.util.Collection;
import java.util.Map;

/**
 * Comprobaciones comunes.
 */
public final class SharedFunctions {

	private SharedFunctions() {
	}

	/**
	 * @return true si el texto no es null ni esta vacio (los espacios cuentan como vacio)
	 */
	public static boolean notNullNotEmpty(String value) {
		return value != null && !value.trim().isEmpty();
	}

	/**
	 * @return true si la coleccion no es null ni esta vacia
	 */
	public static boolean notNullNotEmpty(Collection<?> value) {
		return value != null && !value.isEmpty();
	}

	/**
	 * @return true si el mapa no es null ni esta vacio
	 */
	public static boolean notNullNotEmpty(Map<?, ?> value) {
		return value != null && !value.isEmpty();
	}
}
