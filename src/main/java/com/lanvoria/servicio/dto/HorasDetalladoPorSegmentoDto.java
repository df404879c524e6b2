/*
 * Carries one record of hours logged against a repair-order segment, together with that order's
 * identifiers, finish dates, equipment model and repair type. Each field has a getter and setter
 * that pass the value through unchanged, with no validation, defaults or derived values, so any
 * field stays null until it is set.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.util.Date;

public class HorasDetalladoPorSegmentoDto implements Serializable {

	/**
	 * Set explicitly so the serialized form does not rely on a compiler-computed identifier;
	 * change it if the field layout changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	private Short almacen;
	private String idOrdenReparacion;
	private Date fechaFinArmado;
	private Date fechaFinDesarmado;	
	private String secuenciaSegmento;
	private String descripcionSegmento;
	private Double horas;
	private String modeloEquipo;
	private String tipoReparacion;

	public Short getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Short almacen) {
		this.almacen = almacen;
	}

	public String getIdOrdenReparacion() {
		return idOrdenReparacion;
	}

	public void setIdOrdenReparacion(String idOrdenReparacion) {
		this.idOrdenReparacion = idOrdenReparacion;
	}

	public Date getFechaFinArmado() {
		return fechaFinArmado;
	}

	/**
	 * Stores the caller's Date object itself, not a copy, so later changes to that Date show
	 * through the getter; fechaFinDesarmado behaves the same way.
	 */
	public void setFechaFinArmado(Date fechaFinArmado) {
		this.fechaFinArmado = fechaFinArmado;
	}

	public Date getFechaFinDesarmado() {
		return fechaFinDesarmado;
	}

	public void setFechaFinDesarmado(Date fechaFinDesarmado) {
		this.fechaFinDesarmado = fechaFinDesarmado;
	}
	
	public String getSecuenciaSegmento() {
		return secuenciaSegmento;
	}

	public void setSecuenciaSegmento(String secuenciaSegmento) {
		this.secuenciaSegmento = secuenciaSegmento;
	}

	public String getDescripcionSegmento() {
		return descripcionSegmento;
	}

	public void setDescripcionSegmento(String descripcionSegmento) {
		this.descripcionSegmento = descripcionSegmento;
	}

	public Double getHoras() {
		return horas;
	}

	public void setHoras(Double horas) {
		this.horas = horas;
	}

	public String getModeloEquipo() {
		return modeloEquipo;
	}

	public void setModeloEquipo(String modeloEquipo) {
		this.modeloEquipo = modeloEquipo;
	}

	public String getTipoReparacion() {
		return tipoReparacion;
	}

	public void setTipoReparacion(String tipoReparacion) {
		this.tipoReparacion = tipoReparacion;
	}
	
}
