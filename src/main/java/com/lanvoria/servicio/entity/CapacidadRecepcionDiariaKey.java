/*
 * Holds the two Integers that together identify a CapacidadRecepcionDiaria record.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class CapacidadRecepcionDiariaKey implements Serializable {

	private static final long serialVersionUID = -3253601091076406174L;
	
	/**
	 * Stores the component code as a bare Integer rather than a CodigoComponente object, so only
	 * the number travels with the key.
	 */
	private Integer codigoComponente;
	private Integer idTaller;
	
	public Integer getCodigoComponente() {
		return codigoComponente;
	}
	public void setCodigoComponente(Integer codigoComponente) {
		this.codigoComponente = codigoComponente;
	}
	public Integer getIdTaller() {
		return idTaller;
	}
	public void setIdTaller(Integer idTaller) {
		this.idTaller = idTaller;
	}
}
