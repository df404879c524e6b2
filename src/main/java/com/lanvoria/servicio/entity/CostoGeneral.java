/*
 * Holds four hourly cost rates, the taller and campo rates each split into normal and extra hours,
 * under a CostoGeneralKey, together with audit stamps and a fechaBaja date. The rates are plain
 * Doubles, and no validation or relation between them is enforced. getFechaBajaFormateada turns
 * fechaBaja into display text through a static formatter that all instances share and lock.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CostoGeneral implements Serializable {

	private static final long serialVersionUID = 6706410548114228676L;
	
	/**
	 * Shared SimpleDateFormat, so each use synchronizes on it. Month names
	 * follow the default locale.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

	/**
	 * Initialized so the getter returns a usable key on a new instance; callers fill its fields in
	 * place.
	 */
	private CostoGeneralKey costoGeneralKey = new CostoGeneralKey();
	/**
	 * These wrapper Doubles stay null until set, so unboxing an unset rate into a double throws
	 * NullPointerException.
	 */
	private Double costoTallerHoraNormal;
	private Double costoTallerHoraExtra;
	private Double costoCampoHoraNormal;
	private Double costoCampoHoraExtra;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;

	public CostoGeneralKey getCostoGeneralKey() {
		return costoGeneralKey;
	}

	public void setCostoGeneralKey(CostoGeneralKey costoGeneralKey) {
		this.costoGeneralKey = costoGeneralKey;
	}

	public Double getCostoTallerHoraNormal() {
		return costoTallerHoraNormal;
	}

	public void setCostoTallerHoraNormal(Double costoTallerHoraNormal) {
		this.costoTallerHoraNormal = costoTallerHoraNormal;
	}

	public Double getCostoTallerHoraExtra() {
		return costoTallerHoraExtra;
	}

	public void setCostoTallerHoraExtra(Double costoTallerHoraExtra) {
		this.costoTallerHoraExtra = costoTallerHoraExtra;
	}

	public Double getCostoCampoHoraNormal() {
		return costoCampoHoraNormal;
	}

	public void setCostoCampoHoraNormal(Double costoCampoHoraNormal) {
		this.costoCampoHoraNormal = costoCampoHoraNormal;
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

	public Double getCostoCampoHoraExtra() {
		return costoCampoHoraExtra;
	}

	public void setCostoCampoHoraExtra(Double costoCampoHoraExtra) {
		this.costoCampoHoraExtra = costoCampoHoraExtra;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}
	
	/**
	 * The local variable shadows the field, so this.fechaBaja is needed to read the stored date.
	 * Returns an empty string when no date is set; otherwise returns the dd/MMM/yyyy text built
	 * while holding the shared lock.
	 */
	public String getFechaBajaFormateada() {
		String fechaBaja = "";
		if(this.fechaBaja != null) {
			synchronized (formatoFecha) {
				fechaBaja = formatoFecha.format(this.fechaBaja);
			}
		}
		return fechaBaja;
	}

}
