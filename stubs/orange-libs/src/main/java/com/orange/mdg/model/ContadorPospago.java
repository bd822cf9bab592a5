/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdg.model,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdg.model;

/**
 * Contador de consumo de una tarifa o bono (-1: sin valor).
 */
public class ContadorPospago {

	private String tipo;
	private String codigooc;
	private String fechacontador;
	private Integer umbralmegasmaximo;
	private Integer minutosconsumidos;
	private Integer minutostotales;
	private Integer megasconsumidos;
	private Integer megastotales;
	private Integer smsconsumidos;
	private Integer smstotales;
	private Integer nbloquesminutosflex;
	private Integer tamanobloqueminutosflex;
	private Integer bloqueiniciominutosflex;
	private Integer nbloquesmegasflex;
	private Integer tamanobloquemegasflex;
	private Integer bloqueiniciomegasflex;

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getCodigooc() {
		return codigooc;
	}

	public void setCodigooc(String codigooc) {
		this.codigooc = codigooc;
	}

	public String getFechacontador() {
		return fechacontador;
	}

	public void setFechacontador(String fechacontador) {
		this.fechacontador = fechacontador;
	}

	public Integer getUmbralmegasmaximo() {
		return umbralmegasmaximo;
	}

	public void setUmbralmegasmaximo(Integer umbralmegasmaximo) {
		this.umbralmegasmaximo = umbralmegasmaximo;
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

	public Integer getNbloquesminutosflex() {
		return nbloquesminutosflex;
	}

	public void setNbloquesminutosflex(Integer nbloquesminutosflex) {
		this.nbloquesminutosflex = nbloquesminutosflex;
	}

	public Integer getTamanobloqueminutosflex() {
		return tamanobloqueminutosflex;
	}

	public void setTamanobloqueminutosflex(Integer tamanobloqueminutosflex) {
		this.tamanobloqueminutosflex = tamanobloqueminutosflex;
	}

	public Integer getBloqueiniciominutosflex() {
		return bloqueiniciominutosflex;
	}

	public void setBloqueiniciominutosflex(Integer bloqueiniciominutosflex) {
		this.bloqueiniciominutosflex = bloqueiniciominutosflex;
	}

	public Integer getNbloquesmegasflex() {
		return nbloquesmegasflex;
	}

	public void setNbloquesmegasflex(Integer nbloquesmegasflex) {
		this.nbloquesmegasflex = nbloquesmegasflex;
	}

	public Integer getTamanobloquemegasflex() {
		return tamanobloquemegasflex;
	}

	public void setTamanobloquemegasflex(Integer tamanobloquemegasflex) {
		this.tamanobloquemegasflex = tamanobloquemegasflex;
	}

	public Integer getBloqueiniciomegasflex() {
		return bloqueiniciomegasflex;
	}

	public void setBloqueiniciomegasflex(Integer bloqueiniciomegasflex) {
		this.bloqueiniciomegasflex = bloqueiniciomegasflex;
	}

	@Override
	public String toString() {
		return "ContadorPospago ["
				+ "tipo=" + tipo
				+ ", codigooc=" + codigooc
				+ ", fechacontador=" + fechacontador
				+ ", umbralmegasmaximo=" + umbralmegasmaximo
				+ ", minutosconsumidos=" + minutosconsumidos
				+ ", minutostotales=" + minutostotales
				+ ", megasconsumidos=" + megasconsumidos
				+ ", megastotales=" + megastotales
				+ ", smsconsumidos=" + smsconsumidos
				+ ", smstotales=" + smstotales
				+ ", nbloquesminutosflex=" + nbloquesminutosflex
				+ ", tamanobloqueminutosflex=" + tamanobloqueminutosflex
				+ ", bloqueiniciominutosflex=" + bloqueiniciominutosflex
				+ ", nbloquesmegasflex=" + nbloquesmegasflex
				+ ", tamanobloquemegasflex=" + tamanobloquemegasflex
				+ ", bloqueiniciomegasflex=" + bloqueiniciomegasflex
				+ "]";
	}
}
