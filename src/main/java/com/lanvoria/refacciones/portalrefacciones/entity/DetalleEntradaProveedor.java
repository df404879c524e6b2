/*
 * Holds one line of a supplier receipt for a part: part data, yearly figures and stock keys; the
 * receipt's date, folio and received quantity; its pedimento, invoice, supplier and order; and
 * unit and extended costs. It is a plain serializable bean: every setter stores its argument as
 * given and no getter computes anything. Any relation among the quantity and cost fields must be
 * kept by the code that fills it.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.util.Date;

public class DetalleEntradaProveedor implements Serializable {
	
	private static final long serialVersionUID = 8373428654729949541L;
	private String linea;
	private String noParte;
	private String descripcion;
	private String almacen;
	/**
	 * These two are spelled Utl, while the Lanvoria pair is spelled Ult. Property names come from the
	 * getter and setter names under JavaBeans rules, so renaming either one changes the property
	 * name that mapping code sees.
	 */
	private String solUtlAño;
	/**
	 * Its accessors keep the same Utl spelling, which gives the property demUtlAño.
	 */
	private String demUtlAño;
	/**
	 * The four yearly figures are text here, unlike the Integer fields of
	 * AnalisisInventarioDetalle. Comparing or sorting them as strings puts "10" before "9", and
	 * values need parsing before arithmetic.
	 */
	private String solUltAñoLanvoria;
	private String demUltAñoLanvoria;
	/**
	 * claveStock and cveMinMaxProt are free text; no set of allowed values is enforced here.
	 */
	private String claveStock;
	private String cveMinMaxProt;
	private String nonRetIn;
	private String replaceIn;
	private String type;
	/**
	 * Stored and returned by reference, so a caller that changes the Date it passed in or received
	 * also changes this object.
	 */
	private Date fechaEP;
	private String folioEP;
	/**
	 * Boxed, so a missing quantity stays null rather than zero.
	 */
	private Integer cantidadRecibida;
	private String pedimento;
	private String factura;
	private String proveedor;
	private String pedido;
	/**
	 * The cost fields are boxed Doubles and may be null. Nothing here links costoUnitUsd and
	 * extensionUsd to cantidadRecibida, costoParte or coreCharge, so each holds whatever its
	 * setter received.
	 */
	private Double costoParte;
	private Double coreCharge;
	private Double costoUnitUsd;
	private Double extensionUsd;
	
	public String getLinea() {
		return linea;
	}
	public void setLinea(String linea) {
		this.linea = linea;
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
	public String getAlmacen() {
		return almacen;
	}
	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}
	public String getSolUtlAño() {
		return solUtlAño;
	}
	public void setSolUtlAño(String solUtlAño) {
		this.solUtlAño = solUtlAño;
	}
	public String getDemUtlAño() {
		return demUtlAño;
	}
	public void setDemUtlAño(String demUtlAño) {
		this.demUtlAño = demUtlAño;
	}
	public String getSolUltAñoLanvoria() {
		return solUltAñoLanvoria;
	}
	public void setSolUltAñoLanvoria(String solUltAñoLanvoria) {
		this.solUltAñoLanvoria = solUltAñoLanvoria;
	}
	public String getDemUltAñoLanvoria() {
		return demUltAñoLanvoria;
	}
	public void setDemUltAñoLanvoria(String demUltAñoLanvoria) {
		this.demUltAñoLanvoria = demUltAñoLanvoria;
	}
	public String getClaveStock() {
		return claveStock;
	}
	public void setClaveStock(String claveStock) {
		this.claveStock = claveStock;
	}
	public String getCveMinMaxProt() {
		return cveMinMaxProt;
	}
	public void setCveMinMaxProt(String cveMinMaxProt) {
		this.cveMinMaxProt = cveMinMaxProt;
	}
	public String getNonRetIn() {
		return nonRetIn;
	}
	public void setNonRetIn(String nonRetIn) {
		this.nonRetIn = nonRetIn;
	}
	public String getReplaceIn() {
		return replaceIn;
	}
	public void setReplaceIn(String replaceIn) {
		this.replaceIn = replaceIn;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public Date getFechaEP() {
		return fechaEP;
	}
	public void setFechaEP(Date fechaEP) {
		this.fechaEP = fechaEP;
	}
	public String getFolioEP() {
		return folioEP;
	}
	public void setFolioEP(String folioEP) {
		this.folioEP = folioEP;
	}
	public Integer getCantidadRecibida() {
		return cantidadRecibida;
	}
	public void setCantidadRecibida(Integer cantidadRecibida) {
		this.cantidadRecibida = cantidadRecibida;
	}
	public String getPedimento() {
		return pedimento;
	}
	public void setPedimento(String pedimento) {
		this.pedimento = pedimento;
	}
	public String getFactura() {
		return factura;
	}
	public void setFactura(String factura) {
		this.factura = factura;
	}
	public String getProveedor() {
		return proveedor;
	}
	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}
	public String getPedido() {
		return pedido;
	}
	public void setPedido(String pedido) {
		this.pedido = pedido;
	}
	public Double getCostoParte() {
		return costoParte;
	}
	public void setCostoParte(Double costoParte) {
		this.costoParte = costoParte;
	}
	public Double getCoreCharge() {
		return coreCharge;
	}
	public void setCoreCharge(Double coreCharge) {
		this.coreCharge = coreCharge;
	}
	public Double getCostoUnitUsd() {
		return costoUnitUsd;
	}
	public void setCostoUnitUsd(Double costoUnitUsd) {
		this.costoUnitUsd = costoUnitUsd;
	}
	public Double getExtensionUsd() {
		return extensionUsd;
	}
	public void setExtensionUsd(Double extensionUsd) {
		this.extensionUsd = extensionUsd;
	}
	
	
}
