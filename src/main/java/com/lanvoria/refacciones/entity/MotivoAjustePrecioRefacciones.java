/*
 * Serializable pair of an integer id and a description for a price-adjustment reason; both fields
 * are freely settable and may be null.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;

public class MotivoAjustePrecioRefacciones implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks previously serialized instances.
	 */
	private static final long serialVersionUID = 5659546635043551703L;
	
	private Integer idMotivoAjustePrecio;
	private String descripcionAjustePrecio;
	
	public Integer getIdMotivoAjustePrecio() {
		return idMotivoAjustePrecio;
	}
	public void setIdMotivoAjustePrecio(Integer idMotivoAjustePrecio) {
		this.idMotivoAjustePrecio = idMotivoAjustePrecio;
	}
	
	public String getDescripcionAjustePrecio() {
		return descripcionAjustePrecio;
	}
	public void setDescripcionAjustePrecio(String descripcionAjustePrecio) {
		this.descripcionAjustePrecio = descripcionAjustePrecio;
	}
}
