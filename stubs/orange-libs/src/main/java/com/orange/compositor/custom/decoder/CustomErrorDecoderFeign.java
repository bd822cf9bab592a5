/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.compositor.custom.decoder,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.compositor.custom.decoder;

import com.orange.exceptions.CompositorException;

import feign.Response;
import feign.Util;
import feign.codec.ErrorDecoder;

import java.io.IOException;

import org.springframework.http.HttpStatus;

/**
 * Convierte una respuesta no 2xx de Feign en una CompositorException con su estado HTTP y su
 * cuerpo como texto.
 */
public class CustomErrorDecoderFeign implements ErrorDecoder {

	@Override
	public Exception decode(String methodKey, Response response) {
		String body = null;
		try {
			if (response.body() != null) {
				body = Util.toString(response.body().asReader(Util.UTF_8));
			}
		} catch (IOException e) {
			body = e.getMessage();
		}
		HttpStatus status = HttpStatus.resolve(response.status());
		return new CompositorException(status != null ? status : HttpStatus.INTERNAL_SERVER_ERROR, body);
	}
}
