/*
 * Serializable bean for one SAT grouping code, with its description, two Integer sequence
 * positions, a Boolean export flag and four audit fields recording when and by whom the row was
 * created and last modified. The getters and setters only store values, and nothing here fills the
 * audit fields or timestamps automatically, so the caller must set them.
 */
package com.lanvoria.finanzas.contabilidadelectronica.entity;

import java.io.Serializable;
import java.util.Date;

public class CodigosAgrupadoresSat implements Serializable {

	private static final long serialVersionUID = 8584428959774411277L;
	
	private String codigoAgrupadorSat;	
	private String descripcionCodigoAgrupadorSat;
	private Integer secuenciaNivel1;	
	private Integer secuenciaNivel2;	
	/**
	 * Can be true, false or null; unboxing a null flag into a boolean throws NullPointerException.
	 */
	private Boolean indExportaXml;
	/**
	 * The Date fields are held by reference, and the getters return the same mutable Date objects,
	 * so changing a returned Date changes this record.
	 */
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	
	
	public Boolean getIndExportaXml() {
		return indExportaXml;
	}
	public void setIndExportaXml(Boolean indExportaXml) {
		this.indExportaXml = indExportaXml;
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
	public String getCodigoAgrupadorSat() {
		return codigoAgrupadorSat;
	}
	public void setCodigoAgrupadorSat(String codigoAgrupadorSat) {
		this.codigoAgrupadorSat = codigoAgrupadorSat;
	}
	public String getDescripcionCodigoAgrupadorSat() {
		return descripcionCodigoAgrupadorSat;
	}
	public void setDescripcionCodigoAgrupadorSat(String descripcionCodigoAgrupadorSat) {
		this.descripcionCodigoAgrupadorSat = descripcionCodigoAgrupadorSat;
	}
	public Integer getSecuenciaNivel1() {
		return secuenciaNivel1;
	}
	public void setSecuenciaNivel1(Integer secuenciaNivel1) {
		this.secuenciaNivel1 = secuenciaNivel1;
	}
	public Integer getSecuenciaNivel2() {
		return secuenciaNivel2;
	}
	public void setSecuenciaNivel2(Integer secuenciaNivel2) {
		this.secuenciaNivel2 = secuenciaNivel2;
	}

}
