/*
 * Pairs a warehouse id with a repair order id to select one budget letter. The warehouse id is a
 * Short and the order id an Integer; either can be null, and nothing validates them.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;

/**
 * Identifies the repair order whose budget letter (carta presupuesto) is read.
 */
public class ParametrosCartaPresupuestoDto implements Serializable {

	private static final long serialVersionUID = 2950462048378508299L;

	private Short idAlmacen;
	private Integer idOrdenReparacion;

	public Short getIdAlmacen() {
		return idAlmacen;
	}

	public void setIdAlmacen(Short idAlmacen) {
		this.idAlmacen = idAlmacen;
	}

	public Integer getIdOrdenReparacion() {
		return idOrdenReparacion;
	}

	public void setIdOrdenReparacion(Integer idOrdenReparacion) {
		this.idOrdenReparacion = idOrdenReparacion;
	}
}
