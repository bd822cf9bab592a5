/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.core.common.util,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.core.common.util;

import org.slf4j.helpers.MessageFormatter;

/**
 * Compone los mensajes de log del microservicio.
 */
public final class CategoryLogMessageUtil {

	private CategoryLogMessageUtil() {
	}

	/**
	 * Devuelve el mensaje con los argumentos sustituidos en sus marcadores {}. Sin argumentos el
	 * mensaje se devuelve tal cual, con sus marcadores, para que slf4j los rellene.
	 */
	public static String IN(String msg, Object... args) {
		if (args == null || args.length == 0) {
			return msg;
		}
		return MessageFormatter.arrayFormat(msg, args).getMessage();
	}
}
