package com.orange.v1.entities.summaryBonos;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de un bono. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BucketsBonos {

	private String id;
	private String description;
	private String usageType;
	private String ospIdPaqueteDatos;
	private ValidFor validFor = new ValidFor();

	public BucketsBonos() {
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
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the usageType
	 */
	public String getUsageType() {
		return usageType;
	}

	/**
	 * @param usageType the usageType to set
	 */
	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	/**
	 * @return the ospIdPaqueteDatos
	 */
	public String getOspIdPaqueteDatos() {
		return ospIdPaqueteDatos;
	}

	/**
	 * @param ospIdPaqueteDatos the ospIdPaqueteDatos to set
	 */
	public void setOspIdPaqueteDatos(String ospIdPaqueteDatos) {
		this.ospIdPaqueteDatos = ospIdPaqueteDatos;
	}

	/**
	 * @return the validFor
	 */
	public ValidFor getValidFor() {
		return validFor;
	}

	/**
	 * @param validFor the validFor to set
	 */
	public void setValidFor(ValidFor validFor) {
		this.validFor = validFor;
	}

}
