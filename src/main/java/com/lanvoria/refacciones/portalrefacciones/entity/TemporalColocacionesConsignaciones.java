/*
 * Pairs a TemporalColocacionesConsignacionesKey with three Integer quantities and a boolean flag,
 * all set and read through plain accessors. The key object identifies the row, so this class holds
 * only the values that go with it.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;

/**
 * TemporalColocacionesConsignaciones.
 * 
 */

public class TemporalColocacionesConsignaciones implements Serializable {

	/**
	 * identificador de la clase
	 **/
	private static final long serialVersionUID = 2611016239246325756L;
	
	private TemporalColocacionesConsignacionesKey temporalColocacionesConsignacionesKey;
	
	/**
	 * Declared without private, so classes in this package can reach cantidadSurt directly as well
	 * as through its accessors.
	 */
	Integer cantidadSurt;
	private Integer cantidadDev;
	private Integer cantidadFac;
	
	/**
	 * Primitive boolean, so a new instance starts as false.
	 */
	private boolean indicadorAplicacion;
	
	public boolean isIndicadorAplicacion() {
		return indicadorAplicacion;
	}

	public void setIndicadorAplicacion(boolean indicadorAplicacion) {
		this.indicadorAplicacion = indicadorAplicacion;
	}

	/**
	 * Leaves every field null or false; callers fill the object through the setters.
	 */
	public TemporalColocacionesConsignaciones(){
		
	}

	public TemporalColocacionesConsignacionesKey getTemporalColocacionesConsignacionesKey() {
		return temporalColocacionesConsignacionesKey;
	}

	public void setTemporalColocacionesConsignacionesKey(
			TemporalColocacionesConsignacionesKey temporalColocacionesConsignacionesKey) {
		this.temporalColocacionesConsignacionesKey = temporalColocacionesConsignacionesKey;
	}

	public Integer getCantidadSurt() {
		return cantidadSurt;
	}

	public void setCantidadSurt(Integer cantidadSurt) {
		this.cantidadSurt = cantidadSurt;
	}

	
	public Integer getCantidadDev() {
		return cantidadDev;
	}

	public void setCantidadDev(Integer cantidadDev) {
		this.cantidadDev = cantidadDev;
	}
	
	

	public Integer getCantidadFac() {
		return cantidadFac;
	}

	public void setCantidadFac(Integer cantidadFac) {
		this.cantidadFac = cantidadFac;
	}

	

}
