/*
 * Holds one comment on a repair schedule: a composite key of consecutivo and
 * ProgramacionReparacion, the comment text, a receptoresCorreosComentario string, an origen
 * string, and creation and modification audit fields. Apart from those two extra strings it has
 * the same shape as ComentarioOrdenRep.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class ComentarioProgramacionRep implements Serializable{

	/**
	 * Same number as ComentarioOrdenRep's; serialization matches a stream by class name as well as
	 * by this id, so the shared value does not let one class read the other's data.
	 */
	private static final long serialVersionUID = 2209979727159573497L;
	
	private ComentarioProgramacionRepKey comentarioProgramacionRepKey;
	private String descripcionComentario;
	private String receptoresCorreosComentario;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private String origen;
	
	/**
	 * The key is created here so callers can set its consecutivo and programacionReparacion
	 * through the getter on a new object; both start null.
	 */
	public ComentarioProgramacionRep() {
		super();
		this.comentarioProgramacionRepKey = new ComentarioProgramacionRepKey();
	}
	
	public ComentarioProgramacionRepKey getComentarioProgramacionRepKey() {
		return comentarioProgramacionRepKey;
	}
	public void setComentarioProgramacionRepKey(ComentarioProgramacionRepKey comentarioProgramacionRepKey) {
		this.comentarioProgramacionRepKey = comentarioProgramacionRepKey;
	}
	public String getDescripcionComentario() {
		return descripcionComentario;
	}
	public void setDescripcionComentario(String descripcionComentario) {
		this.descripcionComentario = descripcionComentario;
	}
	public String getReceptoresCorreosComentario() {
		return receptoresCorreosComentario;
	}
	public void setReceptoresCorreosComentario(String receptoresCorreosComentario) {
		this.receptoresCorreosComentario = receptoresCorreosComentario;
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

	public String getOrigen() {
		return origen;
	}

	public void setOrigen(String origen) {
		this.origen = origen;
	}
	
}
