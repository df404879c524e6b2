/*
 * Holds only the start and end dates of the purchases query. Both start null and the setters keep
 * the Date objects given, so later changes to those objects show through here.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Parámetros de la consulta de compras de los últimos 18 meses.
 */
public class ParametrosCompras18HMS implements Serializable {

	private static final long serialVersionUID = -2721545899807590144L;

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
