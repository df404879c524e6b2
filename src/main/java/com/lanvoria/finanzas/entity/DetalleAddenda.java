/*
 * One named value of an addenda: a composite key of control folio and field name, plus the value
 * string. DetalleAddendaFacade saves, modifies and lists these by folio.
 */
package com.lanvoria.finanzas.entity;

import java.io.Serializable;

public class DetalleAddenda implements Serializable{
	
	private static final long serialVersionUID = 8499711992473643039L;
	
	/**
	 * Created eagerly so callers can fill the key through getDetalleAddendaKey() right after
	 * construction; it is null only if setDetalleAddendaKey(null) is called.
	 */
	private DetalleAddendaKey detalleAddendaKey = new DetalleAddendaKey();
	private String valor;
	
	public DetalleAddendaKey getDetalleAddendaKey() {
		return detalleAddendaKey;
	}
	public void setDetalleAddendaKey(DetalleAddendaKey detalleAddendaKey) {
		this.detalleAddendaKey = detalleAddendaKey;
	}
	public String getValor() {
		return valor;
	}
	public void setValor(String valor) {
		this.valor = valor;
	}
	
}
