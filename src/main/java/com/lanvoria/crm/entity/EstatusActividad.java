/*
 * Holds an Integer id and a String description as a serializable bean; getters and setters expose
 * both, and clone yields a separate instance carrying the same values.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;

public class EstatusActividad implements Serializable {

	private static final long serialVersionUID = -769002600988953185L;

	private Integer idEstatusActividad;
	
	private String descripcionEstatusActividad;

	/**
	 * @return the idEstatusActividad
	 */
	public Integer getIdEstatusActividad() {
		return idEstatusActividad;
	}

	/**
	 * @param idEstatusActividad the idEstatusActividad to set
	 */
	public void setIdEstatusActividad(Integer idEstatusActividad) {
		this.idEstatusActividad = idEstatusActividad;
	}

	/**
	 * @return the descripcionEstatusActividad
	 */
	public String getDescripcionEstatusActividad() {
		return descripcionEstatusActividad;
	}

	/**
	 * @param descripcionEstatusActividad the descripcionEstatusActividad to set
	 */
	public void setDescripcionEstatusActividad(String descripcionEstatusActividad) {
		this.descripcionEstatusActividad = descripcionEstatusActividad;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	@Override
	public EstatusActividad clone() {
		EstatusActividad estatusActividad = new EstatusActividad();
		if (idEstatusActividad != null) {
			// A fresh Integer box with the same int value, equal to the source value but not the
			// same object.
			estatusActividad.setIdEstatusActividad(new Integer(idEstatusActividad.intValue()));
		}
		
		if (descripcionEstatusActividad != null) {
			estatusActividad.setDescripcionEstatusActividad(new String(descripcionEstatusActividad.toString()));
		}
		
		return estatusActividad;
	}
	
}
