/*
 * Holds a contact type as a small numeric code with its description and audit names; it only
 * stores values.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Tipo de contacto de un cliente.
 */
public class TipoContacto implements Serializable {

	private static final long serialVersionUID = -1671276211023356591L;

	/**
	 * A Byte holds only -128 to 127, so a code outside that range cannot be stored here; null
	 * means unassigned.
	 */
	private Byte tipoContacto;
	private String descripcionContacto;
	private String creadoPor;
	private String modificadoPor;

	public Byte getTipoContacto() {
		return tipoContacto;
	}

	public void setTipoContacto(Byte tipoContacto) {
		this.tipoContacto = tipoContacto;
	}

	public String getDescripcionContacto() {
		return descripcionContacto;
	}

	public void setDescripcionContacto(String descripcionContacto) {
		this.descripcionContacto = descripcionContacto;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
}
