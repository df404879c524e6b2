/*
 * Pairs a segment's sequence and description with its standard-hours figure in a Serializable
 * holder whose getters and setters pass values through unchanged; it shares its segment fields
 * with HorasDetalladoPorSegmentoDto but holds no order, date or worked-hours data.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;

public class HorasDetalladoPorSegmentoHorasEstandarDto implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String secuenciaSegmento;
	private String descripcionSegmento;
	private Double horasEstandar;

	public Double getHorasEstandar() {
		return horasEstandar;
	}

	public void setHorasEstandar(Double horasEstandar) {
		this.horasEstandar = horasEstandar;
	}
	
	public String getSecuenciaSegmento() {
		return secuenciaSegmento;
	}

	public void setSecuenciaSegmento(String secuenciaSegmento) {
		this.secuenciaSegmento = secuenciaSegmento;
	}

	public String getDescripcionSegmento() {
		return descripcionSegmento;
	}

	public void setDescripcionSegmento(String descripcionSegmento) {
		this.descripcionSegmento = descripcionSegmento;
	}

}
