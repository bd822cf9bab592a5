package com.orange.v1.entities.promotional;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON de la petición de recarga promocional. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreditBucketBalanceByPromotion {

	private PublicKey publicKey;
	private Double value;
	private ChannelRef channelRef;

	public CreditBucketBalanceByPromotion() {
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
	 * @return the channelRef
	 */
	public ChannelRef getChannelRef() {
		return channelRef;
	}

	/**
	 * @param channelRef the channelRef to set
	 */
	public void setChannelRef(ChannelRef channelRef) {
		this.channelRef = channelRef;
	}

}
