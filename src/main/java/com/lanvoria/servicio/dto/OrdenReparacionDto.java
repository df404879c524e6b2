/*
 * Wraps a repair order with its operation counts, warranty type and claim number, and derives a
 * completion percentage from the two counts. Apart from getPorcentajeRealizado, every accessor
 * just reads or replaces its field.
 */
package com.lanvoria.servicio.dto;

import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.TipoGarantia;

import java.io.Serializable;

public class OrdenReparacionDto implements Serializable {

	private static final long serialVersionUID = -6851321879478072714L;

	private OrdenReparacion ordenReparacion;

	private Integer totalOperaciones;

	private Integer operacionesPendientes;
	
	private TipoGarantia tipoGarantia;
	
	private String numeroReclamo;

	public OrdenReparacion getOrdenReparacion() {
		return ordenReparacion;
	}

	public void setOrdenReparacion(OrdenReparacion ordenReparacion) {
		this.ordenReparacion = ordenReparacion;
	}

	public Integer getTotalOperaciones() {
		return totalOperaciones;
	}

	public void setTotalOperaciones(Integer totalOperaciones) {
		this.totalOperaciones = totalOperaciones;
	}

	public Integer getOperacionesPendientes() {
		return operacionesPendientes;
	}

	public void setOperacionesPendientes(Integer operacionesPendientes) {
		this.operacionesPendientes = operacionesPendientes;
	}

	/**
	 * Computes finished operations as a whole-number percent with integer division, so total 8 and
	 * pending 3 gives 5 * 100 / 8 = 62, not 62.5. It returns 0 when either count is null, the
	 * total is zero or less, or pending is negative; pending above the total is not capped, so 10
	 * pending of 8 gives -25.
	 */
	public Integer getPorcentajeRealizado() {
		Integer porcentaje = 0;
		if ((this.totalOperaciones != null && totalOperaciones > 0) && (this.operacionesPendientes != null && operacionesPendientes >= 0)) {
			int operacionesRealizadas = totalOperaciones - operacionesPendientes;
			porcentaje = (operacionesRealizadas * 100) / totalOperaciones;
		}
		return porcentaje;
	}

	public TipoGarantia getTipoGarantia() {
		return tipoGarantia;
	}

	public void setTipoGarantia(TipoGarantia tipoGarantia) {
		this.tipoGarantia = tipoGarantia;
	}

	public String getNumeroReclamo() {
		return numeroReclamo;
	}

	public void setNumeroReclamo(String numeroReclamo) {
		this.numeroReclamo = numeroReclamo;
	}
	
	
}
