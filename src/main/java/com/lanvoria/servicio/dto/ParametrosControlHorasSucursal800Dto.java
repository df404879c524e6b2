/*
 * Holds the filters of the per-order branch hours report as a mutable bean: a Short branch id, a
 * date range and an Integer subtaller. Each field starts null and is set on its own, with no
 * cross-checks.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Filters of the per-order branch hours report: branch, date range and subtaller.
 */
public class ParametrosControlHorasSucursal800Dto implements Serializable {

	private static final long serialVersionUID = -1926245660628247928L;

	private Short sucursal;
	private Date fechaInicio;
	private Date fechaFin;
	/**
	 * Named subtaller here, unlike idSubtaller in ParametrosControlHorasSucursalDto.
	 */
	private Integer subtaller;

	public Short getSucursal() {
		return sucursal;
	}

	public void setSucursal(Short sucursal) {
		this.sucursal = sucursal;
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

	public Integer getSubtaller() {
		return subtaller;
	}

	public void setSubtaller(Integer subtaller) {
		this.subtaller = subtaller;
	}
}
