/*
 * Serializable row of the incident section of the coverage report. It holds the incident date and
 * type, the seller and branch with their names, a year and week, and a processing date, and every
 * field is an object type that may be null.
 */
package com.lanvoria.crm.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Rengl&oacute;n de incidencias del reporte de cobertura.
 */
public class ReporteCoberturaIncidenciasDto implements Serializable {

	private static final long serialVersionUID = -596774794693184992L;

	private Date fechaIncidencia;
	private Integer idTipoIncidencia;
	private String descripcionTipoIncidencia;
	private Integer idVendedor;
	private String nombreVendedor;
	/**
	 * The identifier uses ñ, which Java accepts; getAño and setAño must keep that same spelling to
	 * be paired as one bean property.
	 */
	private Integer año;
	/**
	 * Week number kept apart from fechaIncidencia; nothing here computes it from that date or
	 * checks it against that date.
	 */
	private Integer semana;
	/**
	 * A second Date, distinct from fechaIncidencia and stored by reference like it.
	 */
	private Date fechaProceso;
	/**
	 * Named idSucursal here, while the activity row calls its Integer branch field sucursal.
	 */
	private Integer idSucursal;
	private String nombreSucursal;

	public Date getFechaIncidencia() {
		return fechaIncidencia;
	}

	public void setFechaIncidencia(Date fechaIncidencia) {
		this.fechaIncidencia = fechaIncidencia;
	}

	public Integer getIdTipoIncidencia() {
		return idTipoIncidencia;
	}

	public void setIdTipoIncidencia(Integer idTipoIncidencia) {
		this.idTipoIncidencia = idTipoIncidencia;
	}

	public String getDescripcionTipoIncidencia() {
		return descripcionTipoIncidencia;
	}

	public void setDescripcionTipoIncidencia(String descripcionTipoIncidencia) {
		this.descripcionTipoIncidencia = descripcionTipoIncidencia;
	}

	public Integer getIdVendedor() {
		return idVendedor;
	}

	public void setIdVendedor(Integer idVendedor) {
		this.idVendedor = idVendedor;
	}

	public String getNombreVendedor() {
		return nombreVendedor;
	}

	public void setNombreVendedor(String nombreVendedor) {
		this.nombreVendedor = nombreVendedor;
	}

	public Integer getAño() {
		return año;
	}

	public void setAño(Integer año) {
		this.año = año;
	}

	public Integer getSemana() {
		return semana;
	}

	public void setSemana(Integer semana) {
		this.semana = semana;
	}

	public Date getFechaProceso() {
		return fechaProceso;
	}

	public void setFechaProceso(Date fechaProceso) {
		this.fechaProceso = fechaProceso;
	}

	public Integer getIdSucursal() {
		return idSucursal;
	}

	public void setIdSucursal(Integer idSucursal) {
		this.idSucursal = idSucursal;
	}

	public String getNombreSucursal() {
		return nombreSucursal;
	}

	public void setNombreSucursal(String nombreSucursal) {
		this.nombreSucursal = nombreSucursal;
	}
}
