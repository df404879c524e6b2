/*
 * Represents a comment on an opportunity as a serializable bean. Its identity lives in a separate
 * key object, and it carries the comment text, a date, a reference, a recipients string, a linked
 * activity and audit fields. The key and the activity start as empty instances. clone produces a
 * deep copy by delegating to the key's and the activity's own clone and copying dates and strings
 * field by field.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;
import java.util.Date;

public class ComentarioOportunidad implements Serializable {
	private static final long serialVersionUID = -5428108164788278515L;
	/**
	 * Created eagerly so the key's consecutivo, opportunity and branch can be filled without a
	 * null check first.
	 */
	private ComentarioOportunidadKey comentarioOportunidadKey = new ComentarioOportunidadKey();
	private String descripcioncomentario;
	private Date fecha;
	private String referencia;
	private String creadoPor;
	private String modificadoPor;
	private Date fechaHoraActualizacion;
	private Date fechaHoraCaptura;
	private String receptoresCorreosComentario;
	/**
	 * Also created eagerly; because an Actividad creates its own linked objects, building one
	 * comment builds a whole default activity graph too.
	 */
	private Actividad actividad = new Actividad();

	public String getDescripcioncomentario() {
		return this.descripcioncomentario;
	}

	public void setDescripcioncomentario(String descripcioncomentario) {
		this.descripcioncomentario = descripcioncomentario;
	}

	public String getReferencia() {
		return this.referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public String getCreadoPor() {
		return this.creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public String getModificadoPor() {
		return this.modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Actividad getActividad() {
		return this.actividad;
	}

	public void setActividad(Actividad actividad) {
		this.actividad = actividad;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public ComentarioOportunidadKey getComentarioOportunidadKey() {
		return comentarioOportunidadKey;
	}

	public void setComentarioOportunidadKey(ComentarioOportunidadKey comentarioOportunidadKey) {
		this.comentarioOportunidadKey = comentarioOportunidadKey;
	}

	public Date getFecha() {
		return fecha;
	}

	public Date getFechaHoraActualizacion() {
		return fechaHoraActualizacion;
	}

	public Date getFechaHoraCaptura() {
		return fechaHoraCaptura;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public void setFechaHoraActualizacion(Date fechaHoraActualizacion) {
		this.fechaHoraActualizacion = fechaHoraActualizacion;
	}

	public void setFechaHoraCaptura(Date fechaHoraCaptura) {
		this.fechaHoraCaptura = fechaHoraCaptura;
	}
	
	/**
	 * Each non-null field is copied into a fresh object. A null one is skipped and the copy keeps
	 * its initializer value, so a null key or activity in the source turns into an empty instance
	 * in the copy rather than null. The activity copy goes through Actividad.clone, so its own
	 * linked objects are deep-copied as well.
	 */
	public ComentarioOportunidad clone() {
		ComentarioOportunidad comentarioOportunidad = new ComentarioOportunidad();
		
		if(this.comentarioOportunidadKey != null)
			comentarioOportunidad.setComentarioOportunidadKey(this.comentarioOportunidadKey.clone());
		if(this.descripcioncomentario != null)
			comentarioOportunidad.setDescripcioncomentario(new String(this.descripcioncomentario.toString()));
		if(this.fecha != null)
			comentarioOportunidad.setFecha(new Date(this.fecha.getTime()));
		if(this.referencia != null)
			comentarioOportunidad.setReferencia(new String(this.referencia.toString()));
		if(this.creadoPor != null)
			comentarioOportunidad.setCreadoPor(new String(this.creadoPor.toString()));
		if(this.modificadoPor != null)
			comentarioOportunidad.setModificadoPor(new String(this.modificadoPor.toString()));
		if(this.fechaHoraActualizacion != null)
			comentarioOportunidad.setFechaHoraActualizacion(new Date(this.fechaHoraActualizacion.getTime()));
		if(this.fechaHoraCaptura != null)
			comentarioOportunidad.setFechaHoraCaptura(new Date(this.fechaHoraCaptura.getTime()));
		if(this.actividad != null)
			comentarioOportunidad.setActividad(this.actividad.clone());
		// Copied last, after the activity; the order does not matter, since each setter touches
		// only its own field.
		if(this.receptoresCorreosComentario != null)
			comentarioOportunidad.setReceptoresCorreosComentario(new String(this.receptoresCorreosComentario.toString()));
		
		return comentarioOportunidad;
	}

	public String getReceptoresCorreosComentario() {
		return receptoresCorreosComentario;
	}

	public void setReceptoresCorreosComentario(String receptoresCorreosComentario) {
		this.receptoresCorreosComentario = receptoresCorreosComentario;
	}

	
}
