/*
 * Holds one summary row of the inventory analysis per line and warehouse: five part counts, from
 * ceroLlamadasLanvoria through altoMovimiento, and a total derived from them.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;

public class AnalisisInventarioResumen implements Serializable{
	
	private static final long serialVersionUID = -2734717382960102076L;
	private String linea;
	private String descripcionMarca;
    private String almacen;
    private String nombreAlmacen;
    /**
     * These five counts feed getTotal; each must be set, because a null count makes the sum fail.
     */
    private Integer ceroLlamadasLanvoria;
    private Integer llamadasLanvoria;
    private Integer lentoMovimiento;
    private Integer medianoMovimiento;
    private Integer altoMovimiento;
    private Integer total;
    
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
	public Integer getCeroLlamadasLanvoria() {
		return ceroLlamadasLanvoria;
	}
	public void setCeroLlamadasLanvoria(Integer ceroLlamadasLanvoria) {
		this.ceroLlamadasLanvoria = ceroLlamadasLanvoria;
	}
	public Integer getLlamadasLanvoria() {
		return llamadasLanvoria;
	}
	public void setLlamadasLanvoria(Integer llamadasLanvoria) {
		this.llamadasLanvoria = llamadasLanvoria;
	}
	public Integer getLentoMovimiento() {
		return lentoMovimiento;
	}
	public void setLentoMovimiento(Integer lentoMovimiento) {
		this.lentoMovimiento = lentoMovimiento;
	}
	public Integer getMedianoMovimiento() {
		return medianoMovimiento;
	}
	public void setMedianoMovimiento(Integer medianoMovimiento) {
		this.medianoMovimiento = medianoMovimiento;
	}
	public Integer getAltoMovimiento() {
		return altoMovimiento;
	}
	public void setAltoMovimiento(Integer altoMovimiento) {
		this.altoMovimiento = altoMovimiento;
	}
	/**
	 * Recomputes total as the sum of the five counts on every read and stores it. For counts 2, 3,
	 * 4, 5 and 6 it returns 20, whatever setTotal stored earlier. Unboxing a null count throws
	 * NullPointerException, and a sum past Integer.MAX_VALUE wraps to a negative number.
	 */
	public Integer getTotal() {
		total = ceroLlamadasLanvoria + llamadasLanvoria + lentoMovimiento + medianoMovimiento + altoMovimiento;
		return total;
	}
	/**
	 * The stored value lasts only until the next getTotal call overwrites it.
	 */
	public void setTotal(Integer total) {
		this.total = total;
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
}
