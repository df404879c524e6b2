/*
 * Carries one open repair order for a listing, with its key, entry date, client, department,
 * subtaller, model, identifiers, status, accumulated hours and costs, and a stored day count.
 * Fields pass through plain getters and setters, and getFechaEntradaFormateado renders the entry
 * date as text for display.
 */
package com.lanvoria.servicio.dto;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.entity.Departamento;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.Subtaller;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrdenesProcesoDto implements Serializable {

	private static final long serialVersionUID = -5979800158610250733L;

	/**
	 * Shared across instances and locked on each use because SimpleDateFormat keeps mutable state;
	 * the pattern prints the day, the month name abbreviated in the default locale, and a
	 * four-digit year.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

	private OrdenReparacionKey ordenReparacionKey;
	private Date fechaEntrada;
	private Cliente cliente;
	private Departamento departamento;
	private Subtaller subtaller;
	private Modelo modelo;
	private String pin;
	private String serie;
	private String descripcion;
	private EstatusOrden estatusOrden;
	/**
	 * The hour and cost totals arrive already summed; nothing here adds them up or checks their
	 * sign, and any of them may be null.
	 */
	private Double totalHoras;
	private Double acumuladoManoObra;
	private Double acumuladoMiscelaneos;
	private Double acumuladoRefaccionesMN;
	/**
	 * Unlike the day counts in OrdenesGarantiaDto, this value is never computed from a date here;
	 * the getter returns whatever the setter last stored.
	 */
	private Integer diasSinLabor;

	public Date getFechaEntrada() {
		return fechaEntrada;
	}

	public void setFechaEntrada(Date fechaEntrada) {
		this.fechaEntrada = fechaEntrada;
	}

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public Departamento getDepartamento() {
		return departamento;
	}

	public void setDepartamento(Departamento departamento) {
		this.departamento = departamento;
	}

	public Subtaller getSubtaller() {
		return subtaller;
	}

	public void setSubtaller(Subtaller subtaller) {
		this.subtaller = subtaller;
	}

	public Modelo getModelo() {
		return modelo;
	}

	public void setModelo(Modelo modelo) {
		this.modelo = modelo;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public EstatusOrden getEstatusOrden() {
		return estatusOrden;
	}

	public void setEstatusOrden(EstatusOrden estatusOrden) {
		this.estatusOrden = estatusOrden;
	}

	public OrdenReparacionKey getOrdenReparacionKey() {
		return ordenReparacionKey;
	}

	public void setOrdenReparacionKey(OrdenReparacionKey ordenReparacionKey) {
		this.ordenReparacionKey = ordenReparacionKey;
	}

	public Double getTotalHoras() {
		return totalHoras;
	}

	public void setTotalHoras(Double totalHoras) {
		this.totalHoras = totalHoras;
	}

	public Double getAcumuladoManoObra() {
		return acumuladoManoObra;
	}

	public void setAcumuladoManoObra(Double acumuladoManoObra) {
		this.acumuladoManoObra = acumuladoManoObra;
	}

	public Double getAcumuladoMiscelaneos() {
		return acumuladoMiscelaneos;
	}

	public void setAcumuladoMiscelaneos(Double acumuladoMiscelaneos) {
		this.acumuladoMiscelaneos = acumuladoMiscelaneos;
	}

	public Double getAcumuladoRefaccionesMN() {
		return acumuladoRefaccionesMN;
	}

	public void setAcumuladoRefaccionesMN(Double acumuladoRefaccionesMN) {
		this.acumuladoRefaccionesMN = acumuladoRefaccionesMN;
	}

	public Integer getDiasSinLabor() {
		return diasSinLabor;
	}

	public void setDiasSinLabor(Integer diasSinLabor) {
		this.diasSinLabor = diasSinLabor;
	}

	/**
	 * Returns an empty string instead of null when no entry date is set, so display code can print
	 * the result directly; the lock on formatoFecha serialises formatting across all instances.
	 */
	public String getFechaEntradaFormateado() {
		String fecha = "";
		if (this.fechaEntrada != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fechaEntrada);
			}
		}
		return fecha;
	}

}
