/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.compositor.logger,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.compositor.logger;

import org.slf4j.LoggerFactory;

/**
 * Log de las llamadas Feign a traves de SLF4J.
 */
public class MicroserviceFeignLogger extends feign.Logger {

	private static final org.slf4j.Logger LOGGER = LoggerFactory.getLogger(MicroserviceFeignLogger.class);

	@Override
	protected void log(String configKey, String format, Object... args) {
		if (LOGGER.isInfoEnabled()) {
			LOGGER.info(methodTag(configKey) + String.format(format, args));
		}
	}
}
