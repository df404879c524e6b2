/*
 * Holds one status row: an Integer id, its description, and who created and last modified it and
 * when. Audit fields are plain values set by callers; nothing here stamps dates or users
 * automatically.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * A repair scheduling status with its description and audit fields.
 */
public class Estatus implements Serializable {
	private static final long serialVersionUID = -6187205374028459163L;
	private Integer idEstatus;
	private String descripcionEstatus;
	/**
	 * Dates are stored by reference, so later edits to a passed Date change this record.
	 */
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;

	/**
	 * An explicit no-argument constructor that leaves every field null; it is the only
	 * constructor, so instances are filled through the setters.
	 */
	public Estatus() {
	}

	public Integer getIdEstatus() {
		return idEstatus;
	}

	public void setIdEstatus(Integer idEstatus) {
		this.idEstatus = idEstatus;
	}

	public String getDescripcionEstatus() {
		return descripcionEstatus;
	}

	public void setDescripcionEstatus(String descripcionEstatus) {
		this.descripcionEstatus = descripcionEstatus;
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
}
