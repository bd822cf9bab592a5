/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdg.model,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdg.model;

import java.util.Map;

/**
 * Contrato movil de una linea.
 */
public class ContratoMovil {

	private String msisdn;
	private Map<String, Lineaspospago> lineaspospago;
	private Map<String, Lineasprepago> lineasprepago;
	private String bonovelflex;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public Map<String, Lineaspospago> getLineaspospago() {
		return lineaspospago;
	}

	public void setLineaspospago(Map<String, Lineaspospago> lineaspospago) {
		this.lineaspospago = lineaspospago;
	}

	public Map<String, Lineasprepago> getLineasprepago() {
		return lineasprepago;
	}

	public void setLineasprepago(Map<String, Lineasprepago> lineasprepago) {
		this.lineasprepago = lineasprepago;
	}

	public String getBonovelflex() {
		return bonovelflex;
	}

	public void setBonovelflex(String bonovelflex) {
		this.bonovelflex = bonovelflex;
	}

	@Override
	public String toString() {
		return "ContratoMovil ["
				+ "msisdn=" + msisdn
				+ ", lineaspospago=" + lineaspospago
				+ ", lineasprepago=" + lineasprepago
				+ ", bonovelflex=" + bonovelflex
				+ "]";
	}
}
