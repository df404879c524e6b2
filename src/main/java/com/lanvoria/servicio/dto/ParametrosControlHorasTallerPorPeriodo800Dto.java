/*
 * Holds the per-order workshop hours filters for a period: an Integer workshop id, a date range
 * and a technician id. Unlike ParametrosControlHorasTallerPorPeriodoDto it has no subtaller field.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Filters of the per-order workshop hours report for a period: workshop, date range and technician.
 */
public class ParametrosControlHorasTallerPorPeriodo800Dto implements Serializable {

	private static final long serialVersionUID = -4207890502962912647L;

	private Integer taller;
	private Date fechaInicio;
	private Date fechaFin;
	/**
	 * A boxed Integer, so null is distinct from any id, and unboxing it without a check throws
	 * NullPointerException.
	 */
	private Integer tecnico;

	public Integer getTaller() {
		return taller;
	}

	public void setTaller(Integer taller) {
		this.taller = taller;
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

	public Integer getTecnico() {
		return tecnico;
	}

	public void setTecnico(Integer tecnico) {
		this.tecnico = tecnico;
	}
}
