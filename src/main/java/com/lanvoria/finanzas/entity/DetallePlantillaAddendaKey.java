package com.lanvoria.finanzas.entity;

import com.lanvoria.ejes.entity.Cliente;

import java.io.Serializable;

/**
 * Composite key of a template detail value: tipoAddenda and cliente of the template plus campo.
 */
public class DetallePlantillaAddendaKey implements Serializable {

	private static final long serialVersionUID = 4611250928470513227L;

	private String tipoAddenda;
	private Cliente cliente;
	private String campo;
	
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
	public String getCampo() {
		return campo;
	}
	public void setCampo(String campo) {
		this.campo = campo;
	}
	
}
