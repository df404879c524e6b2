/*
 * Carries one price-adjustment entity together with values reported beside it: a count of line
 * items, an adjusted amount and a currency code kept as text. It is a plain serializable bean with
 * a no-argument constructor and getters and setters, so it holds no logic and needs no particular
 * call order.
 */
package com.lanvoria.refacciones.dto;

import com.lanvoria.refacciones.entity.AjustesPrecioRefacciones;

import java.io.Serializable;

public class AjustesPrecioRefaccionesDto implements Serializable{

	private static final long serialVersionUID = 1770523390675266241L;

	private AjustesPrecioRefacciones ajustesPrecioRefacciones;
	private Integer noPartidas;
	private Double importeAjustado;
	private String moneda;
	
	public AjustesPrecioRefaccionesDto() {
		
	}

	public AjustesPrecioRefacciones getAjustesPrecioRefacciones() {
		return ajustesPrecioRefacciones;
	}

	public void setAjustesPrecioRefacciones(AjustesPrecioRefacciones ajustesPrecioRefacciones) {
		this.ajustesPrecioRefacciones = ajustesPrecioRefacciones;
	}

	public Integer getNoPartidas() {
		return noPartidas;
	}

	public void setNoPartidas(Integer noPartidas) {
		this.noPartidas = noPartidas;
	}

	public Double getImporteAjustado() {
		return importeAjustado;
	}

	public void setImporteAjustado(Double importeAjustado) {
		this.importeAjustado = importeAjustado;
	}

	public String getMoneda() {
		return moneda;
	}

	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}
}
