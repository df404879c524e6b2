/*
 * Holds one part's row in the detailed inventory analysis: line, brand, warehouse, part number,
 * costs, warehouse balance, yearly figures and flags. Besides plain accessors, it turns the raw
 * fechaUltMov text, expected as yyMMdd, into a Date or into dd/MM/yyyy text. Both conversions
 * parse afresh on each call and yield null when the text does not parse. Nothing is cached, so
 * setting fechaUltMov is enough to change what they return.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AnalisisInventarioDetalle implements Serializable {
	
	private static final long serialVersionUID = -4920349898443806454L;
	private String linea;
    private String marca;
    private String descripcionMarca;
    private String almacen;
    private String nombreAlmacen;
    private String noParte;
    private String descripcionPart;
    private Double costoUltEnt;
    private Integer saldoAlmacen;
    /**
     * Stored as given; nothing here derives it from costoUltEnt and saldoAlmacen.
     */
    private Double costoExt;
    /**
     * Raw date text in yyMMdd form; the two derived getters below read it, and it is the only date
     * source in the class.
     */
    private String fechaUltMov;
    private String nonRetIn;
    private String replaceIn;
    private Integer solUltAño;
    private Integer demUltAño;
    /**
     * These Lanvoria yearly figures sit apart from solUltAño and demUltAño. All four are boxed and
     * may be null.
     */
    private Integer solUltAñoLanvoria;
    private Integer demUltAñoLanvoria;
    private String indProteccion;
    private String tipo;
    
    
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
	public String getDescripcionPart() {
		return descripcionPart;
	}
	public void setDescripcionPart(String descripcionPart) {
		this.descripcionPart = descripcionPart;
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
	/**
	 * Parses fechaUltMov as yyMMdd and reprints it as dd/MM/yyyy, so six digits holding year,
	 * month and day come back as day/month/four-digit year. As a getter, it also appears as a
	 * read-only fechaUltMovFormateado property to bean introspection.
	 */
	public String getFechaUltMovFormateado() {
		Date fechaUltMov = null;
		String fecha = null;
		// New formatters are created on every call because SimpleDateFormat keeps mutable state,
		// and a shared instance would need a lock. With yy, the parser places the year between 80
		// years before and 20 years after the formatter's creation.
		SimpleDateFormat formatoFechaUltMov = new SimpleDateFormat("yyMMdd");
		SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
		try {
			fechaUltMov = formatoFechaUltMov.parse(this.fechaUltMov);
			fecha = formatoFecha.format(fechaUltMov);
		} catch (ParseException p) {}
		return fecha;
	}
	public Date getFechaUltMovDate() {
		Date fechaUltMovDate = null;
		SimpleDateFormat formatoFechaUltMov = new SimpleDateFormat("yyMMdd");
		try {
			fechaUltMovDate = formatoFechaUltMov.parse(this.fechaUltMov);
		} catch (ParseException p) {}
		return fechaUltMovDate;
	}
	public String getFechaUltMov() {
		return fechaUltMov;
	}
	public void setFechaUltMov(String fechaUltMov) {
		this.fechaUltMov = fechaUltMov;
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
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public Integer getSolUltAñoLanvoria() {
		return solUltAñoLanvoria;
	}
	public void setSolUltAñoLanvoria(Integer solUltAñoLanvoria) {
		this.solUltAñoLanvoria = solUltAñoLanvoria;
	}
	public Integer getDemUltAñoLanvoria() {
		return demUltAñoLanvoria;
	}
	public void setDemUltAñoLanvoria(Integer demUltAñoLanvoria) {
		this.demUltAñoLanvoria = demUltAñoLanvoria;
	}
	public Double getCostoExt() {
		return costoExt;
	}
	public void setCostoExt(Double costoExt) {
		this.costoExt = costoExt;
	}
	public String getDescripcionMarca() {
		return descripcionMarca;
	}
	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}
	public String getNombreAlmacen() {
		return nombreAlmacen;
	}
	public void setNombreAlmacen(String nombreAlmacen) {
		this.nombreAlmacen = nombreAlmacen;
	}
	public String getMarca() {
		return marca;
	}
	public void setMarca(String marca) {
		this.marca = marca;
	}
	public String getIndProteccion() {
		return indProteccion;
	}
	public void setIndProteccion(String indProteccion) {
		this.indProteccion = indProteccion;
	}
	
	
}
