/*
 * Holds one brand's identifiers, five id strings and a description, each stored as given with
 * plain getters and setters. ModeloKey keeps a reference to it but leaves it out of its equals,
 * hashCode, clone and toString, so changing these values never changes how a model key matches.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Informacion de Rosetta Marcas
 * */
public class RosettaMarca implements Serializable{
	
	private static final long serialVersionUID = 4986190343820501292L;
	
	/**
	 * No equals or hashCode is defined, so two instances with the same ids are still different
	 * objects for comparison.
	 */
	private String idMarca;
	private String idMarcaRefa;
	private String idMarcaPmaq;
	private String idMarcaServ;
	private String idMarcaMr;
	private String descripcionMarca;
	
	
	public String getIdMarca() {
		return this.idMarca;
	}
	
	
	public void setIdMarca(String idmarca) {
		this.idMarca = idmarca;
	}

	
	public String getIdMarcaRefa() {
		return this.idMarcaRefa;
	}
	
	
	public void setIdMarcaRefa(String idmarcaRefa) {
		this.idMarcaRefa = idmarcaRefa;
	}

	
	public String getIdMarcaPmaq() {
		return this.idMarcaPmaq;
	}
	
	
	public void setIdMarcaPmaq(String idmarcaPmaq) {
		this.idMarcaPmaq = idmarcaPmaq;
	}

	
	public String getIdMarcaServ() {
		return this.idMarcaServ;
	}
	
	
	public void setIdMarcaServ(String idmarcaServ) {
		this.idMarcaServ = idmarcaServ;
	}

	
	public String getIdMarcaMr() {
		return this.idMarcaMr;
	}
	
	
	public void setIdMarcaMr(String idmarcamr) {
		this.idMarcaMr = idmarcamr;
	}

	
	public String getDescripcionMarca() {
		return this.descripcionMarca;
	}
	
	
	public void setDescripcionMarca(String descripcionmarca) {
		this.descripcionMarca = descripcionmarca;
	}

}
