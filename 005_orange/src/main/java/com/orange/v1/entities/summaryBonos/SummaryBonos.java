package com.orange.v1.entities.summaryBonos;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de los bonos de una línea. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SummaryBonos {

	private PublicKey publicKey = new PublicKey();
	private List<BucketsBonos> bucketsBonos = new ArrayList<>();

	public SummaryBonos() {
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
	 * @return the bucketsBonos
	 */
	public List<BucketsBonos> getBucketsBonos() {
		return bucketsBonos;
	}

	/**
	 * @param bucketsBonos the bucketsBonos to set
	 */
	public void setBucketsBonos(List<BucketsBonos> bucketsBonos) {
		this.bucketsBonos = bucketsBonos;
	}

}
