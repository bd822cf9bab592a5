package com.orange.v2.services;

import com.orange.exceptions.MicroserviceException;
import com.orange.v2.entities.temp.Umbrales;

/**
 * @Interface	
 * IProductCatalogCall
 * Interfaz llamada al MDW de catalogo de productos. 
 */
public interface IProductCatalogCall {
	
/**
 * @void loadCatalogs.
 * @throws MicroserviceException .
 */
	public void loadCatalogs() throws MicroserviceException;
	/**
	 * 
	 * @param marca .
	 * @param segmentoMarca .
	 * @param packagePrincipal .
	 * @return Umbrales .
	 * @throws MicroserviceException .
	 */
	public Umbrales getMaxValueRate(String marca, String segmentoMarca, String packagePrincipal) throws MicroserviceException;
	
}
