/*
 * Key for a Paridad that combines a Moneda and a Date. It adds a helper that renders the date as
 * day, abbreviated month name and four-digit year.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * LLaves de Paridades 
 * */
public class ParidadKey implements Serializable {	
	private static final long serialVersionUID = -3466339273730447726L;

	/**
	 * One formatter is shared by every instance. SimpleDateFormat keeps mutable state, so
	 * getFechaFormateada locks on it while formatting, and as a static field it is not serialized
	 * with the key.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy"); 
	
	private Moneda moneda;
	private Date fecha;
		
	public Moneda getMoneda() {
		return moneda;
	}
	public void setMoneda(Moneda moneda) {
		this.moneda = moneda;
	}
	public Date getFecha() {
		return fecha;
	}
	
	/**
	 * Formatea al string la fecha
	 * */
	public String getFechaFormateada(){
		// A null date yields an empty string rather than null.
		String fecha = "";
		if(this.fecha != null){
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fecha);
			}
		}
		return fecha;
	}
	
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}
	
}
