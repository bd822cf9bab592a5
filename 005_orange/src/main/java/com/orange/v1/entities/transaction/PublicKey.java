package com.orange.v1.entities.transaction;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de la clave pública (identificador de la línea). */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PublicKey {

	private String id;
	private String name;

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

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

}
