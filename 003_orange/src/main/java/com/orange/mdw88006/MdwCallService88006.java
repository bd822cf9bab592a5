/*
 * Sends an XMLPeticion to MDW service "88006" through the inherited mdwCall, passing the request
 * schema path and the expected response class, and casts the result to XMLRespuesta. An
 * MdWException is logged and rethrown unchanged, and on success the full response goes to debug
 * while info gets only a short confirmation.
 */
package com.orange.mdw88006;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MDWService;
import com.orange.model.xmlRequest88006.XMLPeticion;
import com.orange.model.xmlResponse88006.XMLRespuesta;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MdwCallService88006 extends MDWService {

	// Logger
	private static final Logger LOGGER = LoggerFactory.getLogger(MdwCallService88006.class);

	// Parte de la llamada a MDW 88006
	public XMLRespuesta llamadaMDW88006(XMLPeticion xmlPeticion88006) throws MdWException {

		LOGGER.info(CategoryLogMessageUtil
				.IN("Se llama al mdw 88006 con: {}", xmlPeticion88006));

		XMLRespuesta xmlRespuesta;
		try {
			// The cast holds only if mdwCall returns an instance of the class it is given; a
			// ClassCastException would not be caught here.
			xmlRespuesta = (XMLRespuesta) mdwCall("88006", xmlPeticion88006,
					"xsd/Peticion_88006.xsd", XMLRespuesta.class);

		} catch (MdWException e) {
			LOGGER.error(CategoryLogMessageUtil.IN("Error llamando al mdw 88006"), e);
			throw e;
		}
		LOGGER.debug(
				CategoryLogMessageUtil.IN("Respuesta mdw 88006 - OK: {}", xmlRespuesta));
		LOGGER.info(CategoryLogMessageUtil.IN("Respuesta mdw 88006 - OK"));

		return xmlRespuesta;
	}
}
