/*
 * A serializable pair of idTipoError and descripcionTipoError with plain accessors. Both fields
 * start null, and the setters accept any value without checks.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class TipoErrorExportacionTrabajo implements Serializable {
	
	private static final long serialVersionUID = 839576327643937957L;
	
	private Integer idTipoError;
	private String descripcionTipoError;
	
	
	public Integer getIdTipoError() {
		return idTipoError;
	}
	
	public void setIdTipoError(Integer idTipoError) {
		this.idTipoError = idTipoError;
	}
	
	public String getDescripcionTipoError() {
		return descripcionTipoError;
	}
	
	public void setDescripcionTipoError(String descripcionTipoError) {
		this.descripcionTipoError = descripcionTipoError;
	}
}
