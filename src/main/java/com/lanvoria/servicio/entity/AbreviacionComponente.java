/*
 * Holds an abbreviation text and its description, the CodigoComponente it belongs to, and audit
 * values for creation, modification and fechaBaja. Its clone() builds a fresh instance field by
 * field instead of calling Object.clone. The copy therefore shares no String, Date or
 * CodigoComponente reference with the source, and callers can edit either object without touching
 * the other.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class AbreviacionComponente implements Serializable, Cloneable {

	private static final long serialVersionUID = -4146300671459746490L;
	
	private String abreviacionComponente;
	private String descripcionAbreviacion;
	private CodigoComponente codigoComponente;
	private Date fechaBaja;
	private String creadoPor;
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	
	public String getAbreviacionComponente() {
		return abreviacionComponente;
	}
	public void setAbreviacionComponente(String abreviacionComponente) {
		this.abreviacionComponente = abreviacionComponente;
	}
	public String getDescripcionAbreviacion() {
		return descripcionAbreviacion;
	}
	public void setDescripcionAbreviacion(String descripcionAbreviacion) {
		this.descripcionAbreviacion = descripcionAbreviacion;
	}
	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}
	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
	}
	public Date getFechaBaja() {
		return fechaBaja;
	}
	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}
	public String getCreadoPor() {
		return creadoPor;
	}
	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}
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
	
	/**
	 * Null fields stay null in the copy, with one exception: codigoComponente is never null in the
	 * result. When the source has a CodigoComponente with a non-null code, only that code and its
	 * description are copied; its own audit fields are not. When the source has no
	 * CodigoComponente, or one whose code is null, the copy gets an empty CodigoComponente. So a
	 * source holding code null and description "Motor" loses the description.
	 */
	public AbreviacionComponente clone() {
		AbreviacionComponente abreviacionComponente = new AbreviacionComponente();
		
		if(this.abreviacionComponente != null) {
			abreviacionComponente.setAbreviacionComponente(new String(this.abreviacionComponente));
		}
		
		if(this.descripcionAbreviacion != null) {
			abreviacionComponente.setDescripcionAbreviacion(new String(descripcionAbreviacion));
		}
		
		if(this.codigoComponente != null && this.codigoComponente.getCodigoComponente() != null) {
			CodigoComponente codigoComponente = new CodigoComponente();
			codigoComponente.setCodigoComponente(new Integer(this.codigoComponente.getCodigoComponente().intValue()));
			
			if(this.codigoComponente.getDescripcionCodigoComponente() != null) {
				codigoComponente.setDescripcionCodigoComponente(new String(this.codigoComponente.getDescripcionCodigoComponente()));
			}
			
			abreviacionComponente.setCodigoComponente(codigoComponente);
		}
		else {
			// Callers reading clone().getCodigoComponente() can therefore dereference the result
			// without a null check.
			CodigoComponente codigoComponente = new CodigoComponente();
			abreviacionComponente.setCodigoComponente(codigoComponente);
		}
		
		if(this.fechaBaja != null) {
			// Dates are copied through their millisecond value, so a later setTime on either
			// object leaves the other unchanged.
			abreviacionComponente.setFechaBaja(new Date(fechaBaja.getTime()));
		}
		if(this.creadoPor != null) {
			abreviacionComponente.setCreadoPor(new String(creadoPor));
		}
		if(this.fechaHoraCreacion != null) {
			abreviacionComponente.setFechaHoraCreacion(new Date(fechaHoraCreacion.getTime()));
		}
		if(this.modificadoPor != null) {
			abreviacionComponente.setModificadoPor(new String(modificadoPor));
		}
		if(this.fechaHoraModificacion != null) {
			abreviacionComponente.setFechaHoraModificacion(new Date(fechaHoraModificacion.getTime()));
		}
			
		return abreviacionComponente;
	}
}
