/*
 * Carries report filters: a linea string, an array of warehouse ids, a date range and an exchange
 * rate, each read and written through plain accessors.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.util.Date;

public class ParametrosPartesMulasConEP implements Serializable {

	private static final long serialVersionUID = 3314305901013866231L;
	
	private String linea;
	private Integer[] almacenes;
	private Date fechaInicio;
	private Date fechaFin;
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
	public String getLinea() {
		return linea;
	}
	public void setLinea(String linea) {
		this.linea = linea;
	}
	public Integer[] getAlmacenes() {
		return almacenes;
	}
	/**
	 * Stores the caller's own array, so later changes to that array show through getAlmacenes.
	 * Null and empty arrays are accepted as they are.
	 */
	public void setAlmacenes(Integer[] almacenes) {
		this.almacenes = almacenes;
	}
}
