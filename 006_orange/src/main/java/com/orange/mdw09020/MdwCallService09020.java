/*
 * Calls the inherited mdwCall for operation 09020 with the request, its XSD path and the response
 * class, then casts and returns the result. A MdWException is logged and rethrown unchanged.
 */
package com.orange.mdw09020;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MDWService;
import com.orange.model.xmlRequest09020.XMLPeticion;
import com.orange.model.xmlResponse09020.XMLRespuesta;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MdwCallService09020 extends MDWService{

	private static final Logger LOGGER = LoggerFactory.getLogger(MdwCallService09020.class);

	/**
	 * Sends the 09020 request through mdwCall and returns its result cast to XMLRespuesta.
	 */
	public XMLRespuesta llamadaMDW09020(XMLPeticion xmlPeticion09020) throws MdWException {
		LOGGER.info(CategoryLogMessageUtil.IN("Se llama al mdw 09020"));
		XMLRespuesta xmlRespuesta = null;
		try {
			// Only MdWException is caught here, so a ClassCastException from this cast skips the
			// error log and propagates to the caller.
			xmlRespuesta = (XMLRespuesta) mdwCall("09020",
					xmlPeticion09020, "xsd/Peticion_09020.xsd", XMLRespuesta.class);
		}catch (MdWException e) {
			LOGGER.error(CategoryLogMessageUtil.IN("Error llamando al mdw 09020 - KO"));
			throw e;
		}
		LOGGER.info(CategoryLogMessageUtil.IN("Respuesta mdw 09020 - OK"));

		return xmlRespuesta;
	}
}
