package com.orange.v2.entities.productcatalog;

/** Modelo JSON del valor de una característica de producto. */
public class ProductSpecCharacteristicValue {

	private String value;

	public ProductSpecCharacteristicValue() {
		super();
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

}
