package com.orange.v2.entities.transaction;

import java.util.Comparator;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de un traspaso del histórico. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreditBucketBalanceTransaction implements Comparable<CreditBucketBalanceTransaction> {

	private String id;
	private String type;
	private PublicKey originPublicKey;
	private PublicKey targetPublicKey;
	private String startDate;
	private String endDate;
	private Double value;
	private String unit;

	public CreditBucketBalanceTransaction() {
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
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the originPublicKey
	 */
	public PublicKey getOriginPublicKey() {
		return originPublicKey;
	}

	/**
	 * @param originPublicKey the originPublicKey to set
	 */
	public void setOriginPublicKey(PublicKey originPublicKey) {
		this.originPublicKey = originPublicKey;
	}

	/**
	 * @return the targetPublicKey
	 */
	public PublicKey getTargetPublicKey() {
		return targetPublicKey;
	}

	/**
	 * @param targetPublicKey the targetPublicKey to set
	 */
	public void setTargetPublicKey(PublicKey targetPublicKey) {
		this.targetPublicKey = targetPublicKey;
	}

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the value
	 */
	public Double getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(Double value) {
		this.value = value;
	}

	/**
	 * @return the unit
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * @param unit the unit to set
	 */
	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * Ordena por startDate, de la más reciente a la más antigua. startDate es una fecha ISO-8601 de
	 * ancho fijo (FormatFunctions.formatMDWToOutputDate), así que el orden de texto es el de fecha.
	 * Los startDate nulos van al final. No es coherente con equals.
	 */
	@Override
	public int compareTo(CreditBucketBalanceTransaction other) {
		return Comparator.nullsLast(Comparator.<String>reverseOrder()).compare(startDate, other.startDate);
	}

}
