package com.orange.v1.entities.bucketBalance;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON del periodo de validez. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TimePeriod {

	private String startDateTime;
	private String endDateTime;

	public TimePeriod() {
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
	 * @return the endDateTime
	 */
	public String getEndDateTime() {
		return endDateTime;
	}

	/**
	 * @param endDateTime the endDateTime to set
	 */
	public void setEndDateTime(String endDateTime) {
		this.endDateTime = endDateTime;
	}

}
