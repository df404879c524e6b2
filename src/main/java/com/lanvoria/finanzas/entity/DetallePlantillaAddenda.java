/*
 * One value in an addenda template detail, keyed by a DetallePlantillaAddendaKey.
 * DetallePlantillaAddendaFacade reads lists of these for the tipoAddenda and Cliente taken from
 * that key.
 */
package com.lanvoria.finanzas.entity;

import java.io.Serializable;

public class DetallePlantillaAddenda implements Serializable {

	private static final long serialVersionUID = -8797445407796740454L;
	
	/**
	 * Created eagerly so the key getter returns a usable object straight after construction.
	 */
	private DetallePlantillaAddendaKey detallePlantillaAddendaKey = new DetallePlantillaAddendaKey();
	private String valor;
	
	public DetallePlantillaAddendaKey getDetallePlantillaAddendaKey() {
		return detallePlantillaAddendaKey;
	}
	public void setDetallePlantillaAddendaKey(DetallePlantillaAddendaKey detallePlantillaAddendaKey) {
		this.detallePlantillaAddendaKey = detallePlantillaAddendaKey;
	}
	public String getValor() {
		return valor;
	}
	public void setValor(String valor) {
		this.valor = valor;
	}

}
