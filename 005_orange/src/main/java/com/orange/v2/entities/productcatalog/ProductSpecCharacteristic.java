package com.orange.v2.entities.productcatalog;

import java.util.ArrayList;
import java.util.List;

/** Modelo JSON de una característica de producto del catálogo. */
public class ProductSpecCharacteristic {

	private String name;
	private List<ProductSpecCharacteristicValue> productSpecCharacteristicValue = new ArrayList<>();

	public ProductSpecCharacteristic() {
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
	 * @return the productSpecCharacteristicValue
	 */
	public List<ProductSpecCharacteristicValue> getProductSpecCharacteristicValue() {
		return productSpecCharacteristicValue;
	}

	/**
	 * @param productSpecCharacteristicValue the productSpecCharacteristicValue to set
	 */
	public void setProductSpecCharacteristicValue(List<ProductSpecCharacteristicValue> productSpecCharacteristicValue) {
		this.productSpecCharacteristicValue = productSpecCharacteristicValue;
	}

}
