/*
 * Serializable holder of download filters. It carries whole entity objects for client, branch,
 * warehouse, folio type, business area and payment condition, plus an RFC string and a date range,
 * and setters keep the references passed in.
 */
package com.lanvoria.ejes.dto;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.TipoFolio;
import com.lanvoria.finanzas.entity.AreaNegocio;
import com.lanvoria.finanzas.entity.CondicionPago;
import java.io.Serializable;
import java.util.Date;

/**
 * Filtros de la descarga de CFD por cliente y periodo.
 */
public class ParametrosDescargaCFDLanvoria implements Serializable {

	private static final long serialVersionUID = 3263872624304660318L;

	private Cliente cliente;
	/**
	 * Stored apart from cliente, which has its own rfc field; setting one leaves the other
	 * unchanged.
	 */
	private String rfc;
	private Sucursal sucursal;
	private Almacen almacen;
	private TipoFolio tipoFolio;
	/**
	 * Start and end dates are independent fields; the class does not check that fechaInicio comes
	 * before fechaFin.
	 */
	private Date fechaInicio;
	private Date fechaFin;
	private AreaNegocio areaNegocio;
	/**
	 * Plural field and accessor names over a single CondicionPago object.
	 */
	private CondicionPago condicionesPago;

	public Cliente getCliente() {
		return cliente;
	}

	/**
	 * Keeps the Cliente instance itself, so later changes to that object show through this filter.
	 * Passing the result of Cliente.clone() instead keeps the two apart.
	 */
	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public String getRfc() {
		return rfc;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public Sucursal getSucursal() {
		return sucursal;
	}

	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	public TipoFolio getTipoFolio() {
		return tipoFolio;
	}

	public void setTipoFolio(TipoFolio tipoFolio) {
		this.tipoFolio = tipoFolio;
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

	public AreaNegocio getAreaNegocio() {
		return areaNegocio;
	}

	public void setAreaNegocio(AreaNegocio areaNegocio) {
		this.areaNegocio = areaNegocio;
	}

	public CondicionPago getCondicionesPago() {
		return condicionesPago;
	}

	public void setCondicionesPago(CondicionPago condicionesPago) {
		this.condicionesPago = condicionesPago;
	}
}
