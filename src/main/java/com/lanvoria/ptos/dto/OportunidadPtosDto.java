/*
 * Carries four Double factors and a set of search filters as a serializable bean with no logic of
 * its own. Each getter returns exactly what the matching setter stored, and every field starts
 * null until set.
 */
package com.lanvoria.ptos.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Clase de transferencia de datos con la información de Oportunidad Ptos.
 */
public class OportunidadPtosDto implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 3721284317612297266L;
	
	/**
	 * Boxed Double lets a caller leave a factor null instead of defaulting it to 0.0.
	 */
	private Double factorEdad;
	private Double tarifaPromedioManoObra;
	private Double ajustePromedioMiscelaneos;
	private Double ajustePromedioGPM;
	// PARAMETROS DE FILTROS DE BUSQUEDA
	private String cliente;
	/**
	 * The filters are all Strings, identifiers included, so any conversion falls to whoever reads
	 * them.
	 */
	private String industriaCat;
	private String cic;
	private String sucursal;
	private String almacen;
	/**
	 * Both dates are mutable java.util.Date values, and the setters and getters share the caller's
	 * reference rather than a copy.
	 */
	private Date fechaInicial;
	private Date fechaFinal;

	public Double getFactorEdad() {
		return factorEdad;
	}

	public void setFactorEdad(Double factorEdad) {
		this.factorEdad = factorEdad;
	}

	public Double getTarifaPromedioManoObra() {
		return tarifaPromedioManoObra;
	}

	public void setTarifaPromedioManoObra(Double tarifaPromedioManoObra) {
		this.tarifaPromedioManoObra = tarifaPromedioManoObra;
	}

	public Double getAjustePromedioMiscelaneos() {
		return ajustePromedioMiscelaneos;
	}

	public void setAjustePromedioMiscelaneos(Double ajustePromedioMiscelaneos) {
		this.ajustePromedioMiscelaneos = ajustePromedioMiscelaneos;
	}

	public Double getAjustePromedioGPM() {
		return ajustePromedioGPM;
	}

	public void setAjustePromedioGPM(Double ajustePromedioGPM) {
		this.ajustePromedioGPM = ajustePromedioGPM;
	}

	public String getCliente() {
		return cliente;
	}

	public void setCliente(String cliente) {
		this.cliente = cliente;
	}

	public String getIndustriaCat() {
		return industriaCat;
	}

	public void setIndustriaCat(String industriaCat) {
		this.industriaCat = industriaCat;
	}

	public String getCic() {
		return cic;
	}

	public void setCic(String cic) {
		this.cic = cic;
	}

	public String getSucursal() {
		return sucursal;
	}

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public String getAlmacen() {
		return almacen;
	}

	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}

	public Date getFechaInicial() {
		return fechaInicial;
	}

	public void setFechaInicial(Date fechaInicial) {
		this.fechaInicial = fechaInicial;
	}

	public Date getFechaFinal() {
		return fechaFinal;
	}

	public void setFechaFinal(Date fechaFinal) {
		this.fechaFinal = fechaFinal;
	}

}
