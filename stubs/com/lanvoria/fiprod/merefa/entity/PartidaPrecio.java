/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de refacciones): datos de precio comunes a las partidas Dpartqt y Dpartnv.
 */
package com.lanvoria.fiprod.merefa.entity;

public abstract class PartidaPrecio {
	private Double precioUni;
	private String opcionPre;
	private String usuarioPr;
	private String wsPrecio;
	private String fechaPr;
	private String descripPa;
	private Double preUniBa;
	private Double dctoPctje;
	private Double dctoImpor;
	private Double prBaProd;
	private Double prBaCasc;
	private Double impImport;
	private Double impTasa;
	private Double importe;
	private Double dctoImpgl;
	private Double preUni33;
	private Double descuentos;

	public Double getPrecioUni() {
		return precioUni;
	}

	public void setPrecioUni(Double precioUni) {
		this.precioUni = precioUni;
	}

	public String getOpcionPre() {
		return opcionPre;
	}

	public void setOpcionPre(String opcionPre) {
		this.opcionPre = opcionPre;
	}

	public String getUsuarioPr() {
		return usuarioPr;
	}

	public void setUsuarioPr(String usuarioPr) {
		this.usuarioPr = usuarioPr;
	}

	public String getWsPrecio() {
		return wsPrecio;
	}

	public void setWsPrecio(String wsPrecio) {
		this.wsPrecio = wsPrecio;
	}

	public String getFechaPr() {
		return fechaPr;
	}

	public void setFechaPr(String fechaPr) {
		this.fechaPr = fechaPr;
	}

	public String getDescripPa() {
		return descripPa;
	}

	public void setDescripPa(String descripPa) {
		this.descripPa = descripPa;
	}

	public Double getPreUniBa() {
		return preUniBa;
	}

	public void setPreUniBa(Double preUniBa) {
		this.preUniBa = preUniBa;
	}

	public Double getDctoPctje() {
		return dctoPctje;
	}

	public void setDctoPctje(Double dctoPctje) {
		this.dctoPctje = dctoPctje;
	}

	public Double getDctoImpor() {
		return dctoImpor;
	}

	public void setDctoImpor(Double dctoImpor) {
		this.dctoImpor = dctoImpor;
	}

	public Double getPrBaProd() {
		return prBaProd;
	}

	public void setPrBaProd(Double prBaProd) {
		this.prBaProd = prBaProd;
	}

	public Double getPrBaCasc() {
		return prBaCasc;
	}

	public void setPrBaCasc(Double prBaCasc) {
		this.prBaCasc = prBaCasc;
	}

	public Double getImpImport() {
		return impImport;
	}

	public void setImpImport(Double impImport) {
		this.impImport = impImport;
	}

	public Double getImpTasa() {
		return impTasa;
	}

	public void setImpTasa(Double impTasa) {
		this.impTasa = impTasa;
	}

	public Double getImporte() {
		return importe;
	}

	public void setImporte(Double importe) {
		this.importe = importe;
	}

	public Double getDctoImpgl() {
		return dctoImpgl;
	}

	public void setDctoImpgl(Double dctoImpgl) {
		this.dctoImpgl = dctoImpgl;
	}

	public Double getPreUni33() {
		return preUni33;
	}

	public void setPreUni33(Double preUni33) {
		this.preUni33 = preUni33;
	}

	public Double getDescuentos() {
		return descuentos;
	}

	public void setDescuentos(Double descuentos) {
		this.descuentos = descuentos;
	}
}
