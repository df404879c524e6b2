/*
 * Pairs a contact key with an email address. It is a plain holder with no derived values or copy
 * method.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;

public class DetalleEnvioCotizacionMaquinaria implements Serializable{

	private static final long serialVersionUID = -3107057632798069160L;

	/**
	 * Starts as null, unlike the pre-built key in DetalleContactoOportunidad, so callers must set
	 * it before reading its parts.
	 */
	private DetalleContactoOportunidadKey detalleContactoOportunidadKey;
	private String email;
	
	
	public DetalleContactoOportunidadKey getDetalleContactoOportunidadKey() {
		return detalleContactoOportunidadKey;
	}
	public void setDetalleContactoOportunidadKey(DetalleContactoOportunidadKey detalleContactoOportunidadKey) {
		this.detalleContactoOportunidadKey = detalleContactoOportunidadKey;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	
	
}
