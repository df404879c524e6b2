/*
 * Holds one CFDI use entry: a text id, a description, a retirement date and a predefined flag,
 * with identity based on the id.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.util.Date;

public class UsoCFDI implements Serializable
{
	private static final long serialVersionUID = -4128725765680193994L;

	private String idUsoCFDI;

	private String descripcionUsoCFDI;
	
	private Date fechaBaja;
	
	/**
	 * A Boolean object, so null is a third state besides true and false.
	 */
	private Boolean predefinido;

	public String getIdUsoCFDI() {
		return idUsoCFDI;
	}

	public void setIdUsoCFDI(String idUsoCFDI) {
		this.idUsoCFDI = idUsoCFDI;
	}

	public String getDescripcionUsoCFDI() {
		return descripcionUsoCFDI;
	}

	public void setDescripcionUsoCFDI(String descripcionUsoCFDI) {
		this.descripcionUsoCFDI = descripcionUsoCFDI;
	}
	
	/**
	 * With a non-null id, any UsoCFDI with an equal id is equal; with a null id, only the same
	 * object matches.
	 */
	@Override
	public boolean equals(Object other) {
		boolean valor = (other instanceof UsoCFDI && this.idUsoCFDI != null ? this.idUsoCFDI
				.equals(((UsoCFDI) other).idUsoCFDI) : (other == this));
		return valor;
	}

	/**
	 * Returns the class hash plus the id's String hash when an id is set and the identity hash
	 * otherwise, which keeps it in line with equals.
	 */
	@Override
	public int hashCode() {
		int valor = this.idUsoCFDI != null ? this.getClass().hashCode()
				+ this.idUsoCFDI.hashCode() : super.hashCode();
		return valor;
	}
	
	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

	public Boolean getPredefinido() {
		return predefinido;
	}

	public void setPredefinido(Boolean predefinido) {
		this.predefinido = predefinido;
	}
	
	
	
}
