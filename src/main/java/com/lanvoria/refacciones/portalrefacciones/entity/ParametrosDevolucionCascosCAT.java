/*
 * Holds the filters of the cascos-return queries: an array of warehouse ids and a date range, each
 * starting null.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Parámetros de las consultas de devolución de cascos CAT.
 */
public class ParametrosDevolucionCascosCAT implements Serializable {

	private static final long serialVersionUID = 6309946977117879224L;

	/**
	 * The array is kept and returned as the same object, so edits made through the setter's caller
	 * or the getter's caller reach the other; elements are boxed and may be null.
	 */
	private Integer[] almacenes;
	private Date fechaInicio;
	private Date fechaFin;

	public Integer[] getAlmacenes() {
		return almacenes;
	}

	public void setAlmacenes(Integer[] almacenes) {
		this.almacenes = almacenes;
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
