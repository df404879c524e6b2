/*
 * Holds one inventory row for a part in a warehouse: identifiers and names, a balance, a
 * last-entry cost, a last-movement date, yearly counts and several indicator strings. Except for
 * getFechaUltMovFormateada, which renders the last-movement date for display, every method is a
 * plain accessor with no checks or derived values.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PartesInventario implements Serializable {

	private static final long serialVersionUID = -2264899570156351985L;
	/**
	 * Shared across instances and locked at each use, because SimpleDateFormat is not thread-safe.
	 * The month abbreviation follows the JVM default locale.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	
	private String linea;
	private String descripcionMarca;
	private String almacen;
	private String nombreAlmacen;
	private String noParte;
	private String descripcion;
	/**
	 * Integer wrappers, so null marks an absent count, and unboxing a null count throws
	 * NullPointerException.
	 */
	private Integer saldoAlmacen;
	/**
	 * BigDecimal keeps the cost exact. Compare values with compareTo, because equals also checks
	 * scale and treats 1.0 and 1.00 as different.
	 */
	private BigDecimal costoUltEntDll;
	/**
	 * Date is mutable and the getter returns this same object, so a caller that changes it changes
	 * the row.
	 */
	private Date fechaUltMov;
	private String claveStock;
	/**
	 * Each yearly count is stored as given, and no method here relates the counts to each other or
	 * to saldoAlmacen.
	 */
	private Integer solUltAño;
	private Integer demUltAño;
	private Integer vtasEfecUltAño;
	/**
	 * Indicator strings are kept exactly as set, with no checks or normalization.
	 */
	private String nonRetInd;
	private String replaceInd;
	private String cveMinMaxProt;	
	private String activityInd;
	private Integer packageQuantity;
	private String colocacion;
	
	public String getLinea() {
		return linea;
	}
	public void setLinea(String linea) {
		this.linea = linea;
	}
	public String getDescripcionMarca() {
		return descripcionMarca;
	}
	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}
	public String getAlmacen() {
		return almacen;
	}
	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}
	public String getNombreAlmacen() {
		return nombreAlmacen;
	}
	public void setNombreAlmacen(String nombreAlmacen) {
		this.nombreAlmacen = nombreAlmacen;
	}
	public String getNoParte() {
		return noParte;
	}
	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public Integer getSaldoAlmacen() {
		return saldoAlmacen;
	}
	public void setSaldoAlmacen(Integer saldoAlmacen) {
		this.saldoAlmacen = saldoAlmacen;
	}
	public BigDecimal getCostoUltEntDll() {
		return costoUltEntDll;
	}
	public void setCostoUltEntDll(BigDecimal costoUltEntDll) {
		this.costoUltEntDll = costoUltEntDll;
	}
	public Date getFechaUltMov() {
		return fechaUltMov;
	}
	/**
	 * A null date gives an empty string instead of null, so display code can print the result
	 * directly. Otherwise the date is formatted under the shared lock.
	 */
	public String getFechaUltMovFormateada(){
		String fechaFormateada = "";
		if(fechaUltMov != null){
			synchronized (formatoFecha) {
				fechaFormateada = formatoFecha.format(fechaUltMov); 
			}
		}
		return fechaFormateada;
	}
	public void setFechaUltMov(Date fechaUltMov) {
		this.fechaUltMov = fechaUltMov;
	}
	public String getClaveStock() {
		return claveStock;
	}
	public void setClaveStock(String claveStock) {
		this.claveStock = claveStock;
	}
	public Integer getSolUltAño() {
		return solUltAño;
	}
	public void setSolUltAño(Integer solUltAño) {
		this.solUltAño = solUltAño;
	}
	public Integer getDemUltAño() {
		return demUltAño;
	}
	public void setDemUltAño(Integer demUltAño) {
		this.demUltAño = demUltAño;
	}
	public Integer getVtasEfecUltAño() {
		return vtasEfecUltAño;
	}
	public void setVtasEfecUltAño(Integer vtasEfecUltAño) {
		this.vtasEfecUltAño = vtasEfecUltAño;
	}
	public String getNonRetInd() {
		return nonRetInd;
	}
	public void setNonRetInd(String nonRetInd) {
		this.nonRetInd = nonRetInd;
	}
	public String getReplaceInd() {
		return replaceInd;
	}
	public void setReplaceInd(String replaceInd) {
		this.replaceInd = replaceInd;
	}
	public String getCveMinMaxProt() {
		return cveMinMaxProt;
	}
	public void setCveMinMaxProt(String cveMinMaxProt) {
		this.cveMinMaxProt = cveMinMaxProt;
	}
	public String getActivityInd() {
		return activityInd;
	}
	public void setActivityInd(String activityInd) {
		this.activityInd = activityInd;
	}
	public Integer getPackageQuantity() {
		return packageQuantity;
	}
	public void setPackageQuantity(Integer packageQuantity) {
		this.packageQuantity = packageQuantity;
	}
	public String getColocacion() {
		return colocacion;
	}
	public void setColocacion(String colocacion) {
		this.colocacion = colocacion;
	}
}
