/*
 * Carries the filter set for a parts inventory search: a line, an array of warehouse numbers, min
 * and max bounds for saldoAlmacen, solUltAño and demUltAño, and an exchange rate. No setter checks
 * its input, so a min above its max or a null bound is passed on as given.
 */
package com.lanvoria.refacciones.portalrefacciones.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class ParametrosPartesInventarioDto implements Serializable {

	private static final long serialVersionUID = -9109569490177326013L;
	
	private String linea;
	/**
	 * The array is stored and returned by reference, so later writes to the caller's array show up
	 * here.
	 */
	private Integer[] almacenes;
	private Integer saldoAlmacenMin;
	private Integer saldoAlmacenMax;
	private Integer solUltAñoMin;
	private Integer solUltAñoMax;
	private Integer demUltAñoMin;
	private Integer demUltAñoMax;
	/**
	 * BigDecimal here, while the analysis parameter objects hold the exchange rate as Double, so
	 * values copied between them need a conversion.
	 */
	private BigDecimal tipoCambio;
	
	public String getLinea() {
		return linea;
	}
	public void setLinea(String linea) {
		this.linea = linea;
	}
	public Integer[] getAlmacenes() {
		return almacenes;
	}
	public void setAlmacenes(Integer[] almacenes) {
		this.almacenes = almacenes;
	}
	public Integer getSaldoAlmacenMin() {
		return saldoAlmacenMin;
	}
	public void setSaldoAlmacenMin(Integer saldoAlmacenMin) {
		this.saldoAlmacenMin = saldoAlmacenMin;
	}
	public Integer getSaldoAlmacenMax() {
		return saldoAlmacenMax;
	}
	public void setSaldoAlmacenMax(Integer saldoAlmacenMax) {
		this.saldoAlmacenMax = saldoAlmacenMax;
	}
	public Integer getSolUltAñoMin() {
		return solUltAñoMin;
	}
	public void setSolUltAñoMin(Integer solUltAñoMin) {
		this.solUltAñoMin = solUltAñoMin;
	}
	public Integer getSolUltAñoMax() {
		return solUltAñoMax;
	}
	public void setSolUltAñoMax(Integer solUltAñoMax) {
		this.solUltAñoMax = solUltAñoMax;
	}
	public Integer getDemUltAñoMin() {
		return demUltAñoMin;
	}
	public void setDemUltAñoMin(Integer demUltAñoMin) {
		this.demUltAñoMin = demUltAñoMin;
	}
	public Integer getDemUltAñoMax() {
		return demUltAñoMax;
	}
	public void setDemUltAñoMax(Integer demUltAñoMax) {
		this.demUltAñoMax = demUltAñoMax;
	}
	public BigDecimal getTipoCambio() {
		return tipoCambio;
	}
	public void setTipoCambio(BigDecimal tipoCambio) {
		this.tipoCambio = tipoCambio;
	}
}
