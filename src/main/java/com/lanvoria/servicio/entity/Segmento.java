/*
 * A serializable bean for a segmento: an id, a secuenciaSegmento number, a description, a
 * CodigoComponente link, creation and modification stamps with a user string beside each, and a
 * fechaBaja date. It holds no logic. Each getter returns the field as stored, and each setter
 * overwrites it without checks, so nulls and repeated sequence numbers pass through unchanged. The
 * Date getters hand back the stored object itself, so mutating a returned Date alters this bean.
 * Serializing an instance also serializes its CodigoComponente.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class Segmento implements Serializable {
	
	/**
	 * Fixed so that streams written by a compatible form of this class still deserialize; changing
	 * the value makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -198809422482217958L;
	
	
	private Integer idSegmento;
	private Integer secuenciaSegmento;
	private String descripcionSegmento;
	private CodigoComponente codigoComponente;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;
	
	
	public Integer getIdSegmento() {
		return idSegmento;
	}
	
	public void setIdSegmento(Integer idSegmento) {
		this.idSegmento = idSegmento;
	}
	
	public Integer getSecuenciaSegmento() {
		return secuenciaSegmento;
	}
	
	public void setSecuenciaSegmento(Integer secuenciaSegmento) {
		this.secuenciaSegmento = secuenciaSegmento;
	}
	
	public String getDescripcionSegmento() {
		return descripcionSegmento;
	}
	
	public void setDescripcionSegmento(String descripcionSegmento) {
		this.descripcionSegmento = descripcionSegmento;
	}
	
	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}
	
	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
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
