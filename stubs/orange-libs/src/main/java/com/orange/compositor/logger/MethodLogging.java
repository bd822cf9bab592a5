/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.compositor.logger,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.compositor.logger;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marca un metodo cuya entrada y salida se registran en el log. Aqui no hay aspecto que lo haga.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodLogging {

	boolean showArgs();

	boolean showReturnValue();
}
