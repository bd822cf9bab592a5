package com.orange.v1.entities.summaryBonos;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de las fechas de un bono. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ValidFor {

	private String startDateTime;
	private String ospFechaAlta;

	public ValidFor() {
		super();
	}

	/**
	 * @return the startDateTime
	 */
	public String getStartDateTime() {
		return startDateTime;
	}

	/**
	 * @param startDateTime the startDateTime to set
	 */
	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
	}

	/**
	 * @return the ospFechaAlta
	 */
	public String getOspFechaAlta() {
		return ospFechaAlta;
	}

	/**
	 * @param ospFechaAlta the ospFechaAlta to set
	 */
	public void setOspFechaAlta(String ospFechaAlta) {
		this.ospFechaAlta = ospFechaAlta;
	}

}
