/*
 * Plain serializable holder for a codProdServ code and its description, tied to a sistema and an
 * accion, with a predefinido number and a fechaBaja date.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.util.Date;

public class CodProdServSATSistemaAccion implements Serializable {
	
	private static final long serialVersionUID = 4986190343820501292L;
	
	private String codProdServ;
	private String descripcionCodProdServ;
	private String sistema;
	private String accion;
	/**
	 * An Integer wrapper, so an unset value reads back as null, not 0.
	 */
	private Integer predefinido;
	/**
	 * The getter and setter hand over the same Date object, so changing it outside also changes
	 * what this instance holds.
	 */
	private Date fechaBaja;
	
	public String getCodProdServ() {
		return this.codProdServ;
	}
	
	public void setCodProdServ(String codProdServ) {
		this.codProdServ = codProdServ;
	}
	
	public String getDescripcionCodProdServ() {
		return this.descripcionCodProdServ;
	}
	
	public void setDescripcionCodProdServ(String descripcionCodProdServ) {
		this.descripcionCodProdServ = descripcionCodProdServ;
	}
	
	public String getSistema() {
		return this.sistema;
	}
	
	public void setSistema(String sistema) {
		this.sistema = sistema;
	}
	
	public String getAccion() {
		return this.accion;
	}
	
	public void setAccion(String accion) {
		this.accion = accion;
	}
	
	public Integer getPredefinido() {
		return this.predefinido;
	}
	
	public void setPredefinido(Integer predefinido) {
		this.predefinido = predefinido;
	}
	
	public Date getFechaBaja() {
		return this.fechaBaja;
	}
	
	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

}
