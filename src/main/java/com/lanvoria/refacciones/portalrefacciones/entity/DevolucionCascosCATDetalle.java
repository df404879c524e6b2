/*
 * Holds one detail row that pairs an NV folio and date with a DC folio and date for a part,
 * client, reference and quantity. Its Formateado getters render the dates as dd/MMM/yyyy and split
 * the folios with dashes; null dates or folios render as empty strings.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DevolucionCascosCATDetalle implements Serializable {
	private static final long serialVersionUID = 6816636185841482841L;
	/**
	 * One formatter is shared by all instances, so each use locks on it, because SimpleDateFormat
	 * keeps mutable state. MMM prints the abbreviated month name in the JVM's default locale.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	private	String folioNV;
	private	String cliente;
	private	Date fechaNV;
	private String referencia;
	private String folioDC;
	private	Date fechaDC;
	private String noParte;
	private String descripcion;
	private	Integer cantidad;
	
	public String getFolioNV() {
		return folioNV;
	}
	
	public void setFolioNV(String folioNV) {
		this.folioNV = folioNV;
	}
	
	public Date getFechaNV() {
		return fechaNV;
	}
	
	public void setFechaNV(Date fechaNV) {
		this.fechaNV = fechaNV;
	}
	
	public String getFolioDC() {
		return folioDC;
	}
	
	public void setFolioDC(String folioDC) {
		this.folioDC = folioDC;
	}
	
	public Date getFechaDC() {
		return fechaDC;
	}
	
	public void setFechaDC(Date fechaDC) {
		this.fechaDC = fechaDC;
	}
	
	public String getNoParte() {
		return noParte;
	}
	
	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}
	
	public Integer getCantidad() {
		return cantidad;
	}
	
	public void setCantidad(Integer cantidad) {
		this.cantidad = cantidad;
	}

	public String getFechaNVFormateada() {
		String fechaFormateada = "";
		if(fechaNV != null) {
			synchronized (formatoFecha) {
				fechaFormateada = formatoFecha.format(fechaNV);
			}
		}
		return fechaFormateada;
	}
	
	public String getFechaDCFormateada() {
		String fechaFormateada = "";
		if(fechaDC != null) {
			synchronized (formatoFecha) {
				fechaFormateada = formatoFecha.format(fechaDC);
			}
		}
		return fechaFormateada;
	}
	
	public String getFolioNVFormateado() {
		String folioFormateado = "";
		if(folioNV != null) {
			// Splits after the second and fourth characters, so "12345678" becomes "12-34-5678".
			// The folio needs at least four characters, since substring throws
			// StringIndexOutOfBoundsException on shorter text.
			folioFormateado = folioNV.substring(0, 2) + "-" + folioNV.substring(2, 4) + "-" + folioNV.substring(4);
		}
		return folioFormateado;
	}
	
	public String getFolioDCFormateado() {
		String folioFormateado = "";
		if(folioDC != null) {
			// Same split as the NV folio, with the same four-character minimum.
			folioFormateado = folioDC.substring(0, 2) + "-" + folioDC.substring(2, 4) + "-" + folioDC.substring(4);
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

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}
	
}
