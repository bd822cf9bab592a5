/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.shared.functions,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.shared.functions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Conversion de fechas entre los formatos de los sistemas y el de salida del API (ISO 8601).
 */
public final class FormatFunctions {

	/** Formato de salida del API: ISO 8601 de ancho fijo. */
	private static final String OUTPUT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
	/** Formato de las fechas del MDG, p. ej. 2016-07-28T00:00:00.0+0200. */
	private static final String MDG_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SZ";
	/** Formato de fecha simple del MDW. */
	private static final String MDW_SIMPLE_FORMAT = "yyyyMMdd";

	private FormatFunctions() {
	}

	/**
	 * Da a una fecha el formato de salida.
	 */
	public static String formatDateToOutputDate(Date date) {
		return new SimpleDateFormat(OUTPUT_FORMAT).format(date);
	}

	/**
	 * Lee una fecha del MDG.
	 */
	public static Date formatStringToOutputDate(String value) throws ParseException {
		return new SimpleDateFormat(MDG_FORMAT).parse(value);
	}

	/**
	 * Lee una fecha del MDW con el patron indicado y le da el formato de salida.
	 */
	public static String formatMDWToOutputDate(String value, String pattern) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setLenient(false);
		return formatDateToOutputDate(format.parse(value));
	}

	/**
	 * Lee una fecha yyyyMMdd del MDW y le da el formato de salida.
	 */
	public static String formatMDWSimpleDateToISO8601(String value) throws ParseException {
		return formatMDWToOutputDate(value, MDW_SIMPLE_FORMAT);
	}
}
