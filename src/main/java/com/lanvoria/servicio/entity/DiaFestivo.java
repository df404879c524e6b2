/*
 * Bean for a dated entry with a half-day flag and creation, modification and fechaBaja audit
 * fields. Besides plain accessors it offers getFechaFormateada(), which renders fecha as display
 * text through a shared, lock-guarded formatter.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DiaFestivo implements Serializable {
	private static final long serialVersionUID = 2455237193281846270L;
	/**
	 * Shared across instances and threads, so format calls lock on it because SimpleDateFormat is
	 * not safe for concurrent use.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	private Date fecha;
	/**
	 * Nullable Boolean, so null (never set) is distinct from false.
	 */
	private Boolean indicadorMedioDia;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;

	public DiaFestivo() {
	}
	
	public String getFechaFormateada(){
		// This local shadows the field, so the field is read as this.fecha; a null field leaves
		// the result as an empty string.
		String fecha = "";
		if(this.fecha != null){
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fecha);
			}
		}
		return fecha;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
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

	public Boolean getIndicadorMedioDia() {
		return indicadorMedioDia;
	}

	public void setIndicadorMedioDia(Boolean indicadorMedioDia) {
		this.indicadorMedioDia = indicadorMedioDia;
	}
}
