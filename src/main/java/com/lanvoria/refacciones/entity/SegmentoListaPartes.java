/*
 * Describes one segment of a parts list: a composite key that links a segment number to its owning
 * ListaPartes, plus a description, a segment code and audit fields. Accessors only read or replace
 * fields.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.util.Date;

public class SegmentoListaPartes implements Serializable{
	
	/**
	 * Fixed serialization version; changing it breaks reading previously serialized segments.
	 */
	private static final long serialVersionUID = 5855042831451362391L;
	
	/**
	 * Created eagerly so callers can set the segment id and owning list through the getter without
	 * building a key first.
	 */
	private SegmentoListaPartesKey segmentoListaPartesKey = new SegmentoListaPartesKey();
	private String descripcionSegmentoListaPartes;
	private String creadoPor;
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	/**
	 * Independent of the key's numeric segment id; nothing here keeps the two in step.
	 */
	private String codigoSegmento;
	
	
	public String getDescripcionSegmentoListaPartes() {
		return descripcionSegmentoListaPartes;
	}
	public void setDescripcionSegmentoListaPartes(String descripcionSegmentoListaPartes) {
		this.descripcionSegmentoListaPartes = descripcionSegmentoListaPartes;
	}
	public String getCreadoPor() {
		return creadoPor;
	}
	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}
	/**
	 * Dates are stored and returned by reference, so mutating a returned Date alters this segment.
	 */
	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}
	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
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
	public SegmentoListaPartesKey getSegmentoListaPartesKey() {
		return segmentoListaPartesKey;
	}
	/**
	 * Replaces the key object itself, so the passed instance is shared, not copied.
	 */
	public void setSegmentoListaPartesKey(SegmentoListaPartesKey segmentoListaPartesKey) {
		this.segmentoListaPartesKey = segmentoListaPartesKey;
	}
	public String getCodigoSegmento() {
		return codigoSegmento;
	}
	public void setCodigoSegmento(String codigoSegmento) {
		this.codigoSegmento = codigoSegmento;
	}

}
