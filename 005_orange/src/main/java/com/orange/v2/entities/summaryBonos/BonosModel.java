package com.orange.v2.entities.summaryBonos;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de la respuesta del resumen de bonos. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BonosModel {

	private List<SummaryBonos> summaryBonos = new ArrayList<>();
	private Error error;

	public BonosModel() {
		super();
	}

	/**
	 * @return the summaryBonos
	 */
	public List<SummaryBonos> getSummaryBonos() {
		return summaryBonos;
	}

	/**
	 * @param summaryBonos the summaryBonos to set
	 */
	public void setSummaryBonos(List<SummaryBonos> summaryBonos) {
		this.summaryBonos = summaryBonos;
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
