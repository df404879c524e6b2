/*
 * Serializable pair of a payment-condition code and its description. It is created empty or
 * through the two-argument constructor, and CondicionPagoFacade returns lists of it read from its
 * DAO.
 */
package com.lanvoria.finanzas.entity;

import java.io.Serializable;

public class CondicionPago implements Serializable{
	
	private static final long serialVersionUID = 6730685845859059691L;
	
	private String condicionPago;
	private String descripcion;
	
	/**
	 * The no-argument constructor leaves both fields null.
	 */
	public CondicionPago(){}
	
	public CondicionPago(String condicionPago, String descripcion) {
		this.condicionPago = condicionPago;
		this.descripcion = descripcion;
	}
	
	public String getCondicionPago() {
		return condicionPago;
	}
	public void setCondicionPago(String condicionPago) {
		this.condicionPago = condicionPago;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	
}
