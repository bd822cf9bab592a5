package com.orange.v2.services;

import com.orange.exceptions.MicroserviceException;

import org.w3c.dom.Document;

/**
 * @Interface
 * IMapService
 * interfaz de acceso al servicio . 
 */

public interface IMapService {

	/**
	 * 
	 * @param objetoXML .
	 * @param clase .
	 * @return String .
	 * @throws MicroserviceException .
	 * 
	 */
	public <R> String localMarshalling(R objetoXML, Class<R> clase) throws MicroserviceException;
	
	/**
	 * 
	 * @param xmlString .
	 * @return Document .
	 * @throws MicroserviceException .
	 */
	public Document createDomDocument(String xmlString) throws MicroserviceException;
	
	/**
	 * 
	 * @param document .
	 * @param expression .
	 * @return boolean .
	 */
	public boolean evalua(Document document, String expression);

}
