/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdg.model,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdg.model;

import java.util.Map;

/**
 * Parte movil del cliente: sus cuentas por identificador.
 */
public class ClienteMovil {

	private Map<String, CuentaMovil> cuentas;

	public Map<String, CuentaMovil> getCuentas() {
		return cuentas;
	}

	public void setCuentas(Map<String, CuentaMovil> cuentas) {
		this.cuentas = cuentas;
	}

	@Override
	public String toString() {
		return "ClienteMovil ["
				+ "cuentas=" + cuentas
				+ "]";
	}
}
