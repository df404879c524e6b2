/*
 * Bean holding price settings for one GrupoModeloZonaPrecioKey: a cargoTaller/descuentoTaller
 * pair, a cargoCampo/descuentoCampo pair, and audit fields. Every value is stored as given; no
 * method combines a charge with a discount or checks their ranges.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class GrupoModelosZonaPrecio implements Serializable {
	
	private static final long serialVersionUID = 6240353178634296246L;
	/**
	 * The field has the same name as its type, and in expressions such as the getter's return the
	 * name resolves to the field. It is created eagerly so its grupoModelo and zonaPrecio can be
	 * set through the getter.
	 */
	private GrupoModeloZonaPrecioKey GrupoModeloZonaPrecioKey = new GrupoModeloZonaPrecioKey();
	/**
	 * Double wrappers stay null until set, so callers that unbox them must handle null.
	 */
	private Double cargoTaller;
	private Double descuentoTaller;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;
	private Double cargoCampo;
	private Double descuentoCampo;
	
	public GrupoModelosZonaPrecio() {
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

	public Double getCargoTaller() {
		return cargoTaller;
	}

	public void setCargoTaller(Double cargoTaller) {
		this.cargoTaller = cargoTaller;
	}

	public Double getDescuentoTaller() {
		return descuentoTaller;
	}

	public void setDescuentoTaller(Double descuentoTaller) {
		this.descuentoTaller = descuentoTaller;
	}

	public Double getCargoCampo() {
		return cargoCampo;
	}

	public void setCargoCampo(Double cargoCampo) {
		this.cargoCampo = cargoCampo;
	}

	public Double getDescuentoCampo() {
		return descuentoCampo;
	}

	public void setDescuentoCampo(Double descuentoCampo) {
		this.descuentoCampo = descuentoCampo;
	}

	public GrupoModeloZonaPrecioKey getGrupoModeloZonaPrecioKey() {
		return GrupoModeloZonaPrecioKey;
	}

	public void setGrupoModeloZonaPrecioKey(
			GrupoModeloZonaPrecioKey grupoModeloZonaPrecioKey) {
		// The lowercase parameter differs from the field only in case, so this assignment writes
		// the field without needing this.
		GrupoModeloZonaPrecioKey = grupoModeloZonaPrecioKey;
	}

}
