/*
 * Mutable serializable record for one account in one processing month. The nested key object holds
 * mesAnoProceso and codigoContable, and the outer fields add the SAT grouping code with its
 * descriptions, two Integer sequence positions, a Boolean export flag, a naturaleza string, four
 * BigDecimal amounts, and descriptions for four account levels plus the account itself. The class
 * only stores and returns values. It does not derive saldoFinal from saldoInicial, debe and haber,
 * and it checks no relation between any of the fields.
 */
package com.lanvoria.finanzas.contabilidadelectronica.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class ClasificadosCodigoAgrupador implements Serializable {

	private static final long serialVersionUID = -2480077200777025701L;
	
	/**
	 * The key is created eagerly, so a new record returns a non-null key whose two fields are
	 * null, and callers can fill it through
	 * getClasificadosCodigoAgrupadorKey().setCodigoContable(...) without building one first; only
	 * setClasificadosCodigoAgrupadorKey(null) makes the getter return null.
	 */
	private ClasificadosCodigoAgrupadorKey clasificadosCodigoAgrupadorKey = new ClasificadosCodigoAgrupadorKey();
	private String codigoAgrupadorSat;
	private String descripcionCodigoAgrupadorSat;
	private String descripcionCodigoSatNivel1;
	private String codigoContablePresentado;
	private Integer secuenciaNivel1;
	private Integer secuenciaNivel2;
	/**
	 * The Boolean wrapper has three states (true, false and null when unset), and unboxing a null
	 * in a condition such as if (getIndExportaXml()) throws NullPointerException.
	 */
	private Boolean indExportaXml;
	private String naturaleza;
	/**
	 * All four amounts start null, so an expression such as getSaldoInicial().add(getDebe())
	 * throws until both are set; BigDecimal.equals also compares scale (1.0 is not equal to 1.00),
	 * so compare amounts with compareTo.
	 */
	private BigDecimal saldoInicial;
	private BigDecimal debe;
	private BigDecimal haber;
	private BigDecimal saldoFinal;
	/**
	 * Each level description is stored independently and may be null; none is filled from the key
	 * or from another description.
	 */
	private String descripcionCuentaMayor;
	private String descripcionSubCuenta;
	private String descripcionSubSubCuenta;
	private String descripcionSubSubSubCuenta;
	private String descripcionCodigoContable;
	

	/**
	 * Returns the held key object itself, not a copy, so changes made through it alter this
	 * record's key in place.
	 */
	public ClasificadosCodigoAgrupadorKey getClasificadosCodigoAgrupadorKey() {
		return clasificadosCodigoAgrupadorKey;
	}
	public void setClasificadosCodigoAgrupadorKey(ClasificadosCodigoAgrupadorKey clasificadosCodigoAgrupadorKey) {
		this.clasificadosCodigoAgrupadorKey = clasificadosCodigoAgrupadorKey;
	}
	public String getDescripcionCuentaMayor() {
		return descripcionCuentaMayor;
	}
	public void setDescripcionCuentaMayor(String descripcionCuentaMayor) {
		this.descripcionCuentaMayor = descripcionCuentaMayor;
	}
	public Boolean getIndExportaXml() {
		return indExportaXml;
	}
	public void setIndExportaXml(Boolean indExportaXml) {
		this.indExportaXml = indExportaXml;
	}
	public String getNaturaleza() {
		return naturaleza;
	}
	public void setNaturaleza(String naturaleza) {
		this.naturaleza = naturaleza;
	}
	public BigDecimal getSaldoInicial() {
		return saldoInicial;
	}
	public void setSaldoInicial(BigDecimal saldoInicial) {
		this.saldoInicial = saldoInicial;
	}
	public BigDecimal getDebe() {
		return debe;
	}
	public void setDebe(BigDecimal debe) {
		this.debe = debe;
	}
	public BigDecimal getHaber() {
		return haber;
	}
	public void setHaber(BigDecimal haber) {
		this.haber = haber;
	}
	public BigDecimal getSaldoFinal() {
		return saldoFinal;
	}
	public void setSaldoFinal(BigDecimal saldoFinal) {
		this.saldoFinal = saldoFinal;
	}
	public String getDescripcionSubCuenta() {
		return descripcionSubCuenta;
	}
	public void setDescripcionSubCuenta(String descripcionSubCuenta) {
		this.descripcionSubCuenta = descripcionSubCuenta;
	}
	public String getDescripcionSubSubCuenta() {
		return descripcionSubSubCuenta;
	}
	public void setDescripcionSubSubCuenta(String descripcionSubSubCuenta) {
		this.descripcionSubSubCuenta = descripcionSubSubCuenta;
	}
	public String getDescripcionSubSubSubCuenta() {
		return descripcionSubSubSubCuenta;
	}
	public void setDescripcionSubSubSubCuenta(String descripcionSubSubSubCuenta) {
		this.descripcionSubSubSubCuenta = descripcionSubSubSubCuenta;
	}
	public String getDescripcionCodigoContable() {
		return descripcionCodigoContable;
	}
	public void setDescripcionCodigoContable(String descripcionCodigoContable) {
		this.descripcionCodigoContable = descripcionCodigoContable;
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
	public String getCodigoContablePresentado() {
		return codigoContablePresentado;
	}
	public void setCodigoContablePresentado(String codigoContablePresentado) {
		this.codigoContablePresentado = codigoContablePresentado;
	}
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
	public String getDescripcionCodigoSatNivel1() {
		return descripcionCodigoSatNivel1;
	}
	public void setDescripcionCodigoSatNivel1(String descripcionCodigoSatNivel1) {
		this.descripcionCodigoSatNivel1 = descripcionCodigoSatNivel1;
	}
	
}
