/*
 * Carries one closed repair order for display, with its key, client, department, subtaller, model,
 * identifiers, billing data, amount and three dates. Plain getters and setters pass fields through
 * unchanged. Three extra getters render the dates as text through one shared formatter and return
 * an empty string for a null date, so callers need no null check.
 */
package com.lanvoria.servicio.dto;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.entity.Departamento;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.Subtaller;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrdenesCerradasDto implements Serializable {

	private static final long serialVersionUID = -5979800158610250733L;

	/**
	 * One formatter serves every instance of this class and prints the day, the month name
	 * abbreviated in the JVM's default locale, and a four-digit year. SimpleDateFormat keeps
	 * mutable state while formatting and is not thread-safe, so every use below locks on it.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

	private OrdenReparacionKey ordenReparacionKey;
	private Date fechaTerminacion;
	private Cliente cliente;
	private Departamento departamento;
	private Subtaller subtaller;
	private Modelo modelo;
	private String pin;
	private String serie;
	private String descripcion;
	private String creditoContado;
	private String refacciones;
	private Integer idNotaTaller;
	/**
	 * folioRS and fechaRS are independent fields, and nothing here checks that a date accompanies
	 * a folio.
	 */
	private String folioRS;
	private Date fechaFacturacion;
	private Date fechaRS;
	private Double importe;

	public OrdenReparacionKey getOrdenReparacionKey() {
		return ordenReparacionKey;
	}

	public void setOrdenReparacionKey(OrdenReparacionKey ordenReparacionKey) {
		this.ordenReparacionKey = ordenReparacionKey;
	}

	public Date getFechaTerminacion() {
		return fechaTerminacion;
	}

	public void setFechaTerminacion(Date fechaTerminacion) {
		this.fechaTerminacion = fechaTerminacion;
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

	public String getCreditoContado() {
		return creditoContado;
	}

	public void setCreditoContado(String creditoContado) {
		this.creditoContado = creditoContado;
	}

	public String getRefacciones() {
		return refacciones;
	}

	public void setRefacciones(String refacciones) {
		this.refacciones = refacciones;
	}

	public Integer getIdNotaTaller() {
		return idNotaTaller;
	}

	public void setIdNotaTaller(Integer idNotaTaller) {
		this.idNotaTaller = idNotaTaller;
	}

	public String getFolioRS() {
		return folioRS;
	}

	public void setFolioRS(String folioRS) {
		this.folioRS = folioRS;
	}

	public Date getFechaFacturacion() {
		return fechaFacturacion;
	}

	public void setFechaFacturacion(Date fechaFacturacion) {
		this.fechaFacturacion = fechaFacturacion;
	}

	public Date getFechaRS() {
		return fechaRS;
	}

	public void setFechaRS(Date fechaRS) {
		this.fechaRS = fechaRS;
	}

	public Double getImporte() {
		return importe;
	}

	public void setImporte(Double importe) {
		this.importe = importe;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * Returns the formatted termination date, or an empty string when it is null. The lock on the
	 * static formatoFecha stops concurrent calls from any instance from corrupting the shared
	 * formatter's internal calendar.
	 */
	public String getFechaTerminacionFormateado() {
		String fecha = "";
		if (this.fechaTerminacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fechaTerminacion);
			}
		}
		return fecha;
	}

	public String getFechaFacturacionFormateado() {
		String fecha = "";
		if (this.fechaFacturacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fechaFacturacion);
			}
		}
		return fecha;
	}

	/**
	 * Follows the same null-to-empty rule and shared lock as the other formatted getters, so all
	 * three dates on a row render in one pattern.
	 */
	public String getFechaRSFormateado() {
		String fecha = "";
		if (this.fechaRS != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fechaRS);
			}
		}
		return fecha;
	}

}
