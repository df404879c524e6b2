/*
 * Holds a compartment's Integer identifier, its description, and creation and modification audit
 * data; unlike CodigoTrabajo and CompartimientoComponente it has no fechaBaja field.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class Compartimiento implements Serializable{

	private static final long serialVersionUID = 2508170431811580105L;

	/**
	 * The identifier shares the class's name; CompartimientoComponenteKey refers to a whole
	 * Compartimiento object rather than to this value alone.
	 */
	private Integer compartimiento;
	private String descripcionCompartimiento;
	/**
	 * Nothing in this class fills the audit fields, so they stay null until a caller sets them.
	 */
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	
	public Integer getCompartimiento() {
		return compartimiento;
	}
	
	public void setCompartimiento(Integer compartimiento) {
		this.compartimiento = compartimiento;
	}
	
	public String getDescripcionCompartimiento() {
		return descripcionCompartimiento;
	}
	
	public void setDescripcionCompartimiento(String descripcionCompartimiento) {
		this.descripcionCompartimiento = descripcionCompartimiento;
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
