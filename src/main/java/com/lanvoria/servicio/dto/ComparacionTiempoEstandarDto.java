/*
 * Holds one row of a standard-versus-actual hours comparison: segment number, description, status,
 * standard hours and accumulated hours. The class only stores values and computes no difference or
 * ratio between the two hour figures.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;

/**
 * One segment of a repair order with its standard hours and the hours accumulated against it.
 */
public class ComparacionTiempoEstandarDto implements Serializable {

	private static final long serialVersionUID = -3125439412777020266L;

	private Integer segmento;
	private String descripcion;
	private String estado;
	/**
	 * Both hour fields are boxed Doubles and may be null, so arithmetic on them needs a null check
	 * before unboxing.
	 */
	private Double horasEstandar;
	private Double horasAcumuladas;

	public Integer getSegmento() {
		return segmento;
	}

	public void setSegmento(Integer segmento) {
		this.segmento = segmento;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public Double getHorasEstandar() {
		return horasEstandar;
	}

	public void setHorasEstandar(Double horasEstandar) {
		this.horasEstandar = horasEstandar;
	}

	public Double getHorasAcumuladas() {
		return horasAcumuladas;
	}

	public void setHorasAcumuladas(Double horasAcumuladas) {
		this.horasAcumuladas = horasAcumuladas;
	}
}
