/*
 * Holds a contact role as an Integer id and a String description, with accessors and a clone that
 * returns an independent copy.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;

public class RolContacto implements Serializable {
	private static final long serialVersionUID = 2287746924647055427L;

	private Integer idRolContacto;
	
	private String descripcionRolContacto;
	
	/**
	 * Builds the copy field by field instead of calling super.clone, so the class needs no
	 * Cloneable and no CloneNotSupportedException handling. The public covariant return type lets
	 * callers get a RolContacto without a cast.
	 */
	public RolContacto clone()
	{
		RolContacto rolContacto = new RolContacto();
		Integer idRolContactoAux = null;
		if(this.idRolContacto!=null)
		{
			// A null id or description stays null in the copy; otherwise a new Integer or String
			// with the same value is made, so the copy shares neither object.
			idRolContactoAux = new Integer(this.idRolContacto.intValue());
		}
		rolContacto.setIdRolContacto(idRolContactoAux);
		String descripcionRolContactoAux = null;
		if(this.descripcionRolContacto!=null)
		{
			descripcionRolContactoAux= new String(this.descripcionRolContacto.toString());

		}
		rolContacto.setDescripcionRolContacto(descripcionRolContactoAux);
		
		return rolContacto;
	}
	
	/**
	 * @return the idRolContacto
	 */
	public Integer getIdRolContacto() {
		return idRolContacto;
	}

	/**
	 * @param idRolContacto the idRolContacto to set
	 */
	public void setIdRolContacto(Integer idRolContacto) {
		this.idRolContacto = idRolContacto;
	}

	/**
	 * @return the descripcionRolContacto
	 */
	public String getDescripcionRolContacto() {
		return descripcionRolContacto;
	}

	/**
	 * @param descripcionRolContacto the descripcionRolContacto to set
	 */
	public void setDescripcionRolContacto(String descripcionRolContacto) {
		this.descripcionRolContacto = descripcionRolContacto;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
}
