/*
 * Carries report filters: a linea, a single warehouse as text, a date range and an exchange rate,
 * all stored as given with no validation or defaults.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.util.Date;

public class ParametrosValuacionPedidosSugeridosExistencia implements Serializable {

	private static final long serialVersionUID = -8855601909669923166L;

	private String linea;
	private String almacen;
	/**
	 * Nothing here checks that fechaInicio comes before fechaFin.
	 */
	private Date fechaInicio;
	private Date fechaFin;
	/**
	 * An unset rate stays null, and unboxing it for arithmetic throws NullPointerException.
	 */
	private Double tipoCambio;
	
	public Date getFechaFin() {
		return fechaFin;
	}
	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}
	public Date getFechaInicio() {
		return fechaInicio;
	}
	public void setFechaInicio(Date fechaInicio) {
		this.fechaInicio = fechaInicio;
	}
	public Double getTipoCambio() {
		return tipoCambio;
	}
	public void setTipoCambio(Double tipoCambio) {
		this.tipoCambio = tipoCambio;
	}
	public String getAlmacen() {
		return almacen;
	}
	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}
	public String getLinea() {
		return linea;
	}
	public void setLinea(String linea) {
		this.linea = linea;
	}
}
