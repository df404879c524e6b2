/*
 * Holds an activity type's Integer id and String description as serializable state, with accessors
 * and a copy method.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;

public class TipoActividad implements Serializable {

	private static final long serialVersionUID = 5693401089488925194L;

	private Integer idTipoActividad;
	
	private String descripcionTipoActividad;

	public Integer getIdTipoActividad() {
		return idTipoActividad;
	}

	public void setIdTipoActividad(Integer idTipoActividad) {
		this.idTipoActividad = idTipoActividad;
	}

	public String getDescripcionTipoActividad() {
		return descripcionTipoActividad;
	}

	public void setDescripcionTipoActividad(String descripcionTipoActividad) {
		this.descripcionTipoActividad = descripcionTipoActividad;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * Starts from a fresh instance whose fields are null and sets only the non-null ones, so nulls
	 * carry over without a setter call. The id is unboxed to int and reboxed, and the description
	 * goes into a new String, so the copy shares neither object.
	 */
	public TipoActividad clone()
	{
		
		TipoActividad tipoActividadClone = new TipoActividad();
		
		if(this.idTipoActividad!=null)
		{
			tipoActividadClone.setIdTipoActividad(new Integer(this.idTipoActividad));
		}
		
		if(this.descripcionTipoActividad!=null)
		{
			tipoActividadClone.setDescripcionTipoActividad(new String (this.descripcionTipoActividad));
		}
		
		return tipoActividadClone;
	}	
	
}
