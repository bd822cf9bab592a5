/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdg.model,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdg.model;

/**
 * Cliente del MDG.
 */
public class Cliente {

	private Integer lineasmovil;
	private ClienteMovil clienteMovil;

	public Integer getLineasmovil() {
		return lineasmovil;
	}

	public void setLineasmovil(Integer lineasmovil) {
		this.lineasmovil = lineasmovil;
	}

	public ClienteMovil getClienteMovil() {
		return clienteMovil;
	}

	public void setClienteMovil(ClienteMovil clienteMovil) {
		this.clienteMovil = clienteMovil;
	}

	@Override
	public String toString() {
		return "Cliente ["
				+ "lineasmovil=" + lineasmovil
				+ ", clienteMovil=" + clienteMovil
				+ "]";
	}
}
