/*
 * Holds one part row for a warehouse together with an EP folio, a quantity, an order reference and
 * a dealer net amount, plus stock fields such as last-entry cost, an extension amount, a
 * last-movement date and indicator strings. Two getters derive display text: the last-movement
 * date and the folio split by dashes. Both return an empty string when their field is null. No
 * method computes extensionDll or dealerNet from other fields.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PartesMulasConEP implements Serializable {

	private static final long serialVersionUID = 6350540751013867907L;
	/**
	 * One formatter serves all instances, and each use is synchronized on it, because
	 * SimpleDateFormat is not thread-safe. Being static, it is left out of serialization.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	
	private String linea;
	private String descripcionMarca;
	private String almacen;
	private String nombreAlmacen;
	private String noParte;
	private String descripcion;
	private Integer saldoAlmacen;
	private BigDecimal costoUltEntDll;
	/**
	 * Stored independently of costoUltEntDll and saldoAlmacen. The class never multiplies them, so
	 * keeping this amount consistent with them is up to whoever fills the row.
	 */
	private BigDecimal extensionDll;
	private Date fechaUltMov;
	private String nonRetInd;
	private String replaceInd;
	private String cveMinMaxProt;	
	private String activityInd;
	private Integer packageQuantity;
	private String claveStock;
	private String folioEP;
	/**
	 * Integer wrapper: null means unset, and unboxing it throws NullPointerException.
	 */
	private Integer cantidad;
	private String referenciaPedido;
	/**
	 * BigDecimal holds the amount exactly. equals also compares scale, so test for equal values
	 * with compareTo.
	 */
	private BigDecimal dealerNet;
	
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
	public BigDecimal getExtensionDll() {
		return extensionDll;
	}
	public void setExtensionDll(BigDecimal extensionDll) {
		this.extensionDll = extensionDll;
	}
	/**
	 * Returns an empty string for a null date. Otherwise it returns the two-digit day, the month
	 * abbreviation of the JVM default locale and the four-digit year, separated by slashes.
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
	public Date getFechaUltMov() {
		return fechaUltMov;
	}
	public void setFechaUltMov(Date fechaUltMov) {
		this.fechaUltMov = fechaUltMov;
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
	public String getClaveStock() {
		return claveStock;
	}
	public void setClaveStock(String claveStock) {
		this.claveStock = claveStock;
	}
	public String getFolioEP() {
		return folioEP;
	}
	public void setFolioEP(String folioEP) {
		this.folioEP = folioEP;
	}
	public Integer getCantidad() {
		return cantidad;
	}
	public void setCantidad(Integer cantidad) {
		this.cantidad = cantidad;
	}
	public String getReferenciaPedido() {
		return referenciaPedido;
	}
	public void setReferenciaPedido(String referenciaPedido){
		this.referenciaPedido = referenciaPedido;
	}
	/**
	 * Inserts dashes after the second and fourth characters, so "9876543" becomes "98-76-543" and
	 * "1234" becomes "12-34-". Fewer than four characters makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public String getFolioEPFormateado(){
		String folioFormateado = "";
		if(folioEP != null){
			folioFormateado = folioEP.substring(0, 2) + "-" + folioEP.substring(2, 4) + "-" + folioEP.substring(4);
		}
		return folioFormateado;
	}
	public BigDecimal getDealerNet() {
		return dealerNet;
	}
	public void setDealerNet(BigDecimal dealerNet) {
		this.dealerNet = dealerNet;
	}
}
