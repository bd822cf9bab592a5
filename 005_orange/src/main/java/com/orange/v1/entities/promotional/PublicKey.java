package com.orange.v1.entities.promotional;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de la clave pública (identificador de la línea). */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PublicKey {

	private String id;

	public PublicKey() {
		super();
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

}
