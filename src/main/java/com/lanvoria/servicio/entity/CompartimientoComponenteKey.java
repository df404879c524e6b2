/*
 * Pairs a Compartimiento with a CodigoComponente to identify one CompartimientoComponente; both
 * references start null and are stored as given by the setters.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class CompartimientoComponenteKey implements Serializable{

	private static final long serialVersionUID = -1625701923733568832L;

	private Compartimiento compartimiento;

	private CodigoComponente codigoComponente;

	public Compartimiento getCompartimiento() {
		return compartimiento;
	}

	public void setCompartimiento(Compartimiento compartimiento) {
		this.compartimiento = compartimiento;
	}

	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

}
