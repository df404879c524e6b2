/*
 * Holds one accumulated work-detail record: a composite key (Tecnico, work date, sequence number)
 * plus an OrdenReparacion, hours, a Sucursal, Subtaller and Departamento, and two flags. It is a
 * plain serializable bean with no logic. Getters return the held references and setters replace
 * them.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Sucursal;

import java.io.Serializable;

public class DetalleTrabajoAcumulado implements Serializable {
	private static final long serialVersionUID = 8055303900327876690L;
	/**
	 * Created eagerly, so the key fields of a new record can be set through
	 * getDetalleTrabajoAcumuladoKey() without calling the setter first; passing null to the setter
	 * removes this guarantee.
	 */
	private DetalleTrabajoAcumuladoKey detalleTrabajoAcumuladoKey = new DetalleTrabajoAcumuladoKey();
	private OrdenReparacion ordenReparacion;
	/**
	 * Wrapper type, so the hours stay null when unset instead of defaulting to 0.
	 */
	private Double horas;
	private Sucursal sucursal;
	private Subtaller subtaller;
	private Departamento departamento;
	/**
	 * Boolean wrappers allow three states: true, false, and null when never set; unboxing a null
	 * into boolean throws NullPointerException.
	 */
	private Boolean indicadorGarantia;
	private Boolean indTiempoExtra;
	
	public DetalleTrabajoAcumulado() {
	}

	public DetalleTrabajoAcumuladoKey getDetalleTrabajoAcumuladoKey() {
		return detalleTrabajoAcumuladoKey;
	}

	public void setDetalleTrabajoAcumuladoKey(
			DetalleTrabajoAcumuladoKey detalleTrabajoAcumuladoKey) {
		this.detalleTrabajoAcumuladoKey = detalleTrabajoAcumuladoKey;
	}

	public OrdenReparacion getOrdenReparacion() {
		return ordenReparacion;
	}

	public void setOrdenReparacion(OrdenReparacion ordenReparacion) {
		this.ordenReparacion = ordenReparacion;
	}

	public Double getHoras() {
		return horas;
	}

	public void setHoras(Double horas) {
		this.horas = horas;
	}

	public Sucursal getSucursal() {
		return sucursal;
	}

	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}

	public Subtaller getSubtaller() {
		return subtaller;
	}

	public void setSubtaller(Subtaller subtaller) {
		this.subtaller = subtaller;
	}

	public Departamento getDepartamento() {
		return departamento;
	}

	public void setDepartamento(Departamento departamento) {
		this.departamento = departamento;
	}

	public Boolean getIndicadorGarantia() {
		return indicadorGarantia;
	}

	public void setIndicadorGarantia(Boolean indicadorGarantia) {
		this.indicadorGarantia = indicadorGarantia;
	}

	public Boolean getIndTiempoExtra() {
		return indTiempoExtra;
	}

	public void setIndTiempoExtra(Boolean indTiempoExtra) {
		this.indTiempoExtra = indTiempoExtra;
	}
}
