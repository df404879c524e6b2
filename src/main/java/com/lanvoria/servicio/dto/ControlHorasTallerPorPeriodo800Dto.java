/*
 * Holds one technician's hours on one repair order for a period, and also records the technician's
 * workshop of origin; the accessors pass values through unchanged.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;

public class ControlHorasTallerPorPeriodo800Dto implements Serializable {

	private static final long serialVersionUID = 7940735100226309836L;
	
	private Integer tecnico;
	/**
	 * Stored as an Integer code, unlike the area DTOs, which hold entity references; it stays null
	 * when the caller does not set it.
	 */
	private Integer tallerOrigen;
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
	public Integer getTallerOrigen() {
		return tallerOrigen;
	}
	public void setTallerOrigen(Integer tallerOrigen) {
		this.tallerOrigen = tallerOrigen;
	}

}
