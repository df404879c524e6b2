/*
 * Links a Compartimiento to a CodigoComponente through a composite key and records creation,
 * modification and fechaBaja audit data for that pairing.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class CompartimientoComponente implements Serializable{

	private static final long serialVersionUID = 4680022489749190873L;

	private CompartimientoComponenteKey compartimientoComponenteKey;
	
	private Date fechaHoraCreacion;
	
	private String creadoPor;
	
	private Date fechaHoraModificacion;
	
	private String modificadoPor;
	
	/**
	 * Unlike Compartimiento, this link carries a fechaBaja, so the pairing itself can be given
	 * that date; setting it touches only this object.
	 */
	private Date fechaBaja;

	/**
	 * The key exists from construction, so callers fill both sides with
	 * getCompartimientoComponenteKey().setCompartimiento(...) and setCodigoComponente(...); each
	 * side starts null.
	 */
	public CompartimientoComponente(){
		compartimientoComponenteKey = new CompartimientoComponenteKey();
	}
	
	public CompartimientoComponenteKey getCompartimientoComponenteKey() {
		return compartimientoComponenteKey;
	}

	public void setCompartimientoComponenteKey(CompartimientoComponenteKey compartimientoComponenteKey) {
		this.compartimientoComponenteKey = compartimientoComponenteKey;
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
