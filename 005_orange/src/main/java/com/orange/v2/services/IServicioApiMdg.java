package com.orange.v2.services;

import com.orange.exceptions.MicroserviceException;
import com.orange.mdg.model.MDGRest;

/**
 * @FunctionalInterface
 * IServicioApiMdg
 * interfaz de acceso al servicio . 
 */
@FunctionalInterface
public interface IServicioApiMdg {

	/**
	 * 
	 * @param publicKey .
	 * @param individualPublicId .
	 * @param organizationPublicId .
	 * @param brand .
	 * @param segment .
	 * @param onlyActive .
	 * @return MDGRest .
	 * @throws MicroserviceException .
	 */
	public MDGRest llamadaMDG(String publicKey, String individualPublicId, String organizationPublicId, String brand,
			String segment, Boolean onlyActive) throws MicroserviceException;

}
