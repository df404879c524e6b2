/*
 * Serializable record holding only a user name; the accessors store and return it unchanged, null
 * included.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;

/**
 * Entrada de la bit&aacute;cora de conexi&oacute;n al CRM.
 */
public class BitacoraConexion implements Serializable {

	private static final long serialVersionUID = -3752363750122173320L;

	private String nombreUsuario;

	public String getNombreUsuario() {
		return nombreUsuario;
	}

	public void setNombreUsuario(String nombreUsuario) {
		this.nombreUsuario = nombreUsuario;
	}
}
