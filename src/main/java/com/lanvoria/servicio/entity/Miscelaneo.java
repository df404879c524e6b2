/*
 * Bean for a miscelaneo entry: an integer id, a description, and creation, modification and
 * fechaBaja audit fields. getIdMiscelaneoFormateado() renders the id as zero-padded text through a
 * static DecimalFormat shared by all instances.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class Miscelaneo implements Serializable {
	private static final long serialVersionUID = 3224945297279406466L;
	/**
	 * At least two integer digits: 4 becomes "04", and 12 stays "12".
	 */
	private static final DecimalFormat idMiscelaneoFormato = new DecimalFormat("00");
	private Integer idMiscelaneo;
	private String descripcionMiscelaneo;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;
	
	public Miscelaneo() {}
	
	/**
	 * This method has no null check, so idMiscelaneo must be set first, because
	 * DecimalFormat.format rejects a null argument with IllegalArgumentException. The lock on the
	 * shared formatter keeps concurrent calls from corrupting its internal state.
	 */
	public String getIdMiscelaneoFormateado(){
		String idMiscelaneoFormateado;
		synchronized (idMiscelaneoFormato) {
			idMiscelaneoFormateado = idMiscelaneoFormato.format(idMiscelaneo);
		}
		return idMiscelaneoFormateado;
	}

	public Integer getIdMiscelaneo() {
		return idMiscelaneo;
	}

	public void setIdMiscelaneo(Integer idMiscelaneo) {
		this.idMiscelaneo = idMiscelaneo;
	}

	public String getDescripcionMiscelaneo() {
		return descripcionMiscelaneo;
	}

	public void setDescripcionMiscelaneo(String descripcionMiscelaneo) {
		this.descripcionMiscelaneo = descripcionMiscelaneo;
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
