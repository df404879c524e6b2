/*
 * Pairs a market code with its description as a serializable value holder. It has no equals or
 * hashCode, so two instances compare by identity.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Mercado de un cliente.
 */
public class Mercado implements Serializable {

	private static final long serialVersionUID = 2581376845810185264L;

	private String mercado;
	private String descripcionMercado;

	public String getMercado() {
		return mercado;
	}

	public void setMercado(String mercado) {
		this.mercado = mercado;
	}

	public void setDescripcionMercado(String descripcionMercado) {
		this.descripcionMercado = descripcionMercado;
	}

	public String getDescripcionMercado() {
		return descripcionMercado;
	}
}
