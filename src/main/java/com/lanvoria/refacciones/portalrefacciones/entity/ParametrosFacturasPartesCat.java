/*
 * Holds the start and end dates of the CAT parts invoice query. Both start null and are stored by
 * reference, with no check that the start precedes the end.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Parámetros de la consulta de facturas de partes CAT.
 */
public class ParametrosFacturasPartesCat implements Serializable {

	private static final long serialVersionUID = -3882176131180981178L;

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
