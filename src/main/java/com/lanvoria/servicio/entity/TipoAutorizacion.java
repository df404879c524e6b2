/*
 * A serializable bean for a TipoAutorizacion: an id, a description, creation and modification
 * stamps with a user string beside each, and a fechaBaja date. It only stores and returns values
 * without checks, so nulls and repeated ids pass through unchanged. The Date getters return the
 * stored object itself, so mutating one alters this bean. Equality comes from Object, so two
 * instances with the same id are not equal.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class TipoAutorizacion implements Serializable {
	
	/**
	 * Kept fixed so serialized instances stay compatible with this class.
	 */
	private static final long serialVersionUID = 4084827280408389643L;
	
	private Integer idTipoAutorizacion;
	private String descripcionTipoAutorizacion;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;
	
	
	public Integer getIdTipoAutorizacion() {
		return idTipoAutorizacion;
	}
	
	public void setIdTipoAutorizacion(Integer idTipoAutorizacion) {
		this.idTipoAutorizacion = idTipoAutorizacion;
	}
	
	public String getDescripcionTipoAutorizacion() {
		return descripcionTipoAutorizacion;
	}
	
	public void setDescripcionTipoAutorizacion(String descripcionTipoAutorizacion) {
		this.descripcionTipoAutorizacion = descripcionTipoAutorizacion;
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
