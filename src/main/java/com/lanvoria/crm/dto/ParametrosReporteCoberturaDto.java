/*
 * Plain serializable holder for coverage-report filters. Every field is an object type, so any of
 * them can be left null, and setters store values as given.
 */
package com.lanvoria.crm.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Filtros del reporte de cobertura: supervisor, sucursal, vendedor, categor&iacute;a de industria y rango de fechas.
 */
public class ParametrosReporteCoberturaDto implements Serializable {

	private static final long serialVersionUID = -1961416966202882143L;

	private String supervisor;
	/**
	 * Branch is an Integer here, while the opportunities filter uses a Short for its branch id.
	 */
	private Integer sucursal;
	private Integer idVendedor;
	private String industriaCat;
	/**
	 * The two dates are stored by reference, so if a caller later mutates the same Date object,
	 * this filter changes too.
	 */
	private Date fechaInicio;
	private Date fechaFin;

	public String getSupervisor() {
		return supervisor;
	}

	public void setSupervisor(String supervisor) {
		this.supervisor = supervisor;
	}

	public Integer getSucursal() {
		return sucursal;
	}

	public void setSucursal(Integer sucursal) {
		this.sucursal = sucursal;
	}

	public Integer getIdVendedor() {
		return idVendedor;
	}

	public void setIdVendedor(Integer idVendedor) {
		this.idVendedor = idVendedor;
	}

	public String getIndustriaCat() {
		return industriaCat;
	}

	public void setIndustriaCat(String industriaCat) {
		this.industriaCat = industriaCat;
	}

	public Date getFechaInicio() {
		return fechaInicio;
	}

	public void setFechaInicio(Date fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	public Date getFechaFin() {
		return fechaFin;
	}

	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}
}
