/*
 * Carries an area's numeric id and description together with creation, modification and fechaBaja
 * audit values. Every accessor stores or returns the field as is, with no validation or copying.
 * No constructor sets anything, so all seven instance fields start null until the caller fills
 * them.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class Area implements Serializable {

	private static final long serialVersionUID = 1811480140427747652L;
	/**
	 * Boxed Integer rather than int, so an unset id reads as null rather than 0.
	 */
	private Integer idArea;
	private String descripcionArea;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;

	public Integer getIdArea() {
		return idArea;
	}

	public void setIdArea(Integer idArea) {
		this.idArea = idArea;
	}

	public String getDescripcionArea() {
		return descripcionArea;
	}

	public void setDescripcionArea(String descripcionArea) {
		this.descripcionArea = descripcionArea;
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
	
}
