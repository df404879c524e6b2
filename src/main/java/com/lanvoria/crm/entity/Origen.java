/*
 * Catalog entry for where an opportunity came from, made of an id and a description. clone builds
 * a copy that keeps nulls as null, and toString shows only the id in brackets, e.g. id 5 gives
 * "[5]" and a missing id gives "[null]".
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;

public class Origen implements Serializable {

	private static final long serialVersionUID = 3454212516726490846L;
	private Integer idOrigen;
	private String descripcionOrigen;
	
	public Integer getIdOrigen() {
		return idOrigen;
	}
	public void setIdOrigen(Integer idOrigen) {
		this.idOrigen = idOrigen;
	}
	public String getDescripcionOrigen() {
		return descripcionOrigen;
	}
	public void setDescripcionOrigen(String descripcionOrigen) {
		this.descripcionOrigen = descripcionOrigen;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	@Override
	public Origen clone() {
		
		Origen origen = new Origen();
		
		Integer idOrigen = null;
		String descripcionOrigen = null;
		
		if(this.idOrigen != null) {
			idOrigen = new Integer(this.idOrigen);
		}
		if(this.descripcionOrigen != null) {
			descripcionOrigen = new String(this.descripcionOrigen.toString());
		}
		
		origen.setIdOrigen(idOrigen);
		origen.setDescripcionOrigen(descripcionOrigen);
		
		return origen;
	}
	
	@Override
	public String toString() {
		
		return "[" + this.idOrigen + "]";
	}
	
}
