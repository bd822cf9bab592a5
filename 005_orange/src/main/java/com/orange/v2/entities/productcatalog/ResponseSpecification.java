package com.orange.v2.entities.productcatalog;

import java.util.ArrayList;
import java.util.List;

/** Modelo JSON de la respuesta del catálogo de productos (leído con Gson). */
public class ResponseSpecification {

	private List<ProductSpecification> productSpecification = new ArrayList<>();
	private Error error;

	public ResponseSpecification() {
		super();
	}

	/**
	 * @return the productSpecification
	 */
	public List<ProductSpecification> getProductSpecification() {
		return productSpecification;
	}

	/**
	 * @param productSpecification the productSpecification to set
	 */
	public void setProductSpecification(List<ProductSpecification> productSpecification) {
		this.productSpecification = productSpecification;
	}

	/**
	 * @return the error
	 */
	public Error getError() {
		return error;
	}

	/**
	 * @param error the error to set
	 */
	public void setError(Error error) {
		this.error = error;
	}

}
