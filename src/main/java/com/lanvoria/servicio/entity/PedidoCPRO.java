/*
 * Serializable data holder for a CPRO order. It is keyed by a PedidoCPROKey that the constructor
 * creates, and holds several dates, a PSO folio number and a comment. Each date has a plain
 * accessor and a read-only "Formateado" getter. That getter renders the date as text through one
 * static SimpleDateFormat, locked while in use, and returns an empty string when the date is null.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PedidoCPRO implements Serializable{

	private static final long serialVersionUID = 4582475737058918976L;
	
	/**
	 * SimpleDateFormat is not thread-safe, and this one instance is shared by every object, so
	 * each format call runs inside synchronized on it. The pattern gives a two-digit day, the
	 * default locale's short month name and a four-digit year, separated by slashes.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

	private PedidoCPROKey pedidoCPROKey;
	
	private Date fechaPedidoCPRO;
	
	/**
	 * Plain integer with no padding or formatting applied here.
	 */
	private Integer folioPSO;
	
	private Date fechaPedidoPSO;
	
	/**
	 * Estimated delivery date, kept apart from fechaEntrega so both values can be held at once.
	 */
	private Date fechaEstimadaEntrega;
	
	private Date fechaEntrega;
	
	private String comentario;

	/**
	 * Pre-creates the key so its parts can be filled through getPedidoCPROKey() without a null
	 * check.
	 */
	public PedidoCPRO() {
		this.pedidoCPROKey = new PedidoCPROKey();
	}
	
	public PedidoCPROKey getPedidoCPROKey() {
		return pedidoCPROKey;
	}

	public void setPedidoCPROKey(PedidoCPROKey pedidoCPROKey) {
		this.pedidoCPROKey = pedidoCPROKey;
	}

	public Date getFechaPedidoCPRO() {
		return fechaPedidoCPRO;
	}

	public void setFechaPedidoCPRO(Date fechaPedidoCPRO) {
		this.fechaPedidoCPRO = fechaPedidoCPRO;
	}
	
	
	public String getFechaPedidoCPROFormateado(){
		
		String fecha = "";
		
		// A null date returns "" rather than throwing. The three other formatted-date getters
		// below follow the same pattern.
		if(fechaPedidoCPRO != null)
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaPedidoCPRO);
			}
		
		return fecha;
	}

	public Integer getFolioPSO() {
		return folioPSO;
	}

	public void setFolioPSO(Integer folioPSO) {
		this.folioPSO = folioPSO;
	}

	public Date getFechaPedidoPSO() {
		return fechaPedidoPSO;
	}

	public void setFechaPedidoPSO(Date fechaPedidoPSO) {
		this.fechaPedidoPSO = fechaPedidoPSO;
	}
	
	
	public String getFechaPedidoPSOFormateado(){
		
		String fecha = "";
		
		if(fechaPedidoPSO != null)
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaPedidoPSO);
			}
		
		return fecha;
	}

	public Date getFechaEstimadaEntrega() {
		return fechaEstimadaEntrega;
	}

	public void setFechaEstimadaEntrega(Date fechaEstimadaEntrega) {
		this.fechaEstimadaEntrega = fechaEstimadaEntrega;
	}
	
	
	public String getFechaEstimadaEntregaFormateado(){
		
		String fecha = "";
		
		if(fechaEstimadaEntrega != null)
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEstimadaEntrega);
			}
		
		return fecha;
	}

	public Date getFechaEntrega() {
		return fechaEntrega;
	}

	public void setFechaEntrega(Date fechaEntrega) {
		this.fechaEntrega = fechaEntrega;
	}
	
	
	public String getFechaEntregaFormateado(){
		
		String fecha = "";
		
		if(fechaEntrega != null)
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEntrega);
			}
		
		return fecha;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}
	
	
	
}
