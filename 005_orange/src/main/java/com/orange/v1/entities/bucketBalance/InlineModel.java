package com.orange.v1.entities.bucketBalance;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de la respuesta de usageReport. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InlineModel {

	private List<UsageReport> usageReports = new ArrayList<>();
	private Error error;

	public InlineModel() {
		super();
	}

	/**
	 * @return the usageReports
	 */
	public List<UsageReport> getUsageReports() {
		return usageReports;
	}

	/**
	 * @param usageReports the usageReports to set
	 */
	public void setUsageReports(List<UsageReport> usageReports) {
		this.usageReports = usageReports;
	}

	/**
	 * @return the error
	 */
	public Error getError() {
		return error;
	}

	/**
	 * @param error the error to set
	 */
	public void setError(Error error) {
		this.error = error;
	}

}
