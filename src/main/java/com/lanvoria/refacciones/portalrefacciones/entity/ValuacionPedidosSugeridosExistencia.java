/*
 * Serializable bean carrying one row of suggested-order data: order identifiers, a part number and
 * description, a suggested quantity, two BigDecimal amounts, stock counts, three last-year counts,
 * a last-movement date and several indicator codes. Every field is set and read through plain
 * accessors with no validation. The two Date fields also get formatted getters that render through
 * one shared static formatter and return an empty string when the date is null.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ValuacionPedidosSugeridosExistencia implements Serializable {

	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize against this class.
	 */
	private static final long serialVersionUID = 5509727966976124898L;
	/**
	 * Static, so one instance is shared by every bean and is not part of the serialized state.
	 * SimpleDateFormat keeps mutable state while formatting and is not thread-safe, which is why
	 * both formatted getters lock on it. The pattern gives a two-digit day, an abbreviated month
	 * name in the JVM default locale and a four-digit year, separated by slashes.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	private String tipoPedido;
	private String linea;
	private String proveedor;
	private String almacen;
	private String consecutivo;
	private String pedido;
	private Date fechaCreacion;
	private String noParte;
	private String descripcion;
	/**
	 * Counts are Integer wrappers, so an unset value stays null instead of zero, and auto-unboxing
	 * it in arithmetic throws NullPointerException.
	 */
	private Integer cantidadSugerida;
	private BigDecimal dealerNet;
	/**
	 * Capitalised unlike the other fields; its accessors are still named getExtension and
	 * setExtension.
	 */
	private BigDecimal Extension;
	private Integer saldoAlmacen;
	private Integer disponible;
	private Integer packageQuantity;
	private Integer solicitudesUltAño;
	private Integer demandasUltAño;
	private Integer ventasEfecUltAño;
	private Date fechaUltMov;
	private String claveStock;
	private String nonRetInd;
	private String replaceInd;
	private String cveMinMaxProt;
	private String activityInd;
	
	public String getTipoPedido() {
		return tipoPedido;
	}

	public void setTipoPedido(String tipoPedido) {
		this.tipoPedido = tipoPedido;
	}

	public String getLinea() {
		return linea;
	}

	public void setLinea(String linea) {
		this.linea = linea;
	}

	public String getProveedor() {
		return proveedor;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public String getAlmacen() {
		return almacen;
	}

	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}

	public String getConsecutivo() {
		return consecutivo;
	}

	public void setConsecutivo(String consecutivo) {
		this.consecutivo = consecutivo;
	}

	public String getPedido() {
		return pedido;
	}

	public void setPedido(String pedido) {
		this.pedido = pedido;
	}

	public Date getFechaCreacion() {
		return fechaCreacion;
	}

	public void setFechaCreacion(Date fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}
	
	/**
	 * Returns an empty string instead of null for a missing date, so callers can display the
	 * result directly.
	 */
	public String getFechaCreacionFormateada(){
		String fechaFormateada = "";
		if(this.fechaCreacion != null){
			// The lock covers only the format call and is the same monitor that
			// getFechaUltMovFormateada uses on every instance.
			synchronized (formatoFecha) {
				fechaFormateada = formatoFecha.format(this.fechaCreacion);
			}
		}
		
		return fechaFormateada;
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

	public Integer getCantidadSugerida() {
		return cantidadSugerida;
	}

	public void setCantidadSugerida(Integer cantidadSugerida) {
		this.cantidadSugerida = cantidadSugerida;
	}

	public BigDecimal getDealerNet() {
		return dealerNet;
	}

	public void setDealerNet(BigDecimal dealerNet) {
		this.dealerNet = dealerNet;
	}

	public BigDecimal getExtension() {
		return Extension;
	}

	public void setExtension(BigDecimal extension) {
		Extension = extension;
	}

	public Integer getSaldoAlmacen() {
		return saldoAlmacen;
	}

	public void setSaldoAlmacen(Integer saldoAlmacen) {
		this.saldoAlmacen = saldoAlmacen;
	}

	public Integer getDisponible() {
		return disponible;
	}

	public void setDisponible(Integer disponible) {
		this.disponible = disponible;
	}

	public Integer getPackageQuantity() {
		return packageQuantity;
	}

	public void setPackageQuantity(Integer packageQuantity) {
		this.packageQuantity = packageQuantity;
	}

	public Integer getSolicitudesUltAño() {
		return solicitudesUltAño;
	}

	public void setSolicitudesUltAño(Integer solicitudesUltAño) {
		this.solicitudesUltAño = solicitudesUltAño;
	}

	public Integer getDemandasUltAño() {
		return demandasUltAño;
	}

	public void setDemandasUltAño(Integer demandasUltAño) {
		this.demandasUltAño = demandasUltAño;
	}

	public Integer getVentasEfecUltAño() {
		return ventasEfecUltAño;
	}

	public void setVentasEfecUltAño(Integer ventasEfecUltAño) {
		this.ventasEfecUltAño = ventasEfecUltAño;
	}

	public Date getFechaUltMov() {
		return fechaUltMov;
	}
	
	/**
	 * Same rule as getFechaCreacionFormateada: an empty string for a null date, otherwise the date
	 * formatted under the shared formatter's lock.
	 */
	public String getFechaUltMovFormateada(){
		String fechaFormateada = "";
		if(this.fechaUltMov != null){
			synchronized (formatoFecha) {
				fechaFormateada = formatoFecha.format(this.fechaUltMov);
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
	
}
