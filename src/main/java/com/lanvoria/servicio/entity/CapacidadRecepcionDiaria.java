/*
 * Pairs a capacidad count with a two-part key of component code and taller id. The constructor
 * creates the key so its parts can be set right away through the getter.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class CapacidadRecepcionDiaria implements Serializable{

	private static final long serialVersionUID = 516922442924459239L;
	
	private CapacidadRecepcionDiariaKey capacidadRecepcionDiariaKey;
	/**
	 * Null until set, and no check here keeps it non-negative.
	 */
	private Integer capacidad;
	
	public CapacidadRecepcionDiaria(){
		capacidadRecepcionDiariaKey = new CapacidadRecepcionDiariaKey();
	}
	
	public CapacidadRecepcionDiariaKey getCapacidadRecepcionDiariaKey() {
		return capacidadRecepcionDiariaKey;
	}
	
	public void setCapacidadRecepcionDiariaKey(CapacidadRecepcionDiariaKey capacidadRecepcionDiariaKey) {
		this.capacidadRecepcionDiariaKey = capacidadRecepcionDiariaKey;
	}
	
	public Integer getCapacidad() {
		return capacidad;
	}
	
	public void setCapacidad(Integer capacidad) {
		this.capacidad = capacidad;
	}
}
