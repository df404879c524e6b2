/*
 * Holds the closed orders report filters: a Short warehouse id, Integer department and subtaller
 * ids and a date range. Each field starts null and is set independently; the class checks neither
 * the ids nor the order of the dates.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Filters of the closed orders report: warehouse, department, subtaller and date range.
 */
public class ParametrosReporteOrdenesCerradasDto implements Serializable {

	private static final long serialVersionUID = -2873814386359996055L;

	/**
	 * The warehouse is a Short, so values above 32767 cannot be stored.
	 */
	private Short almacen;
	private Integer idDepartamento;
	private Integer idSubtaller;
	private Date fechaInicio;
	private Date fechaFin;

	public Short getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Short almacen) {
		this.almacen = almacen;
	}

	public Integer getIdDepartamento() {
		return idDepartamento;
	}

	public void setIdDepartamento(Integer idDepartamento) {
		this.idDepartamento = idDepartamento;
	}

	public Integer getIdSubtaller() {
		return idSubtaller;
	}

	public void setIdSubtaller(Integer idSubtaller) {
		this.idSubtaller = idSubtaller;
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
