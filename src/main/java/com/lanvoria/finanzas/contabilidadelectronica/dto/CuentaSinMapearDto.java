/*
 * Serializable bean pairing an account code with its description, two plain Strings set and read
 * through accessors with no checks and no grouping code attached.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dto;

import java.io.Serializable;

public class CuentaSinMapearDto implements Serializable {

	private static final long serialVersionUID = 5538143125752899013L;
	
	private String codigoContable;
	private String descripcion;
	
	public String getCodigoContable() {
		return codigoContable;
	}
	public void setCodigoContable(String codigoContable) {
		this.codigoContable = codigoContable;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

}
