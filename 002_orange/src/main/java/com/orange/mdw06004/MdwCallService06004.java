package com.orange.mdw06004;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MDWService;
import com.orange.model.xmlRequest06004.XMLPeticion;
import com.orange.model.xmlResponse06004.XMLRespuesta;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Clase para realizar llamadas al ESB (MDW)
 *
 */
@Service
public class MdwCallService06004 extends MDWService{

	/**
	 * Logging goes through CategoryLogMessageUtil so that entries from this service carry the same
	 * category format as the rest of the application.
	 */
	private final static Logger LOGGER = LoggerFactory.getLogger(MdwCallService06004.class);


	/**
	 * Metodo para llamar a la ESB/MDW/mainframe 06004
	 * @param xmlPeticion06004 peticion a enviar al MDW
	 * @return respuesta del MDW
	 */
	public XMLRespuesta llamadaMDW06004(XMLPeticion xmlPeticion06004 )throws MdWException {

		LOGGER.info(CategoryLogMessageUtil.IN("Se llama al mdw 06004"));

		// The cast requires the object returned by mdwCall to be an XMLRespuesta. Any other type
		// throws ClassCastException here, before the success log.
		XMLRespuesta xmlRespuesta;		

		//Realizamos la llamada al MDW 06004
		xmlRespuesta = (XMLRespuesta) mdwCall("06004",xmlPeticion06004, "xsd/Peticion_06004.xsd", XMLRespuesta.class);

		// Reached only when mdwCall returns normally. An MdWException skips this log and
		// propagates to the caller unchanged.
		LOGGER.info(CategoryLogMessageUtil.IN("Se ha realizado la llamada al MDW 06004 correctamente - OK"));

		return xmlRespuesta;	
		
	}
}
