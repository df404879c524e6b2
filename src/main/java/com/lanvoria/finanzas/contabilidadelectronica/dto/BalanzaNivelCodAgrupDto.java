/*
 * Serializable bean for a two-level row: an Integer nivel1 and a String nivel2, each paired with a
 * description, then six double amounts and a String export flag, all reached through plain getters
 * and setters. Nothing is computed, and the class enforces no relation between the levels or
 * between the amounts.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dto;

import java.io.Serializable;

public class BalanzaNivelCodAgrupDto implements Serializable {

	private static final long serialVersionUID = 4824463637400304259L;
	
	/**
	 * nivel1 is a boxed Integer that may be null, while nivel2 is text, so code that compares or
	 * sorts rows by level must handle the two differently.
	 */
	private Integer nivel1;
	private String descripcion1;
	private String nivel2;
	private String descripcion2;
	/**
	 * The amounts are primitive doubles, so an unset amount reads 0.0 and never null; a missing
	 * value cannot be told apart from a zero balance, and sums carry binary floating-point
	 * rounding instead of BigDecimal's exact decimal scale.
	 */
	private double saldoAnteriorDeudor;
	private double saldoAnteriorAcreedor;
	private double movimientoDeudor;
	private double movimientoAcreedor;
	private double saldoFinalDeudor;
	private double saldoFinalAcreedor;
	/**
	 * The flag is a String here but a Boolean of the same name in the entity classes; this class
	 * does no conversion between the two.
	 */
	private String indExportaXml;
	
	public Integer getNivel1() {
		return nivel1;
	}
	public void setNivel1(Integer nivel1) {
		this.nivel1 = nivel1;
	}
	public String getDescripcion1() {
		return descripcion1;
	}
	public void setDescripcion1(String descripcion1) {
		this.descripcion1 = descripcion1;
	}
	public String getNivel2() {
		return nivel2;
	}
	public void setNivel2(String nivel2) {
		this.nivel2 = nivel2;
	}
	public String getDescripcion2() {
		return descripcion2;
	}
	public void setDescripcion2(String descripcion2) {
		this.descripcion2 = descripcion2;
	}
	public double getSaldoAnteriorDeudor() {
		return saldoAnteriorDeudor;
	}
	public void setSaldoAnteriorDeudor(double saldoAnteriorDeudor) {
		this.saldoAnteriorDeudor = saldoAnteriorDeudor;
	}
	public double getSaldoAnteriorAcreedor() {
		return saldoAnteriorAcreedor;
	}
	public void setSaldoAnteriorAcreedor(double saldoAnteriorAcreedor) {
		this.saldoAnteriorAcreedor = saldoAnteriorAcreedor;
	}
	public double getMovimientoDeudor() {
		return movimientoDeudor;
	}
	public void setMovimientoDeudor(double movimientoDeudor) {
		this.movimientoDeudor = movimientoDeudor;
	}
	public double getMovimientoAcreedor() {
		return movimientoAcreedor;
	}
	public void setMovimientoAcreedor(double movimientoAcreedor) {
		this.movimientoAcreedor = movimientoAcreedor;
	}
	public double getSaldoFinalDeudor() {
		return saldoFinalDeudor;
	}
	public void setSaldoFinalDeudor(double saldoFinalDeudor) {
		this.saldoFinalDeudor = saldoFinalDeudor;
	}
	public double getSaldoFinalAcreedor() {
		return saldoFinalAcreedor;
	}
	public void setSaldoFinalAcreedor(double saldoFinalAcreedor) {
		this.saldoFinalAcreedor = saldoFinalAcreedor;
	}
	public String getIndExportaXml() {
		return indExportaXml;
	}
	public void setIndExportaXml(String indExportaXml) {
		this.indExportaXml = indExportaXml;
	}

}
