/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdg.model,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdg.model;

import java.util.Map;

/**
 * Cuenta movil: contratos por MSISDN y contadores compartidos de la cuenta.
 */
public class CuentaMovil {

	private Map<String, ContratoMovil> contratos;
	private Map<String, ContadorCuenta> contadorescuenta;
	private String customerid;
	private String custcode;

	public Map<String, ContratoMovil> getContratos() {
		return contratos;
	}

	public void setContratos(Map<String, ContratoMovil> contratos) {
		this.contratos = contratos;
	}

	public Map<String, ContadorCuenta> getContadorescuenta() {
		return contadorescuenta;
	}

	public void setContadorescuenta(Map<String, ContadorCuenta> contadorescuenta) {
		this.contadorescuenta = contadorescuenta;
	}

	public String getCustomerid() {
		return customerid;
	}

	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}

	public String getCustcode() {
		return custcode;
	}

	public void setCustcode(String custcode) {
		this.custcode = custcode;
	}

	@Override
	public String toString() {
		return "CuentaMovil ["
				+ "contratos=" + contratos
				+ ", contadorescuenta=" + contadorescuenta
				+ ", customerid=" + customerid
				+ ", custcode=" + custcode
				+ "]";
	}
}
