/*
 * Holds a String id and a String description as a serializable bean, with clone producing a
 * separate instance that carries equal strings.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;

public class Etapa implements Serializable {

	private static final long serialVersionUID = -6035965385341641255L;
	
	private String idEtapa;

	private String descripcionEtapa;
	
	/**
	 * @return the idEtapa
	 */
	public String getIdEtapa() {
		return idEtapa;
	}

	/**
	 * @param idEtapa the idEtapa to set
	 */
	public void setIdEtapa(String idEtapa) {
		this.idEtapa = idEtapa;
	}

	/**
	 * @return the descripcionEtapa
	 */
	public String getDescripcionEtapa() {
		return descripcionEtapa;
	}

	/**
	 * @param descripcionEtapa the descripcionEtapa to set
	 */
	public void setDescripcionEtapa(String descripcionEtapa) {
		this.descripcionEtapa = descripcionEtapa;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	@Override
	public Etapa clone() {
		Etapa etapa = new Etapa();
		// This local shadows the field, hence the this. prefix when reading it; when the source id
		// is null the local stays null and that null is passed to the setter.
		String idEtapa=null;
		if(this.idEtapa!=null){
				idEtapa= new String(this.idEtapa.toString());
		}
		etapa.setIdEtapa(idEtapa);
		
		String descripcionEtapa=null;
		if(this.descripcionEtapa!=null){
				descripcionEtapa= new String(this.descripcionEtapa.toString());
		}
		etapa.setDescripcionEtapa(descripcionEtapa);
		return etapa;
	}

}
