/*
 * Holds an Integer id, a description, a closing-type string and a list label as a serializable
 * bean. clone copies the first three into a new instance, and getDescripcionLista decides the
 * label it returns by whether the description is set.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;

public class MotivoCierre implements Serializable {

	private static final long serialVersionUID = 2679975575695033214L;

	private Integer idMotivoCierre;
	
	private String descripcionMotivoCierre;
	
	private String tipocierre;
	
	private String descripcionLista;
	
	/**
	 * @return the idMotivoCierre
	 */
	public Integer getIdMotivoCierre() {
		return idMotivoCierre;
	}

	/**
	 * @param idMotivoCierre the idMotivoCierre to set
	 */
	public void setIdMotivoCierre(Integer idMotivoCierre) {
		this.idMotivoCierre = idMotivoCierre;
	}

	/**
	 * @return the descripcionMotivoCierre
	 */
	public String getDescripcionMotivoCierre() {
		return descripcionMotivoCierre;
	}

	/**
	 * @param descripcionMotivoCierre the descripcionMotivoCierre to set
	 */
	public void setDescripcionMotivoCierre(String descripcionMotivoCierre) {
		this.descripcionMotivoCierre = descripcionMotivoCierre;
	}

	/**
	 * @return the tipocierre
	 */
	public String getTipocierre() {
		return tipocierre;
	}

	/**
	 * @param tipocierre the tipocierre to set
	 */
	public void setTipocierre(String tipocierre) {
		this.tipocierre = tipocierre;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public MotivoCierre clone(){
		// The copy's descripcionLista is never set here, so it starts null, and the first read on
		// the copy depends on the copy's own description.
		MotivoCierre motivoCierre= new MotivoCierre();
		Integer idMotivoCierre=null;
		if(this.idMotivoCierre!=null){
			idMotivoCierre= new Integer(this.idMotivoCierre.intValue());
		}
		motivoCierre.setIdMotivoCierre(idMotivoCierre);
		String descripcionMotivoCierre=null;
		if(this.descripcionMotivoCierre!=null){
			descripcionMotivoCierre= new String(this.descripcionMotivoCierre.toString());
		}
		motivoCierre.setDescripcionMotivoCierre(descripcionMotivoCierre);
		String tipoCierre=null;
		if(tipocierre!=null){
			tipoCierre= new String(tipocierre.toString());
		}
		motivoCierre.setTipocierre(tipoCierre);
		return motivoCierre;
	}

	/**
	 * @return the descripcionLista
	 */
	public String getDescripcionLista() {
		// When the description is null, the stored label is overwritten with an empty string, even
		// one given to setDescripcionLista: a label "x" with no description reads back as "". With
		// a description present, whatever was set, possibly null, is returned.
		if (descripcionMotivoCierre == null){
			descripcionLista= "";
		}
		return descripcionLista;
	}

	/**
	 * @param descripcionLista the descripcionLista to set
	 */
	public void setDescripcionLista(String descripcionLista) {
		this.descripcionLista = descripcionLista;
	}
}
