/*
 * Holds one summary row pairing a folio, a client and a part with two dates, a day count and three
 * quantities, and turns the dates and the folio into display strings. Nothing is computed from the
 * quantities, so cantidadPendiente and dias hold only what a caller stores. The three formatted
 * getters read their field and return an empty string, not null, when it is null.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DevolucionCascosCATResumen implements Serializable {

	private static final long serialVersionUID = 8131788662466133469L;
	/**
	 * One formatter is shared by every instance, so each use locks on it, because SimpleDateFormat
	 * keeps mutable state and is not thread-safe. Output is a two-digit day, the month
	 * abbreviation of the JVM default locale and a four-digit year.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	
	private String folioNV;
	private String cliente;
	private String noParte;
	private String descripcion;	
	private Date fechaNV;
	private Date fechaUltimaDC;
	private Integer dias;
	private Integer cantidadNV;
	private Integer cantidadDC;
	private Integer cantidadPendiente;
	
	public String getFolioNV() {
		return folioNV;
	}
	public void setFolioNV(String folioNV) {
		this.folioNV = folioNV;
	}
	public String getNoParte() {
		return noParte;
	}
	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}
	public Date getFechaNV() {
		return fechaNV;
	}
	public void setFechaNV(Date fechaNV) {
		this.fechaNV = fechaNV;
	}
	public Date getFechaUltimaDC() {
		return fechaUltimaDC;
	}
	public void setFechaUltimaDC(Date fechaUltimaDC) {
		this.fechaUltimaDC = fechaUltimaDC;
	}
	public Integer getDias() {
		return dias;
	}
	public void setDias(Integer dias) {
		this.dias = dias;
	}
	public Integer getCantidadNV() {
		return cantidadNV;
	}
	public void setCantidadNV(Integer cantidadNV) {
		this.cantidadNV = cantidadNV;
	}
	public Integer getCantidadDC() {
		return cantidadDC;
	}
	public void setCantidadDC(Integer cantidadDC) {
		this.cantidadDC = cantidadDC;
	}
	public Integer getCantidadPendiente() {
		return cantidadPendiente;
	}
	public void setCantidadPendiente(Integer cantidadPendiente) {
		this.cantidadPendiente = cantidadPendiente;
	}
	public String getFechaNVFormateada(){
		String fechaFormateada = "";
		if(fechaNV != null){
			synchronized (formatoFecha) {
				fechaFormateada = formatoFecha.format(fechaNV);
			}
		}
		return fechaFormateada;
	}
	public String getFechaUltimaDCFormateada(){
		String fechaFormateada = "";
		if(fechaUltimaDC != null){
			synchronized (formatoFecha) {
				fechaFormateada = formatoFecha.format(fechaUltimaDC);
			}
		}
		return fechaFormateada;
	}
	/**
	 * Splits the folio after its second and fourth characters, so "1234567" becomes "12-34-567". A
	 * folio shorter than four characters makes substring throw StringIndexOutOfBoundsException.
	 */
	public String getFolioNVFormateado(){
		String folioFormateado = "";
		if(folioNV != null){
			folioFormateado = folioNV.substring(0, 2) + "-" + folioNV.substring(2, 4) + "-" + folioNV.substring(4);
		}
		return folioFormateado;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public String getCliente() {
		return cliente;
	}
	public void setCliente(String cliente) {
		this.cliente = cliente;
	}
}
