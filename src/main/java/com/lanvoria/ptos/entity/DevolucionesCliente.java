/*
 * Holds the header of a customer return as flat values. These are the folio and its type, business
 * area, date, warehouse, customer number with its dv, tax id and name, seller, brand and total. It
 * also holds the related nota de venta folio and date, the refund type and the currency. Customer,
 * seller, warehouse and currency are plain numbers and strings rather than entity references, so
 * reading them needs no other object loaded. Nothing is computed or checked here.
 */
package com.lanvoria.ptos.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Encabezado de una devolución de cliente (nota de crédito) que se registra en PTOS.
 */
public class DevolucionesCliente implements Serializable {

	private static final long serialVersionUID = -3560248915702164826L;

	/**
	 * The folio control is the header's identifier, but no equals or hashCode uses it, so
	 * collections compare headers by identity.
	 */
	private String folioControl;
	private String tipoFolio;
	private String areaNegocio;
	private Date fechaDocumento;
	private Integer idAlmacen;
	/**
	 * The customer number and dvCliente are stored in separate fields and set independently.
	 */
	private Integer idCliente;
	private String dvCliente;
	private String rfc;
	private String razonSocial;
	private Integer idVendedor;
	private String nombreVendedor;
	private String marca;
	private String descripcionMarca;
	/**
	 * A boxed Double, so a missing total reads as null, and unboxing it in arithmetic throws
	 * NullPointerException.
	 */
	private Double totalDcMn;
	private String tipoDc;
	/**
	 * folioNv and fechaNv refer to a related document and are set independently of each other.
	 */
	private String folioNv;
	private Date fechaNv;
	private String tipoReembolso;
	/**
	 * The currency is a String code here, whereas Bitacorasefa holds a Moneda object.
	 */
	private String moneda;

	public String getFolioControl() {
		return folioControl;
	}
	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}
	public String getTipoFolio() {
		return tipoFolio;
	}
	public void setTipoFolio(String tipoFolio) {
		this.tipoFolio = tipoFolio;
	}
	public String getAreaNegocio() {
		return areaNegocio;
	}
	public void setAreaNegocio(String areaNegocio) {
		this.areaNegocio = areaNegocio;
	}
	public Date getFechaDocumento() {
		return fechaDocumento;
	}
	public void setFechaDocumento(Date fechaDocumento) {
		this.fechaDocumento = fechaDocumento;
	}
	public Integer getIdAlmacen() {
		return idAlmacen;
	}
	public void setIdAlmacen(Integer idAlmacen) {
		this.idAlmacen = idAlmacen;
	}
	public Integer getIdCliente() {
		return idCliente;
	}
	public void setIdCliente(Integer idCliente) {
		this.idCliente = idCliente;
	}
	public String getDvCliente() {
		return dvCliente;
	}
	public void setDvCliente(String dvCliente) {
		this.dvCliente = dvCliente;
	}
	public String getRfc() {
		return rfc;
	}
	public void setRfc(String rfc) {
		this.rfc = rfc;
	}
	public String getRazonSocial() {
		return razonSocial;
	}
	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}
	public Integer getIdVendedor() {
		return idVendedor;
	}
	public void setIdVendedor(Integer idVendedor) {
		this.idVendedor = idVendedor;
	}
	public String getNombreVendedor() {
		return nombreVendedor;
	}
	public void setNombreVendedor(String nombreVendedor) {
		this.nombreVendedor = nombreVendedor;
	}
	public String getMarca() {
		return marca;
	}
	public void setMarca(String marca) {
		this.marca = marca;
	}
	public String getDescripcionMarca() {
		return descripcionMarca;
	}
	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}
	public Double getTotalDcMn() {
		return totalDcMn;
	}
	public void setTotalDcMn(Double totalDcMn) {
		this.totalDcMn = totalDcMn;
	}
	public String getTipoDc() {
		return tipoDc;
	}
	public void setTipoDc(String tipoDc) {
		this.tipoDc = tipoDc;
	}
	public String getFolioNv() {
		return folioNv;
	}
	public void setFolioNv(String folioNv) {
		this.folioNv = folioNv;
	}
	public Date getFechaNv() {
		return fechaNv;
	}
	public void setFechaNv(Date fechaNv) {
		this.fechaNv = fechaNv;
	}
	public String getTipoReembolso() {
		return tipoReembolso;
	}
	public void setTipoReembolso(String tipoReembolso) {
		this.tipoReembolso = tipoReembolso;
	}
	public String getMoneda() {
		return moneda;
	}
	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}
}
