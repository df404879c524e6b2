/*
 * Pairs two client records, one held in clienteDuplicado and one in clienteActivo. The class has
 * only the implicit constructor, so both fields start null until set.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class Duplicado implements Serializable{
	
	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 3937807825092545062L;
	
	private Cliente clienteDuplicado;
	private Cliente clienteActivo;
	
	public Cliente getClienteDuplicado() {
		return clienteDuplicado;
	}

	public void setClienteDuplicado(Cliente clienteDuplicado) {
		this.clienteDuplicado = clienteDuplicado;
	}

	public Cliente getClienteActivo() {
		return clienteActivo;
	}

	public void setClienteActivo(Cliente clienteActivo) {
		this.clienteActivo = clienteActivo;
	}
}
