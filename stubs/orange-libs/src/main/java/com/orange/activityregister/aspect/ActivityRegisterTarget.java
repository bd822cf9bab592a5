/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.activityregister.aspect,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.activityregister.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marca un metodo cuya actividad se registra. Aqui no hay aspecto que lo haga.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityRegisterTarget {

	String action();

	String errorField();

	String okField();
}
