/*
 * Holds the warranty orders report filters: a Short warehouse id, an order status and a date
 * range. Fields start null, Dates are kept by reference and nothing checks them.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Filters of the warranty orders report: warehouse, order status and date range.
 */
public class ParametrosReporteOrdenesGarantiaDto implements Serializable {

	private static final long serialVersionUID = -2986360959204237477L;

	private Short almacen;
	/**
	 * The status is free text; the class does not restrict it to any set of values.
	 */
	private String estatusOrden;
	private Date fechaInicio;
	private Date fechaFin;

	public Short getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Short almacen) {
		this.almacen = almacen;
	}

	public String getEstatusOrden() {
		return estatusOrden;
	}

	public void setEstatusOrden(String estatusOrden) {
		this.estatusOrden = estatusOrden;
	}

	public Date getFechaInicio() {
		return fechaInicio;
	}

	public void setFechaInicio(Date fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	public Date getFechaFin() {
		return fechaFin;
	}

	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}
}
