/*
 * Keys a template detail value by addenda type, customer and field name. The customer is compared
 * only by its number, so keys built from different Cliente objects for the same customer match.
 */
package com.lanvoria.finanzas.entity;

import com.lanvoria.ejes.entity.Cliente;

import java.io.Serializable;
import java.util.Objects;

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
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses getClass rather than instanceof, so a subclass instance never equals this key.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DetallePlantillaAddendaKey other = (DetallePlantillaAddendaKey) obj;
		return Objects.equals(tipoAddenda, other.tipoAddenda)
				&& Objects.equals(idCliente(), other.idCliente())
				&& Objects.equals(campo, other.campo);
	}
	
	@Override
	public int hashCode() {
		// Objects.hash starts at 1 and, for each value, multiplies by 31 and adds that value's
		// hash, with null giving 0. With all three values null the steps give 31, 961 and then
		// 29791.
		return Objects.hash(tipoAddenda, idCliente(), campo);
	}
	
	/** Cliente has no equals of its own: keys compare its number. */
	private Integer idCliente() {
		// A null cliente and a cliente whose number is null both map to null, so such keys compare
		// equal.
		return cliente == null ? null : cliente.getCliente();
	}
	
}
