/*
 * Composite key of a PlantillaAddenda, made of the same tipoAddenda and cliente pair that the
 * Addenda entity also carries as fields.
 */
package com.lanvoria.finanzas.entity;

import com.lanvoria.ejes.entity.Cliente;

import java.io.Serializable;

public class PlantillaAddendaKey implements Serializable {

	private static final long serialVersionUID = -234832835955081530L;

	private String tipoAddenda;
	private Cliente cliente;
	
	public String getTipoAddenda() {
		return tipoAddenda;
	}
	public void setTipoAddenda(String tipoAddenda) {
		this.tipoAddenda = tipoAddenda;
	}
	public Cliente getCliente() {
		return cliente;
	}
	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}
	
}
