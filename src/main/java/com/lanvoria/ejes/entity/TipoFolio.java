/*
 * Carries one folio type: a text identifier, its description, and who created and last changed it
 * and when.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.util.Date;

public class TipoFolio implements Serializable {
	private static final long serialVersionUID = 1689449154880643407L;

	/**
	 * No equals or hashCode is defined here, so two instances with the same identifier are still
	 * distinct in sets and maps.
	 */
	private String idTipoFolio;

	private String descripcionTipoFolio;

	private String creadoPor;
	/**
	 * Both Date fields are stored and returned as the same instances, so a caller that mutates one
	 * also changes this record.
	 */
	private Date fechaHoraCaptura;
	private String modificadoPor;
	private Date fechaHoraActualizacion;

	public String getIdTipoFolio() {
		return idTipoFolio;
	}

	public void setIdTipoFolio(String idTipoFolio) {
		this.idTipoFolio = idTipoFolio;
	}

	public String getDescripcionTipoFolio() {
		return descripcionTipoFolio;
	}

	public void setDescripcionTipoFolio(String descripcionTipoFolio) {
		this.descripcionTipoFolio = descripcionTipoFolio;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public Date getFechaHoraCaptura() {
		return fechaHoraCaptura;
	}

	public void setFechaHoraCaptura(Date fechaHoraCaptura) {
		this.fechaHoraCaptura = fechaHoraCaptura;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Date getFechaHoraActualizacion() {
		return fechaHoraActualizacion;
	}

	public void setFechaHoraActualizacion(Date fechaHoraActualizacion) {
		this.fechaHoraActualizacion = fechaHoraActualizacion;
	}
	
	
}
