package com.orange.v2.entities.bucketBalance;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON del informe de consumo de una línea. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UsageReport {

	private PublicKey publicKey;
	private String date;
	private Boolean isSharedBucketBeneficiary;
	private List<Bucket> buckets = new ArrayList<>();

	public UsageReport() {
		super();
	}

	/**
	 * @return the publicKey
	 */
	public PublicKey getPublicKey() {
		return publicKey;
	}

	/**
	 * @param publicKey the publicKey to set
	 */
	public void setPublicKey(PublicKey publicKey) {
		this.publicKey = publicKey;
	}

	/**
	 * @return the date
	 */
	public String getDate() {
		return date;
	}

	/**
	 * @param date the date to set
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * @return the isSharedBucketBeneficiary
	 */
	public Boolean getIsSharedBucketBeneficiary() {
		return isSharedBucketBeneficiary;
	}

	/**
	 * @param isSharedBucketBeneficiary the isSharedBucketBeneficiary to set
	 */
	public void setIsSharedBucketBeneficiary(Boolean isSharedBucketBeneficiary) {
		this.isSharedBucketBeneficiary = isSharedBucketBeneficiary;
	}

	/**
	 * @return the buckets
	 */
	public List<Bucket> getBuckets() {
		return buckets;
	}

	/**
	 * @param buckets the buckets to set
	 */
	public void setBuckets(List<Bucket> buckets) {
		this.buckets = buckets;
	}

}
