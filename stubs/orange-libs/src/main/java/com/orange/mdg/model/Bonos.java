/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdg.model,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdg.model;

/**
 * Bono contratado en una linea pospago.
 */
public class Bonos {

	private String identificador;
	private String identificadorbono;
	private String descripcion;
	private String tipobono;
	private String fechaactivacion;
	private String fechaalta;

	public String getIdentificador() {
		return identificador;
	}

	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	public String getIdentificadorbono() {
		return identificadorbono;
	}

	public void setIdentificadorbono(String identificadorbono) {
		this.identificadorbono = identificadorbono;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getTipobono() {
		return tipobono;
	}

	public void setTipobono(String tipobono) {
		this.tipobono = tipobono;
	}

	public String getFechaactivacion() {
		return fechaactivacion;
	}

	public void setFechaactivacion(String fechaactivacion) {
		this.fechaactivacion = fechaactivacion;
	}

	public String getFechaalta() {
		return fechaalta;
	}

	public void setFechaalta(String fechaalta) {
		this.fechaalta = fechaalta;
	}

	@Override
	public String toString() {
		return "Bonos ["
				+ "identificador=" + identificador
				+ ", identificadorbono=" + identificadorbono
				+ ", descripcion=" + descripcion
				+ ", tipobono=" + tipobono
				+ ", fechaactivacion=" + fechaactivacion
				+ ", fechaalta=" + fechaalta
				+ "]";
	}
}
