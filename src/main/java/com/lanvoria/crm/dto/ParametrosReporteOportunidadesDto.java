/*
 * Serializable holder for the opportunities-query filters: identifiers of client, catalog and
 * sales data, plus three date ranges. Every field is an object type that starts as null, and
 * accessors pass values straight through with no checks, so range order and consistency are left
 * to the caller.
 */
package com.lanvoria.crm.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Filtros de la consulta general de oportunidades.
 */
public class ParametrosReporteOportunidadesDto implements Serializable {

	private static final long serialVersionUID = 3247230522255957490L;

	private Integer idCliente;
	/**
	 * An Integer, not a boolean, so it can hold null as well as any numeric value.
	 */
	private Integer indicadorProspecto;
	/**
	 * Identifiers here mix types: idIndustriaCat, idMarca, idModelo, idFamilia and idEtapa are
	 * Strings, while idCliente, idVendedor, idTipoOperacion and idMotivoCierre are Integers.
	 */
	private String idIndustriaCat;
	/**
	 * The only Short field. A caller holding an int must narrow it, for example (short) 12, and
	 * values outside -32768 to 32767 cannot be stored.
	 */
	private Short idSucursal;
	private Integer idVendedor;
	private String idMarca;
	private String idModelo;
	private String idFamilia;
	private Integer idTipoOperacion;
	private String idEtapa;
	private Integer idMotivoCierre;
	/**
	 * Three start and end pairs follow: the general range, the estimated-closing range and the
	 * closing range. None of them checks that the start comes before the end.
	 */
	private Date fechaInicio;
	private Date fechaFin;
	private Date fechaCierreEstimadoInicio;
	private Date fechaCierreEstimadoFin;
	private Date fechaCierreInicio;
	private Date fechaCierreFin;

	public Integer getIdCliente() {
		return idCliente;
	}

	public void setIdCliente(Integer idCliente) {
		this.idCliente = idCliente;
	}

	public Integer getIndicadorProspecto() {
		return indicadorProspecto;
	}

	public void setIndicadorProspecto(Integer indicadorProspecto) {
		this.indicadorProspecto = indicadorProspecto;
	}

	public String getIdIndustriaCat() {
		return idIndustriaCat;
	}

	public void setIdIndustriaCat(String idIndustriaCat) {
		this.idIndustriaCat = idIndustriaCat;
	}

	public Short getIdSucursal() {
		return idSucursal;
	}

	public void setIdSucursal(Short idSucursal) {
		this.idSucursal = idSucursal;
	}

	public Integer getIdVendedor() {
		return idVendedor;
	}

	public void setIdVendedor(Integer idVendedor) {
		this.idVendedor = idVendedor;
	}

	public String getIdMarca() {
		return idMarca;
	}

	public void setIdMarca(String idMarca) {
		this.idMarca = idMarca;
	}

	public String getIdModelo() {
		return idModelo;
	}

	public void setIdModelo(String idModelo) {
		this.idModelo = idModelo;
	}

	public String getIdFamilia() {
		return idFamilia;
	}

	public void setIdFamilia(String idFamilia) {
		this.idFamilia = idFamilia;
	}

	public Integer getIdTipoOperacion() {
		return idTipoOperacion;
	}

	public void setIdTipoOperacion(Integer idTipoOperacion) {
		this.idTipoOperacion = idTipoOperacion;
	}

	public String getIdEtapa() {
		return idEtapa;
	}

	public void setIdEtapa(String idEtapa) {
		this.idEtapa = idEtapa;
	}

	public Integer getIdMotivoCierre() {
		return idMotivoCierre;
	}

	public void setIdMotivoCierre(Integer idMotivoCierre) {
		this.idMotivoCierre = idMotivoCierre;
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

	public Date getFechaCierreEstimadoInicio() {
		return fechaCierreEstimadoInicio;
	}

	/**
	 * Stores the Date reference itself, so a later mutation of that object by the caller alters
	 * the filter.
	 */
	public void setFechaCierreEstimadoInicio(Date fechaCierreEstimadoInicio) {
		this.fechaCierreEstimadoInicio = fechaCierreEstimadoInicio;
	}

	public Date getFechaCierreEstimadoFin() {
		return fechaCierreEstimadoFin;
	}

	public void setFechaCierreEstimadoFin(Date fechaCierreEstimadoFin) {
		this.fechaCierreEstimadoFin = fechaCierreEstimadoFin;
	}

	public Date getFechaCierreInicio() {
		return fechaCierreInicio;
	}

	public void setFechaCierreInicio(Date fechaCierreInicio) {
		this.fechaCierreInicio = fechaCierreInicio;
	}

	public Date getFechaCierreFin() {
		return fechaCierreFin;
	}

	public void setFechaCierreFin(Date fechaCierreFin) {
		this.fechaCierreFin = fechaCierreFin;
	}
}
