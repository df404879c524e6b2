/*
 * Carries a supervision area's id, description and audit values, and adds
 * getIdAreaSupervisionFormateado, which turns the id into text of at least two digits for display.
 * The formatter is a single static instance shared by every object of the class, which is why the
 * formatting call locks on it.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class AreaSupervision implements Serializable {

	private static final long serialVersionUID = -2126417096771498241L;
	/**
	 * Pattern "00" pads with leading zeros to two digits and does not truncate longer numbers: 7
	 * gives "07", 12 gives "12", 123 gives "123".
	 */
	private static final DecimalFormat formatoDosDigitos = new DecimalFormat("00");
	
	private Integer idAreaSupervision;
	private String descripcionAreaSupervision;	
	private Date fechaBaja;
    private Date fechaHoraCreacion;
    private String creadoPor;
    private Date fechaHoraModificacion;
    private String modificadoPor;
	
	public Integer getIdAreaSupervision() {
		return idAreaSupervision;
	}
	public void setIdAreaSupervision(Integer idAreaSupervision) {
		this.idAreaSupervision = idAreaSupervision;
	}
	public String getDescripcionAreaSupervision() {
		return descripcionAreaSupervision;
	}
	public void setDescripcionAreaSupervision(String descripcionAreaSupervision) {
		this.descripcionAreaSupervision = descripcionAreaSupervision;
	}
	public Date getFechaBaja() {
		return fechaBaja;
	}
	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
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

	public String getIdAreaSupervisionFormateado() {
		// A null id yields this empty string instead of an exception.
		String idAreaSupervisionFormateado = "";
		
		if(idAreaSupervision != null){
			// DecimalFormat is not thread-safe, so concurrent callers are serialised on the shared
			// instance.
			synchronized (formatoDosDigitos) {
				idAreaSupervisionFormateado = formatoDosDigitos.format(idAreaSupervision);
			}
		}
		
		return idAreaSupervisionFormateado;
	}
}
