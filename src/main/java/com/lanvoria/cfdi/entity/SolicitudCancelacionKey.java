/*
 * Composite identifier of a cancellation request, made of a branch and a sequence number, both
 * null until set. SolicitudCancelacion reads both to build its SC- folio.
 */
package com.lanvoria.cfdi.entity;

import com.lanvoria.ejes.entity.Sucursal;

import java.io.Serializable;

/**
 * Llave primaria de entidad SolicitudCancelacion
 *
 */
public class SolicitudCancelacionKey implements Serializable {

	private static final long serialVersionUID = 7774302451046750450L;

	private Sucursal sucursal;
	private Integer consecutivo;
	
	public Sucursal getSucursal() {
		return sucursal;
	}
	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}
	public Integer getConsecutivo() {
		return consecutivo;
	}
	public void setConsecutivo(Integer consecutivo) {
		this.consecutivo = consecutivo;
	}
}
