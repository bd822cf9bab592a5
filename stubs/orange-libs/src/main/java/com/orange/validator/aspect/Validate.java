/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.validator.aspect,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.validator.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marca un metodo cuya marca y clave publica se validan. Aqui no hay aspecto que lo haga.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Validate {

	String brand();

	String publicKey();

	String publicKeyType();
}
