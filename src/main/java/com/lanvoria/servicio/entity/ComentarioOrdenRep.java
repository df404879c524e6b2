/*
 * Carries one comment on a repair order: a composite key made of a consecutivo and the
 * OrdenReparacion, the comment text, and who created and last modified it and when.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class ComentarioOrdenRep implements Serializable{

	private static final long serialVersionUID = 2209979727159573497L;

	private ComentarioOrdenRepKey comentarioOrdenRepKey;
	private String descripcionComentario;
	/**
	 * These audit fields have no defaults and stay null until a caller sets them.
	 */
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	
	/**
	 * The key is created here, so code filling a new comment can call
	 * getComentarioOrdenRepKey().setConsecutivo(...) without a null check; both key fields start
	 * null.
	 */
	public ComentarioOrdenRep() {
		super();
		this.comentarioOrdenRepKey = new ComentarioOrdenRepKey();
	}
	
	public ComentarioOrdenRepKey getComentarioOrdenRepKey() {
		return comentarioOrdenRepKey;
	}
	public void setComentarioOrdenRepKey(ComentarioOrdenRepKey comentarioOrdenRepKey) {
		this.comentarioOrdenRepKey = comentarioOrdenRepKey;
	}
	public String getDescripcionComentario() {
		return descripcionComentario;
	}
	public void setDescripcionComentario(String descripcionComentario) {
		this.descripcionComentario = descripcionComentario;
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
	public String getModificadoPor() {
		return modificadoPor;
	}
	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}
	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}
	
}
