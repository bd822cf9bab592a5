/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdg.model,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdg.model;

import java.util.Map;

/**
 * Linea prepago: saldos, tarifa y contadores por codigo.
 */
public class Lineasprepago {

	private String estadolineaprepago;
	private String fechacaducidadsaldopromocional;
	private String fechaultimarecarga;
	private Double saldoprepago;
	private Double saldopromocionalprepago;
	private String codigotarifa;
	private Map<String, ContadorPospago> contadores;

	public String getEstadolineaprepago() {
		return estadolineaprepago;
	}

	public void setEstadolineaprepago(String estadolineaprepago) {
		this.estadolineaprepago = estadolineaprepago;
	}

	public String getFechacaducidadsaldopromocional() {
		return fechacaducidadsaldopromocional;
	}

	public void setFechacaducidadsaldopromocional(String fechacaducidadsaldopromocional) {
		this.fechacaducidadsaldopromocional = fechacaducidadsaldopromocional;
	}

	public String getFechaultimarecarga() {
		return fechaultimarecarga;
	}

	public void setFechaultimarecarga(String fechaultimarecarga) {
		this.fechaultimarecarga = fechaultimarecarga;
	}

	public Double getSaldoprepago() {
		return saldoprepago;
	}

	public void setSaldoprepago(Double saldoprepago) {
		this.saldoprepago = saldoprepago;
	}

	public Double getSaldopromocionalprepago() {
		return saldopromocionalprepago;
	}

	public void setSaldopromocionalprepago(Double saldopromocionalprepago) {
		this.saldopromocionalprepago = saldopromocionalprepago;
	}

	public String getCodigotarifa() {
		return codigotarifa;
	}

	public void setCodigotarifa(String codigotarifa) {
		this.codigotarifa = codigotarifa;
	}

	public Map<String, ContadorPospago> getContadores() {
		return contadores;
	}

	public void setContadores(Map<String, ContadorPospago> contadores) {
		this.contadores = contadores;
	}

	@Override
	public String toString() {
		return "Lineasprepago ["
				+ "estadolineaprepago=" + estadolineaprepago
				+ ", fechacaducidadsaldopromocional=" + fechacaducidadsaldopromocional
				+ ", fechaultimarecarga=" + fechaultimarecarga
				+ ", saldoprepago=" + saldoprepago
				+ ", saldopromocionalprepago=" + saldopromocionalprepago
				+ ", codigotarifa=" + codigotarifa
				+ ", contadores=" + contadores
				+ "]";
	}
}
