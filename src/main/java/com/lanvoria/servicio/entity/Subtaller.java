/*
 * A serializable bean for a subtaller: an id, a description, creation and modification stamps with
 * a user string beside each, and a fechaBaja date. Besides plain accessors,
 * getIdSubtallerFormateado renders the id through a two-digit formatter that every instance
 * shares. The Date getters return the stored object itself, so mutating one changes this bean.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class Subtaller implements Serializable {
	
	private static final long serialVersionUID = 7337322590661213849L;
	
	/**
	 * Pads to at least two digits, so 7 gives "07", while 123 stays "123".
	 */
	private static final DecimalFormat idSubtallerFormato = new DecimalFormat("00");
	
	
	private Integer idSubtaller;
	private String descripcionSubtaller;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;
	
	
	/**
	 * The shared DecimalFormat is not thread-safe, so it is locked while it formats. A null
	 * idSubtaller is not a Number, so format throws IllegalArgumentException.
	 */
	public String getIdSubtallerFormateado() {
		String idSubtallerFormateado;
		synchronized (idSubtallerFormato) {
			idSubtallerFormateado = this.idSubtallerFormato.format(idSubtaller);
		}
		return idSubtallerFormateado;
	}
	
	public Integer getIdSubtaller() {
		return idSubtaller;
	}
	
	public void setIdSubtaller(Integer idSubtaller) {
		this.idSubtaller = idSubtaller;
	}
	
	public String getDescripcionSubtaller() {
		return descripcionSubtaller;
	}
	
	public void setDescripcionSubtaller(String descripcionSubtaller) {
		this.descripcionSubtaller = descripcionSubtaller;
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
