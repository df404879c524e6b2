/*
 * Pairs a supervision area entity with a repair order id and the hours recorded for that order,
 * giving a per-order row at area level rather than per technician.
 */
package com.lanvoria.servicio.dto;

import com.lanvoria.servicio.entity.AreaSupervision;

import java.io.Serializable;

public class ControlHorasTallerAreaSupervision800Dto implements Serializable {

	private static final long serialVersionUID = -5287138098916544030L;
	
	/**
	 * Holds the entity reference exactly as passed in, and the getter returns that same object.
	 */
	private AreaSupervision areaSupervision;
	private Integer idOrdenReparacion;
	private Double horas;
	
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

	public AreaSupervision getAreaSupervision() {
		return areaSupervision;
	}

	public void setAreaSupervision(AreaSupervision areaSupervision) {
		this.areaSupervision = areaSupervision;
	}

}
