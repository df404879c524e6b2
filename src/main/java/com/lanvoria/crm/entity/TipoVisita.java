/*
 * Holds a visit type's Integer id and String description as serializable state, with accessors and
 * a copy method.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;

public class TipoVisita implements Serializable {

	private static final long serialVersionUID = 2803950108320789770L;
	
	private Integer idTipoVisita;
	
	private String descripcionTipoVisita;

	public Integer getIdTipoVisita() {
		return idTipoVisita;
	}

	public void setIdTipoVisita(Integer idTipoVisita) {
		this.idTipoVisita = idTipoVisita;
	}

	public String getDescripcionTipoVisita() {
		return descripcionTipoVisita;
	}

	public void setDescripcionTipoVisita(String descripcionTipoVisita) {
		this.descripcionTipoVisita = descripcionTipoVisita;
	}
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * Sets only the non-null fields on the fresh instance, so nulls stay as the default. Each
	 * value is rebuilt as a new Integer or String, so the copy shares no object with the original.
	 */
	public TipoVisita clone()
	{
		
		TipoVisita tipoVisitaClone = new TipoVisita();
		
		if(this.idTipoVisita!=null)
		{
			tipoVisitaClone.setIdTipoVisita(new Integer(this.idTipoVisita));
		}
		
		if(this.descripcionTipoVisita!=null)
		{
			tipoVisitaClone.setDescripcionTipoVisita(new String (this.descripcionTipoVisita));
		}
		
		return tipoVisitaClone;
	}
	
}
