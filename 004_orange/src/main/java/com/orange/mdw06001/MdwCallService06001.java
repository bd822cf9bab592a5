/*
 * Sends a request to middleware service 06001. It hands the XMLPeticion to the inherited mdwCall
 * together with the service code, the request schema path and the expected response class, then
 * returns the reply typed as XMLRespuesta.
 */
package com.orange.mdw06001;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MDWService;
import com.orange.model.xmlRequest06001.XMLPeticion;
import com.orange.model.xmlResponse06001.XMLRespuesta;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Este servicio es el encargado de realizar la llamada al Middleware 06001
 * con el XML de petición recibido
 */
@Service
public class MdwCallService06001 extends MDWService {
	
    private static final Logger LOGGER = LoggerFactory.getLogger(MdwCallService06001.class);

	public XMLRespuesta llamadaMDW06001(XMLPeticion xmlPeticion06001) throws MdWException {
		
		LOGGER.info(CategoryLogMessageUtil.IN("Se llama al mdw 06001 con: {}"), xmlPeticion06001);
		
		XMLRespuesta xmlRespuesta;
		try {
			// The cast relies on mdwCall returning an instance of the class passed as its last
			// argument.
			xmlRespuesta = (XMLRespuesta) mdwCall("06001", xmlPeticion06001, 
					"xsd/Peticion_06001.xsd", XMLRespuesta.class);
		
		} catch (MdWException e) {
			LOGGER.error(CategoryLogMessageUtil.IN("Error llamando al mdw 06001"), e);
			// The exception is rethrown unchanged after logging, so callers still receive the
			// original MdWException.
			throw e;
		}
		LOGGER.debug(CategoryLogMessageUtil.IN("Respuesta mdw 06001 - OK: {}"), xmlRespuesta);
		LOGGER.info(CategoryLogMessageUtil.IN("Respuesta mdw 06001 - OK"));
		
		return xmlRespuesta;
		
	}
	
}
