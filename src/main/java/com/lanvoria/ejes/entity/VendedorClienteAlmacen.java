/*
 * Holds one link between a vendedor of a given tipo, a cliente and an almacen, identified by a
 * VendedorClienteAlmacenKey, together with the start and end dates of that link and an activo
 * flag. It is a plain Serializable bean whose constructors and setters only store the values
 * given, with no checks or derived state.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.util.Date;

public class VendedorClienteAlmacen implements Serializable {

	/** default serial version id */
	private static final long serialVersionUID = 3052501366769590345L;

	/**
	 * Starts as an empty key, so a bean built with the no-argument constructor never returns null
	 * here; the other constructors and the setter store whatever they are given, null included.
	 */
	private VendedorClienteAlmacenKey	vendedorClienteAlmacenKey	= new VendedorClienteAlmacenKey();
	private Date						fechaInicioRelacion;
	private Date						fechaFinRelacion;
	private String						activo;

	public VendedorClienteAlmacen() {
	}

	public VendedorClienteAlmacen(VendedorClienteAlmacenKey id) {
		this.vendedorClienteAlmacenKey = id;
	}

	public VendedorClienteAlmacen(VendedorClienteAlmacenKey id, Date fechainiciorelacion, Date fechafinrelacion, String activo) {
		this.vendedorClienteAlmacenKey = id;
		this.fechaInicioRelacion = fechainiciorelacion;
		this.fechaFinRelacion = fechafinrelacion;
		this.activo = activo;
	}

	public VendedorClienteAlmacenKey getVendedorClienteAlmacenKey() {
		return vendedorClienteAlmacenKey;
	}

	public void setVendedorClienteAlmacenKey(VendedorClienteAlmacenKey vendedorClienteAlmacenKey) {
		this.vendedorClienteAlmacenKey = vendedorClienteAlmacenKey;
	}

	public Date getFechaInicioRelacion() {
		return this.fechaInicioRelacion;
	}

	public void setFechaInicioRelacion(Date fechaInicioRelacion) {
		this.fechaInicioRelacion = fechaInicioRelacion;
	}

	public Date getFechaFinRelacion() {
		return this.fechaFinRelacion;
	}

	public void setFechaFinRelacion(Date fechaFinRelacion) {
		this.fechaFinRelacion = fechaFinRelacion;
	}

	public String getActivo() {
		return this.activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}
	
}
