/*
 * Serializable holder for one price zone: an Integer id, a String description and two Double
 * values, factorPrecioMO and precioModeloAgricola, each read and written through a plain getter
 * and setter with no checks.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class ZonaPrecio implements Serializable {
	
	private static final long serialVersionUID = 9055203969927688317L;
	/**
	 * All four fields are wrapper types, so each stays null until its setter is called, and
	 * callers must handle null.
	 */
	private Integer idZonaPrecio;
	private Double factorPrecioMO;
	private String descripcionZonaPrecio;
	private Double precioModeloAgricola;

	public Integer getIdZonaPrecio() {
		return idZonaPrecio;
	}

	public void setIdZonaPrecio(Integer idZonaPrecio) {
		this.idZonaPrecio = idZonaPrecio;
	}

	public Double getFactorPrecioMO() {
		return factorPrecioMO;
	}

	public void setFactorPrecioMO(Double factorPrecioMO) {
		this.factorPrecioMO = factorPrecioMO;
	}

	public String getDescripcionZonaPrecio() {
		return descripcionZonaPrecio;
	}

	public void setDescripcionZonaPrecio(String descripcionZonaPrecio) {
		this.descripcionZonaPrecio = descripcionZonaPrecio;
	}

	public Double getPrecioModeloAgricola() {
		return precioModeloAgricola;
	}

	public void setPrecioModeloAgricola(Double precioModeloAgricola) {
		this.precioModeloAgricola = precioModeloAgricola;
	}

}
