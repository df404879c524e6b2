/*
 * Holds a BitacoraSincronizacionFcKey of folioEp and partida, plus factura, pedido, noParte, a
 * fechaAplicacion kept as java.util.Date, and fechaEp kept as a plain String. The key is created
 * with the entity, so callers can fill it right away through getBitacoraSincronizacionFcKey()
 * without creating one first.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.util.Date;

public class BitacoraSincronizacionFc implements Serializable {

	private static final long serialVersionUID = 6282172604208904954L;
	
	private BitacoraSincronizacionFcKey bitacoraSincronizacionFcKey = new BitacoraSincronizacionFcKey();
	private String factura;
	private String pedido;
	private String noParte;
	private Date fechaAplicacion;
	/**
	 * Stored as text, unlike fechaAplicacion, so no parsing or format check happens here; its
	 * layout is whatever the caller supplies.
	 */
	private String fechaEp;

	public BitacoraSincronizacionFc() {
		super();
	}

	public BitacoraSincronizacionFcKey getBitacoraSincronizacionFcKey() {
		return bitacoraSincronizacionFcKey;
	}
	
	public void setBitacoraSincronizacionFcKey(BitacoraSincronizacionFcKey bitacoraSincronizacionFcKey) {
		this.bitacoraSincronizacionFcKey = bitacoraSincronizacionFcKey;
	}
	
	public String getFactura() {
		return factura;
	}
	
	public void setFactura(String factura) {
		this.factura = factura;
	}
	
	public String getPedido() {
		return pedido;
	}
	
	public void setPedido(String pedido) {
		this.pedido = pedido;
	}
	
	public String getNoParte() {
		return noParte;
	}
	
	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}
	
	public Date getFechaAplicacion() {
		return fechaAplicacion;
	}
	
	/**
	 * Keeps the caller's Date object itself, so later changes to that Date also show through this
	 * entity.
	 */
	public void setFechaAplicacion(Date fechaAplicacion) {
		this.fechaAplicacion = fechaAplicacion;
	}
	
	public String getFechaEp() {
		return fechaEp;
	}
	
	public void setFechaEp(String fechaEp) {
		this.fechaEp = fechaEp;
	}
}
