/*
 * Holds a work code's numeric id and description plus creation, modification and fechaBaja audit
 * fields, and derives display text from them. getIdCodigoTrabajoFormateado pads the id to three
 * digits through a formatter shared by every instance, and getCodigoTrabajoDescripcionGrid joins
 * that padded id with the description for grid display.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class CodigoTrabajo implements Serializable{

	private static final long serialVersionUID = 3069844361931096970L;

	/**
	 * Pattern "000" forces at least three digits without capping them: 7 becomes "007", 45 becomes
	 * "045", 1234 stays "1234". One instance serves all objects, and DecimalFormat keeps internal
	 * state while formatting, so every use locks it.
	 */
	private static final DecimalFormat idCodigoTrabajosFormato = new DecimalFormat("000");
	
	private Integer idCodigoTrabajo;
	
	private String descripcionCodigoTrabajo;
	
	private Date fechaHoraCreacion;
	
	private String creadoPor;
		
	private Date fechaHoraModificacion;
	
	private String modificadoPor;
	
	private Date fechaBaja;

	public String getIdCodigoTrabajoFormateado(){
		String idCodigoTrabajoFormateado;
		synchronized (idCodigoTrabajosFormato) {
			// idCodigoTrabajo must be set before this call; the grid method checks it first.
			idCodigoTrabajoFormateado = idCodigoTrabajosFormato.format(idCodigoTrabajo);
		}
		return idCodigoTrabajoFormateado;
	}
	public Integer getIdCodigoTrabajo() {
		return idCodigoTrabajo;
	}

	public void setIdCodigoTrabajo(Integer idCodigoTrabajo) {
		this.idCodigoTrabajo = idCodigoTrabajo;
	}

	public String getDescripcionCodigoTrabajo() {
		return descripcionCodigoTrabajo;
	}

	public void setDescripcionCodigoTrabajo(String descripcionCodigoTrabajo) {
		this.descripcionCodigoTrabajo = descripcionCodigoTrabajo;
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

	/**
	 * Builds an "id - description" grid label: id 7 with "Motor" gives "007 - Motor", a null id
	 * gives " - Motor", a null or empty description gives "007", and neither gives an empty
	 * string.
	 */
	public String getCodigoTrabajoDescripcionGrid(){
		
		String codigoTrabajoDescripcion = "";
		
		if ( idCodigoTrabajo != null ){
			codigoTrabajoDescripcion = this.getIdCodigoTrabajoFormateado();
		}
		
		if (  descripcionCodigoTrabajo != null && !descripcionCodigoTrabajo.equals("") ){
			codigoTrabajoDescripcion += " - " + descripcionCodigoTrabajo;
		}
		
		return codigoTrabajoDescripcion;
	}
}
