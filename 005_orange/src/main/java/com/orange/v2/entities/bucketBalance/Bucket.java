package com.orange.v2.entities.bucketBalance;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de un bucket de consumo. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Bucket {

	private String id;
	private String name;
	private String description;
	private String ospBucketType;
	private String period;
	private String periodExpiryText;
	private String usageType;
	private String unit;
	private Boolean isShared;
	private TimePeriod validFor;
	private List<BucketBalance> bucketBalances = new ArrayList<>();

	public Bucket() {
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
	 * @return the ospBucketType
	 */
	public String getOspBucketType() {
		return ospBucketType;
	}

	/**
	 * @param ospBucketType the ospBucketType to set
	 */
	public void setOspBucketType(String ospBucketType) {
		this.ospBucketType = ospBucketType;
	}

	/**
	 * @return the period
	 */
	public String getPeriod() {
		return period;
	}

	/**
	 * @param period the period to set
	 */
	public void setPeriod(String period) {
		this.period = period;
	}

	/**
	 * @return the periodExpiryText
	 */
	public String getPeriodExpiryText() {
		return periodExpiryText;
	}

	/**
	 * @param periodExpiryText the periodExpiryText to set
	 */
	public void setPeriodExpiryText(String periodExpiryText) {
		this.periodExpiryText = periodExpiryText;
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
	 * @return the isShared
	 */
	public Boolean getIsShared() {
		return isShared;
	}

	/**
	 * @param isShared the isShared to set
	 */
	public void setIsShared(Boolean isShared) {
		this.isShared = isShared;
	}

	/**
	 * @return the validFor
	 */
	public TimePeriod getValidFor() {
		return validFor;
	}

	/**
	 * @param validFor the validFor to set
	 */
	public void setValidFor(TimePeriod validFor) {
		this.validFor = validFor;
	}

	/**
	 * @return the bucketBalances
	 */
	public List<BucketBalance> getBucketBalances() {
		return bucketBalances;
	}

	/**
	 * @param bucketBalances the bucketBalances to set
	 */
	public void setBucketBalances(List<BucketBalance> bucketBalances) {
		this.bucketBalances = bucketBalances;
	}

}
