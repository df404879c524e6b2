/*
 * Holds an incident type's Integer id and description, plus who created and who last modified it
 * and when. It is plain serializable state with getters and setters and no logic.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;
import java.util.Date;

public class TipoIncidencia implements Serializable {

	private static final long serialVersionUID = -792007227257533238L;

	private Integer idTipoIncidencia;
	private String descripcionTipoIncidencia;
	private String creadoPor;
	/**
	 * The timestamps are java.util.Date, which is mutable, and the getters and setters share the
	 * same instance. Changing a Date that was returned or passed in therefore also changes the
	 * value held here.
	 */
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	
	public Integer getIdTipoIncidencia() {
		return idTipoIncidencia;
	}
	public String getDescripcionTipoIncidencia() {
		return descripcionTipoIncidencia;
	}
	public String getCreadoPor() {
		return creadoPor;
	}
	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}
	public String getModificadoPor() {
		return modificadoPor;
	}
	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}
	public void setIdTipoIncidencia(Integer idTipoIncidencia) {
		this.idTipoIncidencia = idTipoIncidencia;
	}
	public void setDescripcionTipoIncidencia(String descripcionTipoIncidencia) {
		this.descripcionTipoIncidencia = descripcionTipoIncidencia;
	}
	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}
	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}
	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}
}
