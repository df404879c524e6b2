/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de refacciones): renglon del reporte de cotizacion de una orden de reparacion; lo llena CotizacionesTempDaoJdbc.
 */
package com.lanvoria.fiprod.merefa.dto;

import java.math.BigDecimal;

public class ReporteCotizacionOrdenReparacionDto {
	private String uuid;
	private String folioQt;
	private String linea;
	private String coment1;
	private String folioOrC;
	private String partidaA;
	private String tipo;
	private String noParte;
	private String descripPa;
	private BigDecimal cantCot;
	private BigDecimal precioUni;
	private BigDecimal cargoGlo;
	private BigDecimal descueGlo;
	private BigDecimal impuesGlo;
	private String clienteRa;
	private String almacen;
	private String moneda;
	private String tipoCrRm;
	private BigDecimal preUniBa;
	private String convBeCo;
	private BigDecimal dctoPctje;
	private BigDecimal prBaCasc;
	private String descripcionMarcaRosetta;
	private String indicadorAdicionalFaltante;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getFolioQt() {
		return folioQt;
	}

	public void setFolioQt(String folioQt) {
		this.folioQt = folioQt;
	}

	public String getLinea() {
		return linea;
	}

	public void setLinea(String linea) {
		this.linea = linea;
	}

	public String getComent1() {
		return coment1;
	}

	public void setComent1(String coment1) {
		this.coment1 = coment1;
	}

	public String getFolioOrC() {
		return folioOrC;
	}

	public void setFolioOrC(String folioOrC) {
		this.folioOrC = folioOrC;
	}

	public String getPartidaA() {
		return partidaA;
	}

	public void setPartidaA(String partidaA) {
		this.partidaA = partidaA;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getNoParte() {
		return noParte;
	}

	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}

	public String getDescripPa() {
		return descripPa;
	}

	public void setDescripPa(String descripPa) {
		this.descripPa = descripPa;
	}

	public BigDecimal getCantCot() {
		return cantCot;
	}

	public void setCantCot(BigDecimal cantCot) {
		this.cantCot = cantCot;
	}

	public BigDecimal getPrecioUni() {
		return precioUni;
	}

	public void setPrecioUni(BigDecimal precioUni) {
		this.precioUni = precioUni;
	}

	public BigDecimal getCargoGlo() {
		return cargoGlo;
	}

	public void setCargoGlo(BigDecimal cargoGlo) {
		this.cargoGlo = cargoGlo;
	}

	public BigDecimal getDescueGlo() {
		return descueGlo;
	}

	public void setDescueGlo(BigDecimal descueGlo) {
		this.descueGlo = descueGlo;
	}

	public BigDecimal getImpuesGlo() {
		return impuesGlo;
	}

	public void setImpuesGlo(BigDecimal impuesGlo) {
		this.impuesGlo = impuesGlo;
	}

	public String getClienteRa() {
		return clienteRa;
	}

	public void setClienteRa(String clienteRa) {
		this.clienteRa = clienteRa;
	}

	public String getAlmacen() {
		return almacen;
	}

	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}

	public String getMoneda() {
		return moneda;
	}

	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}

	public String getTipoCrRm() {
		return tipoCrRm;
	}

	public void setTipoCrRm(String tipoCrRm) {
		this.tipoCrRm = tipoCrRm;
	}

	public BigDecimal getPreUniBa() {
		return preUniBa;
	}

	public void setPreUniBa(BigDecimal preUniBa) {
		this.preUniBa = preUniBa;
	}

	public String getConvBeCo() {
		return convBeCo;
	}

	public void setConvBeCo(String convBeCo) {
		this.convBeCo = convBeCo;
	}

	public BigDecimal getDctoPctje() {
		return dctoPctje;
	}

	public void setDctoPctje(BigDecimal dctoPctje) {
		this.dctoPctje = dctoPctje;
	}

	public BigDecimal getPrBaCasc() {
		return prBaCasc;
	}

	public void setPrBaCasc(BigDecimal prBaCasc) {
		this.prBaCasc = prBaCasc;
	}

	public String getDescripcionMarcaRosetta() {
		return descripcionMarcaRosetta;
	}

	public void setDescripcionMarcaRosetta(String descripcionMarcaRosetta) {
		this.descripcionMarcaRosetta = descripcionMarcaRosetta;
	}

	public String getIndicadorAdicionalFaltante() {
		return indicadorAdicionalFaltante;
	}

	public void setIndicadorAdicionalFaltante(String indicadorAdicionalFaltante) {
		this.indicadorAdicionalFaltante = indicadorAdicionalFaltante;
	}
}
