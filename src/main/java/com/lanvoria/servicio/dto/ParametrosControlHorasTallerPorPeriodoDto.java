/*
 * Holds the workshop hours filters for a period: workshop, start and end dates, subtaller and
 * technician, with every id boxed and every field starting null. It has the fields of
 * ParametrosControlHorasTallerPorPeriodo800Dto plus idSubtaller, though the two classes share no
 * type.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Filters of the workshop hours report for a period: workshop, date range, subtaller and technician.
 */
public class ParametrosControlHorasTallerPorPeriodoDto implements Serializable {

	private static final long serialVersionUID = 1279939632070881329L;

	private Integer taller;
	/**
	 * Dates are kept by reference and their order is not checked.
	 */
	private Date fechaInicio;
	private Date fechaFin;
	private Integer idSubtaller;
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

	public Integer getIdSubtaller() {
		return idSubtaller;
	}

	public void setIdSubtaller(Integer idSubtaller) {
		this.idSubtaller = idSubtaller;
	}

	public Integer getTecnico() {
		return tecnico;
	}

	public void setTecnico(Integer tecnico) {
		this.tecnico = tecnico;
	}
}
