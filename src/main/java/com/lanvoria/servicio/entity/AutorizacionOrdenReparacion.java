/*
 * Holds a record identified by an AutorizacionOrdenReparacionKey, with a date, a comment, a
 * fechaVigencia and audit values. It formats the date for display through one SimpleDateFormat
 * shared by all instances.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AutorizacionOrdenReparacion implements Serializable {

	private static final long serialVersionUID = -7698707016234429118L;
	/**
	 * Produces a two-digit day, the month's abbreviated name in the JVM's default locale and a
	 * four-digit year, separated by slashes, so the month text changes with the locale.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

	private AutorizacionOrdenReparacionKey autorizacionOrdenReparacionKey;
	private Date fecha;
	private String comentario;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;
	private Date fechaVigencia;
	
	public AutorizacionOrdenReparacion() {
		// The key is created up front so callers can fill its parts through
		// getAutorizacionOrdenReparacionKey() without a null check.
		// setAutorizacionOrdenReparacionKey can still replace it, including with null.
		autorizacionOrdenReparacionKey = new AutorizacionOrdenReparacionKey();
	}

	public AutorizacionOrdenReparacionKey getAutorizacionOrdenReparacionKey() {
		return autorizacionOrdenReparacionKey;
	}

	public void setAutorizacionOrdenReparacionKey(AutorizacionOrdenReparacionKey autorizacionOrdenReparacionKey) {
		this.autorizacionOrdenReparacionKey = autorizacionOrdenReparacionKey;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}
	
	public String getFechaFormateada(){
		String fecha = "";
		
		if( this.fecha != null){
			// SimpleDateFormat keeps mutable calendar state, so the shared static instance is
			// locked while formatting; a null fecha returns the empty string.
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fecha);
			}
		}
		
		return fecha;
	}

	public Date getFechaVigencia() {
		return fechaVigencia;
	}

	public void setFechaVigencia(Date fechaVigencia) {
		this.fechaVigencia = fechaVigencia;
	}

}
