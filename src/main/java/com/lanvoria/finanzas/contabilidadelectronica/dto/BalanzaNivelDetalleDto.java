/*
 * Serializable bean for a detail row that places one codigoContable under a codigoAgrupadorSat and
 * two Integer sequence positions, with descriptions for both codes, six double amounts and a
 * String export flag. Its fields match part of ClasificadosCodigoAgrupador, but here the amounts
 * are doubles rather than BigDecimal and the flag is a String rather than a Boolean. Copying
 * values between the two therefore needs explicit conversion. The getters and setters only store
 * and return values.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dto;

import java.io.Serializable;

public class BalanzaNivelDetalleDto implements Serializable {

	private static final long serialVersionUID = 8590397053594512134L;
	
	/**
	 * Both sequence positions are boxed Integers and may be null, so any ordering by them must
	 * decide where rows without a position go.
	 */
	private Integer secuenciaNivel1;	
	private Integer secuenciaNivel2;
	private String codigoAgrupadorSat;	
	private String descripcionCodigoAgrupadorSat;
	private String codigoContable;	
	private String descripcionCodigoContable;
	/**
	 * Unset amounts read 0.0, the same as a real zero; filling them from BigDecimal values with
	 * doubleValue() can also drop digits beyond double precision.
	 */
	private double saldoAnteriorDeudor;	
	private double saldoAnteriorAcreedor;
	private double movimientoDeudor;
	private double movimientoAcreedor;
	private double saldoFinalDeudor;
	private double saldoFinalAcreedor;
	/**
	 * Any String, including null, is accepted; the class does not limit the flag to a fixed set of
	 * values.
	 */
	private String indExportaXml;
	
	public Integer getSecuenciaNivel1() {
		return secuenciaNivel1;
	}
	public void setSecuenciaNivel1(Integer secuenciaNivel1) {
		this.secuenciaNivel1 = secuenciaNivel1;
	}
	public Integer getSecuenciaNivel2() {
		return secuenciaNivel2;
	}
	public void setSecuenciaNivel2(Integer secuenciaNivel2) {
		this.secuenciaNivel2 = secuenciaNivel2;
	}
	public String getCodigoAgrupadorSat() {
		return codigoAgrupadorSat;
	}
	public void setCodigoAgrupadorSat(String codigoAgrupadorSat) {
		this.codigoAgrupadorSat = codigoAgrupadorSat;
	}
	public String getDescripcionCodigoAgrupadorSat() {
		return descripcionCodigoAgrupadorSat;
	}
	public void setDescripcionCodigoAgrupadorSat(String descripcionCodigoAgrupadorSat) {
		this.descripcionCodigoAgrupadorSat = descripcionCodigoAgrupadorSat;
	}
	public String getCodigoContable() {
		return codigoContable;
	}
	public void setCodigoContable(String codigoContable) {
		this.codigoContable = codigoContable;
	}
	public String getDescripcionCodigoContable() {
		return descripcionCodigoContable;
	}
	public void setDescripcionCodigoContable(String descripcionCodigoContable) {
		this.descripcionCodigoContable = descripcionCodigoContable;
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
