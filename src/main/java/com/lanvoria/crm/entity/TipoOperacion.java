/*
 * Holds an operation type's Integer id and String description; Supervisor keeps a list of these as
 * one of its four lists.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;

public class TipoOperacion implements Serializable 
{
	private static final long serialVersionUID = 8516026234002913049L;
	
	/*
	 * Atributos
	 */
	private Integer idTipoOperacion;
	private String descripcionTipoOperacion;

	public Integer getIdTipoOperacion() {
		return idTipoOperacion;
	}

	public void setIdTipoOperacion(Integer idTipoOperacion) {
		this.idTipoOperacion = idTipoOperacion;
	}

	public String getDescripcionTipoOperacion() {
		return descripcionTipoOperacion;
	}

	public void setDescripcionTipoOperacion(String descripcionTipoOperacion) {
		this.descripcionTipoOperacion = descripcionTipoOperacion;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
		
	/**
	 * Copies field by field into a new instance without super.clone, so no Cloneable is needed. A
	 * null field stays null. A non-null id or description goes into a new Integer or String with
	 * the same value, so the copy shares neither object with this one.
	 */
	public TipoOperacion clone()
	{
		TipoOperacion tipoOperacion = new TipoOperacion();
		
		Integer idTipoOperacionAux = null;
		if(this.idTipoOperacion!=null)
		{
			idTipoOperacionAux = new Integer(this.idTipoOperacion.intValue());
		}
		tipoOperacion.setIdTipoOperacion(idTipoOperacionAux);
		
		String descripcionTipoOperacionAux = null;
		if(this.descripcionTipoOperacion!=null)
		{
			descripcionTipoOperacionAux = new String(this.descripcionTipoOperacion.toString());
		}
		tipoOperacion.setDescripcionTipoOperacion(descripcionTipoOperacionAux);
		
		return tipoOperacion;
	}	
}
