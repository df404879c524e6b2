/*
 * Holds one invoice line: its DetalleFacturaKey plus quantity, unit, identifiers, descriptions and
 * several amount and tax values, all as nullable wrapper types. No method computes or checks
 * anything; importe, importeSat and importeFinal are independent fields, so keeping them
 * consistent is up to whoever fills them.
 */
package com.lanvoria.infa.entity;

import java.io.Serializable;

public class DetalleFactura implements Serializable {

	private static final long serialVersionUID = 2966253754371867605L;

	/**
	 * Created eagerly so a fresh line can set folioControl, tipoFolio and partida through
	 * getDetalleFacturaKey() without a null check.
	 */
	private DetalleFacturaKey detalleFacturaKey = new DetalleFacturaKey();

	private Integer cantidad;

	private String unidad;

	private String noIdentificacion;

	private String descripcionXml;

	private String descripcion1;

	private Double valorUnitario;

	private Double importe;
	
	private Double impuestoImporte;

	private Double impuestoTasaoCuota;

	private String codProdServ;

	private String claveUnidad;

	private Double importeSat;
	
	private Double precioUnitarioBase;
	
	private Double importeFinal;

	public Double getImpuestoImporte() {
		return impuestoImporte;
	}

	public void setImpuestoImporte(Double impuestoImporte) {
		this.impuestoImporte = impuestoImporte;
	}

	public Double getImpuestoTasaoCuota() {
		return impuestoTasaoCuota;
	}

	public void setImpuestoTasaoCuota(Double impuestoTasaoCuota) {
		this.impuestoTasaoCuota = impuestoTasaoCuota;
	}

	public String getCodProdServ() {
		return codProdServ;
	}

	public void setCodProdServ(String codProdServ) {
		this.codProdServ = codProdServ;
	}

	public String getClaveUnidad() {
		return claveUnidad;
	}

	public void setClaveUnidad(String claveUnidad) {
		this.claveUnidad = claveUnidad;
	}

	/**
	 * Returns the held key object itself, so changes made on the returned object change this
	 * line's key directly.
	 */
	public DetalleFacturaKey getDetalleFacturaKey() {
		return detalleFacturaKey;
	}

	/**
	 * Accepts null, which replaces the eager default; after that getDetalleFacturaKey() returns
	 * null.
	 */
	public void setDetalleFacturaKey(DetalleFacturaKey detalleFacturaKey) {
		this.detalleFacturaKey = detalleFacturaKey;
	}

	public Integer getCantidad() {
		return cantidad;
	}

	public void setCantidad(Integer cantidad) {
		this.cantidad = cantidad;
	}

	public String getUnidad() {
		return unidad;
	}

	public void setUnidad(String unidad) {
		this.unidad = unidad;
	}

	public String getNoIdentificacion() {
		return noIdentificacion;
	}

	public void setNoIdentificacion(String noIdentificacion) {
		this.noIdentificacion = noIdentificacion;
	}

	public String getDescripcionXml() {
		return descripcionXml;
	}

	public void setDescripcionXml(String descripcionXml) {
		this.descripcionXml = descripcionXml;
	}

	public String getDescripcion1() {
		return descripcion1;
	}

	public void setDescripcion1(String descripcion1) {
		this.descripcion1 = descripcion1;
	}

	public Double getValorUnitario() {
		return valorUnitario;
	}

	public void setValorUnitario(Double valorUnitario) {
		this.valorUnitario = valorUnitario;
	}

	public Double getImporte() {
		return importe;
	}

	public void setImporte(Double importe) {
		this.importe = importe;
	}

	public Double getImporteSat() {
		return importeSat;
	}

	public void setImporteSat(Double importeSat) {
		this.importeSat = importeSat;
	}

	public Double getPrecioUnitarioBase() {
		return precioUnitarioBase;
	}

	public void setPrecioUnitarioBase(Double precioUnitarioBase) {
		this.precioUnitarioBase = precioUnitarioBase;
	}

	public Double getImporteFinal() {
		return importeFinal;
	}

	public void setImporteFinal(Double importeFinal) {
		this.importeFinal = importeFinal;
	}

}
