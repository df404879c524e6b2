package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Filters of the hours-by-segment report for disassembled orders; the same filters as
 * ParametrosHorasDetalladoPorSegmentoDto.
 */
public class ParametrosHorasDetalladoPorSegmentoDesarmadoDto implements Serializable {

	private static final long serialVersionUID = -957258394773072553L;

	private Integer taller;
	private String modeloEquipo;
	private Integer codigoComponente;
	private String modeloComponente;
	private Date fechaInicial;
	private Date fechaFinal;
	private String tipoReparacion;

	public Integer getTaller() {
		return taller;
	}

	public void setTaller(Integer taller) {
		this.taller = taller;
	}

	public String getModeloEquipo() {
		return modeloEquipo;
	}

	public void setModeloEquipo(String modeloEquipo) {
		this.modeloEquipo = modeloEquipo;
	}

	public Integer getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(Integer codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

	public String getModeloComponente() {
		return modeloComponente;
	}

	public void setModeloComponente(String modeloComponente) {
		this.modeloComponente = modeloComponente;
	}

	public Date getFechaInicial() {
		return fechaInicial;
	}

	public void setFechaInicial(Date fechaInicial) {
		this.fechaInicial = fechaInicial;
	}

	public Date getFechaFinal() {
		return fechaFinal;
	}

	public void setFechaFinal(Date fechaFinal) {
		this.fechaFinal = fechaFinal;
	}

	public String getTipoReparacion() {
		return tipoReparacion;
	}

	public void setTipoReparacion(String tipoReparacion) {
		this.tipoReparacion = tipoReparacion;
	}
}
