package com.orange.v2.entities.productcatalog;

import java.util.ArrayList;
import java.util.List;

/** Modelo JSON de una especificación de producto del catálogo. */
public class ProductSpecification {

	private String id;
	private List<ProductSpecCharacteristic> productSpecCharacteristic = new ArrayList<>();

	public ProductSpecification() {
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
	 * @return the productSpecCharacteristic
	 */
	public List<ProductSpecCharacteristic> getProductSpecCharacteristic() {
		return productSpecCharacteristic;
	}

	/**
	 * @param productSpecCharacteristic the productSpecCharacteristic to set
	 */
	public void setProductSpecCharacteristic(List<ProductSpecCharacteristic> productSpecCharacteristic) {
		this.productSpecCharacteristic = productSpecCharacteristic;
	}

}
