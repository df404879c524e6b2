/*
 * Carries the filters for the detailed inventory analysis: the summary query's line, warehouse and
 * exchange rate, plus a warehouse name, category and query type. All of them are nullable and none
 * is checked.
 */
package com.lanvoria.refacciones.portalrefacciones.dto;

import java.io.Serializable;

public class ParametrosAnalisisInventarioDetalleDto implements Serializable {

	/**
	 * Same value as in ParametrosAnalisisInventarioResumenDto; serialization compares a UID only
	 * against the class of the same name, so the shared value has no effect.
	 */
	private static final long serialVersionUID = -8446741375908299935L;
	private String linea;
	private Double tipoCambio;
	private String almacen;
	private String nombreAlmacen;
	private String categoria;
	private String tipoConsulta;
	
	public String getLinea() {
		return linea;
	}
	public void setLinea(String linea) {
		this.linea = linea;
	}
	public String getAlmacen() {
		return almacen;
	}
	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}
	public Double getTipoCambio() {
		return tipoCambio;
	}
	public void setTipoCambio(Double tipoCambio) {
		this.tipoCambio = tipoCambio;
	}
	public String getTipoConsulta() {
		return tipoConsulta;
	}
	public void setTipoConsulta(String tipoConsulta) {
		this.tipoConsulta = tipoConsulta;
	}
	public String getCategoria() {
		return categoria;
	}
	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}
	public String getNombreAlmacen() {
		return nombreAlmacen;
	}
	public void setNombreAlmacen(String nombreAlmacen) {
		this.nombreAlmacen = nombreAlmacen;
	}

}
