/*
 * Holds the four text filters of the pending-to-invoice query: a consignment-or-repair folio,
 * client, branch and warehouse. All are Strings, so ids travel as text, and each starts null; the
 * class does no trimming or validation, so an empty string and null stay distinct values for
 * whoever reads them.
 */
package com.lanvoria.refacciones.portalrefacciones.dto;

import java.io.Serializable;

/**
 * Parámetros de la consulta de pendientes por facturar.
 */
public class ParametrosPendientesFacturarDto implements Serializable {

	private static final long serialVersionUID = -2508428102087431546L;

	private String folioConsignacionReparacion;
	private String cliente;
	private String sucursal;
	private String almacen;

	public String getFolioConsignacionReparacion() {
		return folioConsignacionReparacion;
	}

	public void setFolioConsignacionReparacion(String folioConsignacionReparacion) {
		this.folioConsignacionReparacion = folioConsignacionReparacion;
	}

	public String getCliente() {
		return cliente;
	}

	public void setCliente(String cliente) {
		this.cliente = cliente;
	}

	public String getSucursal() {
		return sucursal;
	}

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public String getAlmacen() {
		return almacen;
	}

	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}
}
