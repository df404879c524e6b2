/*
 * Mutable serializable bean holding one row made of four text identifiers and six BigDecimal
 * amounts, which callers read and write through paired getters and setters. The class does no
 * validation or computation and never checks that the saldoFinal pair follows from the
 * saldoAnterior and movimiento pairs, so whoever fills it must keep any such rule. Every field
 * starts null, so code that does arithmetic on a getter's result must handle an amount that was
 * never set.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class BalanzaDto implements Serializable {

	/**
	 * A fixed serialVersionUID keeps previously serialized rows readable after recompiling;
	 * changing it makes them fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4059883209448255543L;
	
	private String codigoContablePresentado;
	private String descripcionPresentar;
	private String codigoAgrupadorSat;	
	private String descripcionCodigoAgrupadorSat;
	/**
	 * The amounts come in deudor/acreedor pairs for the anterior, movimiento and final stages,
	 * each pair kept as two separate fields rather than one signed value.
	 */
	private BigDecimal saldoAnteriorDeudor;	
	private BigDecimal saldoAnteriorAcreedor;
	private BigDecimal movimientoDeudor;
	/**
	 * Its accessors expose the property as movimientoAdreedor, not the movimientoAcreedor spelling
	 * used in the other Balanza DTOs, so name-based bean mapping must use this exact spelling.
	 */
	private BigDecimal movimientoAdreedor;
	private BigDecimal saldoFinalDeudor;
	private BigDecimal saldoFinalAcreedor;
	
	public String getCodigoContablePresentado() {
		return codigoContablePresentado;
	}
	public void setCodigoContablePresentado(String codigoContablePresentado) {
		this.codigoContablePresentado = codigoContablePresentado;
	}
	public String getDescripcionPresentar() {
		return descripcionPresentar;
	}
	public void setDescripcionPresentar(String descripcionPresentar) {
		this.descripcionPresentar = descripcionPresentar;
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
	public BigDecimal getSaldoAnteriorDeudor() {
		return saldoAnteriorDeudor;
	}
	public void setSaldoAnteriorDeudor(BigDecimal saldoAnteriorDeudor) {
		this.saldoAnteriorDeudor = saldoAnteriorDeudor;
	}
	public BigDecimal getSaldoAnteriorAcreedor() {
		return saldoAnteriorAcreedor;
	}
	public void setSaldoAnteriorAcreedor(BigDecimal saldoAnteriorAcreedor) {
		this.saldoAnteriorAcreedor = saldoAnteriorAcreedor;
	}
	public BigDecimal getMovimientoDeudor() {
		return movimientoDeudor;
	}
	public void setMovimientoDeudor(BigDecimal movimientoDeudor) {
		this.movimientoDeudor = movimientoDeudor;
	}
	public BigDecimal getMovimientoAdreedor() {
		return movimientoAdreedor;
	}
	public void setMovimientoAdreedor(BigDecimal movimientoAdreedor) {
		this.movimientoAdreedor = movimientoAdreedor;
	}
	public BigDecimal getSaldoFinalDeudor() {
		return saldoFinalDeudor;
	}
	public void setSaldoFinalDeudor(BigDecimal saldoFinalDeudor) {
		this.saldoFinalDeudor = saldoFinalDeudor;
	}
	public BigDecimal getSaldoFinalAcreedor() {
		return saldoFinalAcreedor;
	}
	public void setSaldoFinalAcreedor(BigDecimal saldoFinalAcreedor) {
		this.saldoFinalAcreedor = saldoFinalAcreedor;
	}

}
