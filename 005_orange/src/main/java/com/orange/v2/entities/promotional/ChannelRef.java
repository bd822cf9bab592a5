package com.orange.v2.entities.promotional;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON del canal de la recarga promocional. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChannelRef {

	private String id;
	private String ospDetailsId;
	private String ospMethodId;

	public ChannelRef() {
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
	 * @return the ospDetailsId
	 */
	public String getOspDetailsId() {
		return ospDetailsId;
	}

	/**
	 * @param ospDetailsId the ospDetailsId to set
	 */
	public void setOspDetailsId(String ospDetailsId) {
		this.ospDetailsId = ospDetailsId;
	}

	/**
	 * @return the ospMethodId
	 */
	public String getOspMethodId() {
		return ospMethodId;
	}

	/**
	 * @param ospMethodId the ospMethodId to set
	 */
	public void setOspMethodId(String ospMethodId) {
		this.ospMethodId = ospMethodId;
	}

}
