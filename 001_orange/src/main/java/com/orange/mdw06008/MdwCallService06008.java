/*
 * Calls the middleware operation 06008 through the inherited mdwCall, turning an XMLPeticion into
 * an XMLRespuesta, and logs the call's start, its success or its failure.
 */
package com.orange.mdw06008;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MDWService;
import com.orange.model.xmlRequest06008.XMLPeticion;
import com.orange.model.xmlResponse06008.XMLRespuesta;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MdwCallService06008 extends MDWService{

	private static final Logger LOGGER = LoggerFactory.getLogger(MdwCallService06008.class);

	public XMLRespuesta llamadaMDW06008(XMLPeticion xmlPeticion06008) throws MdWException {
		LOGGER.info(CategoryLogMessageUtil.IN("Se llama al mdw 06008"));
		XMLRespuesta xmlRespuesta = null;
		try {
			// mdwCall receives the operation code, the request, the schema path and the response
			// class, and its result is cast and returned as is.
			xmlRespuesta = (XMLRespuesta) mdwCall("06008",
					xmlPeticion06008, "xsd/Peticion_06008.xsd", XMLRespuesta.class);
		}catch (MdWException e) {
			LOGGER.error(CategoryLogMessageUtil.IN("Error llamando al mdw 06008 - KO"));
			// Only MdWException is logged as KO, and it is then rethrown unchanged so callers see
			// the original error.
			throw e;		}	
		LOGGER.info(CategoryLogMessageUtil.IN("Respuesta mdw 06008 - OK"));

		return xmlRespuesta;
	}
}
