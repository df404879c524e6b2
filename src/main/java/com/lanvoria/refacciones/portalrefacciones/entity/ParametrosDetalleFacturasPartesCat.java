/*
 * Holds the start and end dates for the invoice-detail query of CAT parts. Both are mutable Date
 * references that start null; the class neither copies them nor checks their order.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Parámetros de la consulta del detalle de facturas de partes CAT.
 */
public class ParametrosDetalleFacturasPartesCat implements Serializable {

	private static final long serialVersionUID = 5950116821080243461L;

	private Date fechaInicio;
	private Date fechaFin;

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
