package com.orange.v2.entities.transfer;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de la acción pedida en el traspaso. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderItem {

	private String id;
	private String action;

	public OrderItem() {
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
	 * @return the action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(String action) {
		this.action = action;
	}

}
