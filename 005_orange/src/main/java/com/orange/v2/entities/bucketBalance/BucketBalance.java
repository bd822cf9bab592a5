package com.orange.v2.entities.bucketBalance;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON del saldo de un bucket. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BucketBalance {

	private String name;
	private String unit;
	private Double maxValue;
	private String maxValueText;
	private Double usedValue;
	private String usedValueText;
	private Double remainingValue;
	private String remainingValueText;
	private Double userLimit;
	private Double blockSizeFlex;

	public BucketBalance() {
		super();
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
	 * @return the maxValue
	 */
	public Double getMaxValue() {
		return maxValue;
	}

	/**
	 * @param maxValue the maxValue to set
	 */
	public void setMaxValue(Double maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * @return the maxValueText
	 */
	public String getMaxValueText() {
		return maxValueText;
	}

	/**
	 * @param maxValueText the maxValueText to set
	 */
	public void setMaxValueText(String maxValueText) {
		this.maxValueText = maxValueText;
	}

	/**
	 * @return the usedValue
	 */
	public Double getUsedValue() {
		return usedValue;
	}

	/**
	 * @param usedValue the usedValue to set
	 */
	public void setUsedValue(Double usedValue) {
		this.usedValue = usedValue;
	}

	/**
	 * @return the usedValueText
	 */
	public String getUsedValueText() {
		return usedValueText;
	}

	/**
	 * @param usedValueText the usedValueText to set
	 */
	public void setUsedValueText(String usedValueText) {
		this.usedValueText = usedValueText;
	}

	/**
	 * @return the remainingValue
	 */
	public Double getRemainingValue() {
		return remainingValue;
	}

	/**
	 * @param remainingValue the remainingValue to set
	 */
	public void setRemainingValue(Double remainingValue) {
		this.remainingValue = remainingValue;
	}

	/**
	 * @return the remainingValueText
	 */
	public String getRemainingValueText() {
		return remainingValueText;
	}

	/**
	 * @param remainingValueText the remainingValueText to set
	 */
	public void setRemainingValueText(String remainingValueText) {
		this.remainingValueText = remainingValueText;
	}

	/**
	 * @return the userLimit
	 */
	public Double getUserLimit() {
		return userLimit;
	}

	/**
	 * @param userLimit the userLimit to set
	 */
	public void setUserLimit(Double userLimit) {
		this.userLimit = userLimit;
	}

	/**
	 * @return the blockSizeFlex
	 */
	public Double getBlockSizeFlex() {
		return blockSizeFlex;
	}

	/**
	 * @param blockSizeFlex the blockSizeFlex to set
	 */
	public void setBlockSizeFlex(Double blockSizeFlex) {
		this.blockSizeFlex = blockSizeFlex;
	}

}
