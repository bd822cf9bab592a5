/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdg.model,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdg.model;

import java.util.Map;

/**
 * Linea pospago: tarifa, contadores por codigo y bonos.
 */
public class Lineaspospago {

	private String tarifatmcode;
	private Map<String, ContadorPospago> contadores;
	private Map<String, Bonos> bonos;

	public String getTarifatmcode() {
		return tarifatmcode;
	}

	public void setTarifatmcode(String tarifatmcode) {
		this.tarifatmcode = tarifatmcode;
	}

	public Map<String, ContadorPospago> getContadores() {
		return contadores;
	}

	public void setContadores(Map<String, ContadorPospago> contadores) {
		this.contadores = contadores;
	}

	public Map<String, Bonos> getBonos() {
		return bonos;
	}

	public void setBonos(Map<String, Bonos> bonos) {
		this.bonos = bonos;
	}

	@Override
	public String toString() {
		return "Lineaspospago ["
				+ "tarifatmcode=" + tarifatmcode
				+ ", contadores=" + contadores
				+ ", bonos=" + bonos
				+ "]";
	}
}
