/*
 * Holds a component condition's Integer id, description, and creation and modification audit data,
 * plus a read-only grid label that shortens the description.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class CondicionComponente implements Serializable{

	private static final long serialVersionUID = -158427438709775424L;

	/**
	 * The setters check nothing, so null is accepted for the id and description; the grid getter
	 * is the one place that handles a null description.
	 */
	private Integer idCondicionComponente;
	
	private String descripcionCondicionComponente;
	
	/**
	 * Plain audit holders with no defaults; unlike CodigoTrabajo there is no fechaBaja here.
	 */
	private Date fechaHoraCreacion;
	
	private String creadoPor;
	
	private Date fechaHoraModificacion;
	
	private String modificadoPor;

	public Integer getIdCondicionComponente() {
		return idCondicionComponente;
	}

	public void setIdCondicionComponente(Integer idCondicionComponente) {
		this.idCondicionComponente = idCondicionComponente;
	}

	public String getDescripcionCondicionComponente() {
		return descripcionCondicionComponente;
	}

	public void setDescripcionCondicionComponente(String descripcionCondicionComponente) {
		this.descripcionCondicionComponente = descripcionCondicionComponente;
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

	/**
	 * Short grid label. Null gives an empty string and text up to 20 characters is returned whole.
	 * Longer text is cut to its first 20 characters, so a 21-character description shows 20.
	 */
	public String getDescripcionCondicionComponenteGrid(){
		String descripcionCondicionComponenteGrid="";
		
		if ( descripcionCondicionComponente != null ){
			// length() and substring count UTF-16 char units, so the 20 limit counts chars, not
			// code points.
			if ( descripcionCondicionComponente.length() > 20 ){
				descripcionCondicionComponenteGrid = descripcionCondicionComponente.substring(0, 20);
			} else {
				descripcionCondicionComponenteGrid = descripcionCondicionComponente;
			}
		}
		
		
		// For a description of 20 characters or fewer the else branch returns the same String
		// object, not a copy.
		return descripcionCondicionComponenteGrid;
	}
}
