/*
 * Pairs an OrdenReparacion with an Integer sequence number to form the key that ControlAvance
 * holds. It defines no equals or hashCode, so two keys with equal fields count as distinct in
 * hashed collections.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class ControlAvanceKey implements Serializable {

	private static final long serialVersionUID = -3486868476137162971L;

	private OrdenReparacion ordenReparacion;
	private Integer consecutivoControlAvance;
	
	public Integer getConsecutivoControlAvance() {
		return consecutivoControlAvance;
	}
	public void setConsecutivoControlAvance(Integer consecutivoControlAvance) {
		this.consecutivoControlAvance = consecutivoControlAvance;
	}
	public OrdenReparacion getOrdenReparacion() {
		return ordenReparacion;
	}
	public void setOrdenReparacion(OrdenReparacion ordenReparacion) {
		this.ordenReparacion = ordenReparacion;
	}
	
}
