/*
 * Represents one row of a synchronization log query as five text fields: a folio, a line item, a
 * date, an invoice movement and a line-item type. Every value, including the date, is a string, so
 * any formatting or parsing happens where the row is filled or shown.
 */
package com.lanvoria.refacciones.dto;

import java.io.Serializable;

/**
 * Dto para la consulta de la bitacora de sincronizacion.
 */
public class BitacoraSincronizacionFcDto implements Serializable {

	private static final long serialVersionUID = 5785526311732724591L;

	private String folioEp;

	private String partida;

	private String fechaEp;

	private String facturaMov;

	private String tipoPartida;

	public String getFolioEp() {
		return folioEp;
	}

	public void setFolioEp(String folioEp) {
		this.folioEp = folioEp;
	}

	public String getPartida() {
		return partida;
	}

	public void setPartida(String partida) {
		this.partida = partida;
	}

	public String getFechaEp() {
		return fechaEp;
	}

	public void setFechaEp(String fechaEp) {
		this.fechaEp = fechaEp;
	}

	public String getFacturaMov() {
		return facturaMov;
	}

	public void setFacturaMov(String facturaMov) {
		this.facturaMov = facturaMov;
	}

	public String getTipoPartida() {
		return tipoPartida;
	}

	public void setTipoPartida(String tipoPartida) {
		this.tipoPartida = tipoPartida;
	}

}
