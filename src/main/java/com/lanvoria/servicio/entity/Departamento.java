/*
 * Represents one departamento through plain accessors: an Integer id, a description, audit stamps,
 * a fechaBaja and a Boolean indicadorPrecioBase. getIdDepartamentoFormateado renders the id as
 * text of at least two digits, using a DecimalFormat that every instance shares and locks on each
 * call.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class Departamento implements Serializable {

	private static final long serialVersionUID = -4237958356309599045L;
	
	/**
	 * Pads to at least two digits without truncating: 7 gives "07", 123 gives "123". All instances
	 * share it, so each use synchronizes on it.
	 */
	private static final DecimalFormat idDepartamentoFormato = new DecimalFormat("00");

	private Integer idDepartamento;
	private String descripcionDepartamento;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;
	/**
	 * A Boolean wrapper has three states: true, false, and null when never set. Callers that test
	 * it in an if must handle null to avoid an unboxing NullPointerException.
	 */
	private Boolean indicadorPrecioBase;

		
	/**
	 * Unlike the date getters in this package, this method has no null guard. idDepartamento must
	 * be set first, because DecimalFormat rejects a null argument with IllegalArgumentException.
	 */
	public String getIdDepartamentoFormateado() {
		String idDepartamentoFormateado;
		synchronized (idDepartamentoFormato) {
			idDepartamentoFormateado = idDepartamentoFormato.format(idDepartamento);
		}
		return idDepartamentoFormateado;
	}

	public Integer getIdDepartamento() {
		return idDepartamento;
	}

	public void setIdDepartamento(Integer idDepartamento) {
		this.idDepartamento = idDepartamento;
	}

	public String getDescripcionDepartamento() {
		return descripcionDepartamento;
	}

	public void setDescripcionDepartamento(String descripcionDepartamento) {
		this.descripcionDepartamento = descripcionDepartamento;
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


	public Boolean getIndicadorPrecioBase() {
		return indicadorPrecioBase;
	}


	public void setIndicadorPrecioBase(Boolean indicadorPrecioBase) {
		this.indicadorPrecioBase = indicadorPrecioBase;
	}
	
	
}
