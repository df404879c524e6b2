/*
 * Serializable pair of a business-area code and its description. It is built empty or filled
 * through the two-argument constructor, and AreaNegocioFacade returns lists of it.
 */
package com.lanvoria.finanzas.entity;

import java.io.Serializable;

public class AreaNegocio implements Serializable {

	private static final long serialVersionUID = -7547029634629392186L;
	
	private String areaNegocio;
	private String descripcion;
	
	/**
	 * The no-argument constructor leaves both fields null.
	 */
	public AreaNegocio(){}
	
	public AreaNegocio(String areaNegocio, String descripcion) {
		this.areaNegocio = areaNegocio;
		this.descripcion = descripcion;
	}
	
	public String getAreaNegocio() {
		return areaNegocio;
	}
	public void setAreaNegocio(String areaNegocio) {
		this.areaNegocio = areaNegocio;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	
}
