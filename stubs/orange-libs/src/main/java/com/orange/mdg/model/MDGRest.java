/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.mdg.model,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.mdg.model;

/**
 * Respuesta del API MDG: el cliente, o el estado en una respuesta de error.
 */
public class MDGRest {

	private Cliente cliente;
	private Status status;

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "MDGRest ["
				+ "cliente=" + cliente
				+ ", status=" + status
				+ "]";
	}
}
