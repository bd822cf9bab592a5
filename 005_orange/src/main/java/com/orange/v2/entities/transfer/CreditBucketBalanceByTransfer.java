package com.orange.v2.entities.transfer;

import com.fasterxml.jackson.annotation.JsonInclude;

/** Modelo JSON del traspaso de saldo (petición y respuesta). */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreditBucketBalanceByTransfer {

	private PublicKey originPublicKey;
	private PublicKey targetPublicKey;
	private Integer value;
	private String unit;
	private OrderItem orderItem;

	public CreditBucketBalanceByTransfer() {
		super();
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
	 * @return the value
	 */
	public Integer getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(Integer value) {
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
	 * @return the orderItem
	 */
	public OrderItem getOrderItem() {
		return orderItem;
	}

	/**
	 * @param orderItem the orderItem to set
	 */
	public void setOrderItem(OrderItem orderItem) {
		this.orderItem = orderItem;
	}

}
