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
	 * @param description .
	 * @param brand .
	 * @param zApp .
	 * @return Umbrales .
	 * @throws MicroserviceException .
	 */
	public Umbrales getMaxValueRate(String description, String brand, String zApp) throws MicroserviceException;
	
}
