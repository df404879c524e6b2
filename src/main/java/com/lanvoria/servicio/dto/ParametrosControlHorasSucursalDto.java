/*
 * Holds the branch hours report filters: a Short branch id, a start and end date and a subtaller
 * id. Fields start null, the Dates are stored by reference, and no rule links the two dates.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Filters of the branch hours report: branch, date range and subtaller.
 */
public class ParametrosControlHorasSucursalDto implements Serializable {

	private static final long serialVersionUID = -3932426189138190279L;

	private Short sucursal;
	private Date fechaInicio;
	private Date fechaFin;
	/**
	 * Named idSubtaller here, while ParametrosControlHorasSucursal800Dto uses subtaller for its
	 * subtaller filter.
	 */
	private Integer idSubtaller;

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

	public Integer getIdSubtaller() {
		return idSubtaller;
	}

	public void setIdSubtaller(Integer idSubtaller) {
		this.idSubtaller = idSubtaller;
	}
}
