/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdg.model,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdg.model;

/**
 * Contador compartido de una cuenta (-1: sin valor).
 */
public class ContadorCuenta {

	private String codigooc;
	private String codigoocupsize;
	private Integer minutosconsumidos;
	private Integer minutostotales;
	private Integer megasconsumidos;
	private Integer megastotales;
	private Integer smsconsumidos;
	private Integer smstotales;

	public String getCodigooc() {
		return codigooc;
	}

	public void setCodigooc(String codigooc) {
		this.codigooc = codigooc;
	}

	public String getCodigoocupsize() {
		return codigoocupsize;
	}

	public void setCodigoocupsize(String codigoocupsize) {
		this.codigoocupsize = codigoocupsize;
	}

	public Integer getMinutosconsumidos() {
		return minutosconsumidos;
	}

	public void setMinutosconsumidos(Integer minutosconsumidos) {
		this.minutosconsumidos = minutosconsumidos;
	}

	public Integer getMinutostotales() {
		return minutostotales;
	}

	public void setMinutostotales(Integer minutostotales) {
		this.minutostotales = minutostotales;
	}

	public Integer getMegasconsumidos() {
		return megasconsumidos;
	}

	public void setMegasconsumidos(Integer megasconsumidos) {
		this.megasconsumidos = megasconsumidos;
	}

	public Integer getMegastotales() {
		return megastotales;
	}

	public void setMegastotales(Integer megastotales) {
		this.megastotales = megastotales;
	}

	public Integer getSmsconsumidos() {
		return smsconsumidos;
	}

	public void setSmsconsumidos(Integer smsconsumidos) {
		this.smsconsumidos = smsconsumidos;
	}

	public Integer getSmstotales() {
		return smstotales;
	}

	public void setSmstotales(Integer smstotales) {
		this.smstotales = smstotales;
	}

	@Override
	public String toString() {
		return "ContadorCuenta ["
				+ "codigooc=" + codigooc
				+ ", codigoocupsize=" + codigoocupsize
				+ ", minutosconsumidos=" + minutosconsumidos
				+ ", minutostotales=" + minutostotales
				+ ", megasconsumidos=" + megasconsumidos
				+ ", megastotales=" + megastotales
				+ ", smsconsumidos=" + smsconsumidos
				+ ", smstotales=" + smstotales
				+ "]";
	}
}
