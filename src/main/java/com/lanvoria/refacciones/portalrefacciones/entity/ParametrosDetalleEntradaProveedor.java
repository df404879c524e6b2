/*
 * Carries the filters of the supplier-entry detail query: a date range plus clave, proveedor and
 * linea as text. Fields start null and are set independently; nothing ties the dates together or
 * checks the text values.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Parámetros de la consulta del detalle de entradas de proveedor.
 */
public class ParametrosDetalleEntradaProveedor implements Serializable {

	private static final long serialVersionUID = 437421821224195992L;

	/**
	 * The setters store the caller's Date references, so mutating those Dates afterwards changes
	 * this filter.
	 */
	private Date fechaInicio;
	private Date fechaFin;
	private String clave;
	private String proveedor;
	private String linea;

	public Date getFechaInicio() {
		return fechaInicio;
	}

	public void setFechaInicio(Date fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	public Date getFechaFin() {
		return fechaFin;
	}

	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}

	public String getClave() {
		return clave;
	}

	public void setClave(String clave) {
		this.clave = clave;
	}

	public String getProveedor() {
		return proveedor;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public String getLinea() {
		return linea;
	}

	public void setLinea(String linea) {
		this.linea = linea;
	}
}
