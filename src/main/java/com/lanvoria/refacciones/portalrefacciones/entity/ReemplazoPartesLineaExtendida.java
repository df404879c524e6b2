/*
 * Holds one replacement row for a part line and warehouse as get/set properties, with three
 * helpers that derive display values. getAlmacenFormateado pads the numeric warehouse code to two
 * digits through a shared DecimalFormat that it locks; getFechaUltMovDate parses the stored yyMMdd
 * text into a Date, and getFechaUltMovFormateado builds on it to print day/month/year. The
 * last-movement date is kept as text, so its format is only checked when one of those helpers
 * runs.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ReemplazoPartesLineaExtendida
 *
 */
public class ReemplazoPartesLineaExtendida implements Serializable {


	private static final long serialVersionUID = 1319888066676652823L;
	
	/**
	 * Pattern "00" pads to at least two digits and never cuts longer numbers; shared by all
	 * instances, so it is used under its own lock.
	 */
	private static final DecimalFormat formatoAlmacen = new DecimalFormat("00");
	
	
	
	private String linea;
	private String almacen;
	private String nombreAlmacen;
	private String noParte;
	private String descripcionParte;
	private Double costoUltEnt;
	private Integer saldoAlmacen;
	/**
	 * Raw yyMMdd text rather than a Date; getFechaUltMovDate and getFechaUltMovFormateado read it.
	 */
	private String fechaUltMov;
	private Integer solUltAño;
	private Integer demUltAño;
	
	private Integer ventasEfectivasUltAño;
	
	private Integer demUltAñoLanvoria;
	
	
	private String indProteccion;
	private String reemplazo;
	private String tipoReemplazo;
	
	/**
	 * Returns the warehouse code padded to two digits: "5" gives "05", "12" stays "12", "123"
	 * stays "123"; null, empty or blank text gives an empty string. Short.valueOf does not trim,
	 * so text with surrounding spaces, letters, or a value outside the short range such as "40000"
	 * throws NumberFormatException to the caller.
	 */
	public String getAlmacenFormateado() {
		
		String almacenFormateado = "";
		
		if(almacen != null && !almacen.trim().equals("")) {
			
			Short codigoAlmacen = Short.valueOf(almacen);
			
			synchronized (formatoAlmacen) {
				almacenFormateado = formatoAlmacen.format(codigoAlmacen);
			}
		}
		
		return almacenFormateado;
		
	}
	
	

	
	public String getNoParte() {
		return noParte;
	}
	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}
	
	
	public String getLinea() {
		return linea;
	}
	public void setLinea(String linea) {
		this.linea = linea;
	}
	public String getAlmacen() {
		return almacen;
	}
	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}
	public String getDescripcionParte() {
		return descripcionParte;
	}
	public void setDescripcionParte(String descripcionParte) {
		this.descripcionParte = descripcionParte;
	}
	public Double getCostoUltEnt() {
		return costoUltEnt;
	}
	public void setCostoUltEnt(Double costoUltEnt) {
		this.costoUltEnt = costoUltEnt;
	}
	public Integer getSaldoAlmacen() {
		return saldoAlmacen;
	}
	public void setSaldoAlmacen(Integer saldoAlmacen) {
		this.saldoAlmacen = saldoAlmacen;
	}
	public String getFechaUltMovFormateado() {
		// Null or text that is not yyMMdd gives null, as in getFechaUltMovDate.
		Date fechaUltMov = getFechaUltMovDate();
		// A new formatter per call needs no lock; the month abbreviation follows the JVM default
		// locale.
		return (fechaUltMov == null) ? null : new SimpleDateFormat("dd/MMM/yyyy").format(fechaUltMov);
	}
	
	
	
/**
 * The last-movement text parsed as yyMMdd. It returns null when the text is null or does not match.
 */
public Date getFechaUltMovDate() {
		
		Date fechaUltMovDate = null;	
		
		// Created per call rather than shared, so no synchronization is needed. It is lenient by
		// default, so out-of-range month or day values roll over instead of failing, and the
		// two-digit year is placed in the century window SimpleDateFormat derives from the current
		// time.
		SimpleDateFormat formatoFechaUltMov = new SimpleDateFormat("yyMMdd");	
		
		if (fechaUltMov == null) {
			return null;
		}
		
		try {
			
			// parse(String) may stop before the end of the text, so characters after the six
			// digits do not cause a ParseException.
			fechaUltMovDate = formatoFechaUltMov.parse(fechaUltMov);		
			
			
		} catch (ParseException e) {
			// fecha con formato invalido: se regresa null
		}
		
		return fechaUltMovDate;
	}
	
	
	
	
	public String getFechaUltMov() {
		return fechaUltMov;
	}
	public void setFechaUltMov(String fechaUltMov) {
		this.fechaUltMov = fechaUltMov;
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

	
	
	public Integer getDemUltAñoLanvoria() {
		return demUltAñoLanvoria;
	}
	public void setDemUltAñoLanvoria(Integer demUltAñoLanvoria) {
		this.demUltAñoLanvoria = demUltAñoLanvoria;
	}
	public String getNombreAlmacen() {
		return nombreAlmacen;
	}
	public void setNombreAlmacen(String nombreAlmacen) {
		this.nombreAlmacen = nombreAlmacen;
	}
	public String getIndProteccion() {
		return indProteccion;
	}
	public void setIndProteccion(String indProteccion) {
		this.indProteccion = indProteccion;
	}
	public Integer getVentasEfectivasUltAño() {
		return ventasEfectivasUltAño;
	}
	public void setVentasEfectivasUltAño(Integer ventasEfectivasUltAño) {
		this.ventasEfectivasUltAño = ventasEfectivasUltAño;
	}
	public String getReemplazo() {
		return reemplazo;
	}
	public void setReemplazo(String reemplazo) {
		this.reemplazo = reemplazo;
	}
	public String getTipoReemplazo() {
		return tipoReemplazo;
	}
	public void setTipoReemplazo(String tipoReemplazo) {
		this.tipoReemplazo = tipoReemplazo;
	}

	

	
    
    
}
