/*
 * Holds one row of hours a technician logged against a repair order: the technician number, the
 * order id and the hours as a decimal, with no formatting or checks in the accessors.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;

public class ControlHorasSucursal800Dto implements Serializable {
	
	private static final long serialVersionUID = -5287138098916544030L;
	
	private Integer tecnico;
	private Integer idOrdenReparacion;
	private Double horas;

	public Integer getTecnico() {
		return tecnico;
	}

	public void setTecnico(Integer tecnico) {
		this.tecnico = tecnico;
	}

	public Integer getIdOrdenReparacion() {
		return idOrdenReparacion;
	}

	public void setIdOrdenReparacion(Integer idOrdenReparacion) {
		this.idOrdenReparacion = idOrdenReparacion;
	}

	public Double getHoras() {
		return horas;
	}

	public void setHoras(Double horas) {
		this.horas = horas;
	}

}
