/*
 * Serializable data holder for one list detail row, with an eagerly created composite key,
 * descriptive fields and four audit fields, all reached through plain getters and setters with no
 * checks.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.util.Date;

public class DetalleListaPartes implements Serializable {

	private static final long serialVersionUID = 4100621306913614285L;
	
	/**
	 * Non-null from construction, so a new instance can be given its segment, list and partida
	 * through getDetalleListaPartesKey() without building a key first;
	 * setDetalleListaPartesKey(null) removes it.
	 */
	private DetalleListaPartesKey detalleListaPartesKey = new DetalleListaPartesKey();
	private String tipo;
	private String noParte;
	private String descripcionParte;
	private Integer cantidad;
	/**
	 * No range or null check is made, so any Integer, including null, is stored as given.
	 */
	private Integer porcentajeUso;
	/**
	 * The audit fields are never filled automatically: the creation and modification user and
	 * timestamp keep whatever the caller last set, and are null on a new instance.
	 */
	private String creadoPor;
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;

	public String getNoParte() {
		return noParte;
	}
	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}
	public String getDescripcionParte() {
		return descripcionParte;
	}
	public void setDescripcionParte(String descripcionParte) {
		this.descripcionParte = descripcionParte;
	}
	public Integer getCantidad() {
		return cantidad;
	}
	public void setCantidad(Integer cantidad) {
		this.cantidad = cantidad;
	}
	public Integer getPorcentajeUso() {
		return porcentajeUso;
	}
	public void setPorcentajeUso(Integer porcentajeUso) {
		this.porcentajeUso = porcentajeUso;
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
	public DetalleListaPartesKey getDetalleListaPartesKey() {
		return detalleListaPartesKey;
	}
	public void setDetalleListaPartesKey(DetalleListaPartesKey detalleListaPartesKey) {
		this.detalleListaPartesKey = detalleListaPartesKey;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

}
