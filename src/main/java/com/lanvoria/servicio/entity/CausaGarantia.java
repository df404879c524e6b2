/*
 * Holds an idCausaGarantia and its description with creation, modification and fechaBaja audit
 * values. Every method is a plain getter or setter, with no validation, copying or derived value.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class CausaGarantia implements Serializable {

	private static final long serialVersionUID = -1437540966569210167L;
	
	/**
	 * Boxed Integer, so an unset id reads as null rather than 0.
	 */
	private Integer idCausaGarantia;
	private String descripcionCausaGarantia;
	/**
	 * No constructor fills these audit fields, so they stay null until a caller sets them. The
	 * Date setters and getters store and return the caller's own Date object.
	 */
	private Date fechaHoraCreacion;
    private String creadoPor;
    private Date fechaHoraModificacion;
    private String modificadoPor;
    private Date fechaBaja;
	
	public Integer getIdCausaGarantia() {
		return idCausaGarantia;
	}

	public void setIdCausaGarantia(Integer idCausaGarantia) {
		this.idCausaGarantia = idCausaGarantia;
	}

	public String getDescripcionCausaGarantia() {
		return descripcionCausaGarantia;
	}

	public void setDescripcionCausaGarantia(String descripcionCausaGarantia) {
		this.descripcionCausaGarantia = descripcionCausaGarantia;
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
