/*
 * Carries the three filters of the inventory summary query (line, warehouse and a Double exchange
 * rate) as a serializable bean with no logic; any of them may be null.
 */
package com.lanvoria.refacciones.portalrefacciones.dto;

import java.io.Serializable;

public class ParametrosAnalisisInventarioResumenDto implements Serializable {

	private static final long serialVersionUID = -8446741375908299935L;
	private String linea;
	private Double tipoCambio;
	private String almacen;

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

}
