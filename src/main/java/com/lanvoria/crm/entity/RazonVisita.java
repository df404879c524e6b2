/*
 * Catalog entry for a visit reason, pairing an id with a description.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;

public class RazonVisita implements Serializable {

	private static final long serialVersionUID = -6468094036980129333L;
	
	private Integer idRazonVisita;
	private String descripcionRazonVisita;
	
	public Integer getIdRazonVisita() {
		return idRazonVisita;
	}
	public void setIdRazonVisita(Integer idRazonVisita) {
		this.idRazonVisita = idRazonVisita;
	}
	public String getDescripcionRazonVisita() {
		return descripcionRazonVisita;
	}
	public void setDescripcionRazonVisita(String descripcionRazonVisita) {
		this.descripcionRazonVisita = descripcionRazonVisita;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * Builds the copy by hand rather than through Object.clone, copying only non-null fields, so
	 * absent values stay at the new object's null defaults.
	 */
	@Override
	public RazonVisita clone() {
		
		RazonVisita razonVisita = new RazonVisita(); 
		
		if(idRazonVisita != null) {
			razonVisita.setIdRazonVisita(new Integer(idRazonVisita));
		}
		if(descripcionRazonVisita != null) {
			razonVisita.setDescripcionRazonVisita(new String(descripcionRazonVisita.toString()));
		}
		
		return razonVisita;
	}
}
