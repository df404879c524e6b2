/*
 * Pairs an address-type code with its description. With no equals or hashCode, two instances with
 * the same code are still distinct objects to collections.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Tipo de direccion.
 */
public class TipoDireccion implements Serializable {

	private static final long serialVersionUID = -3822367706597667478L;

	private String tipoDireccion;
	private String descripcion;

	public String getTipoDireccion() {
		return tipoDireccion;
	}

	public void setTipoDireccion(String tipoDireccion) {
		this.tipoDireccion = tipoDireccion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcion() {
		return descripcion;
	}
}
