/*
 * Holds two values, a folio control String and an Integer partida, that together form a key; both
 * start null until set.
 */
package com.lanvoria.ptos.entity;

import java.io.Serializable;

public class DetalleDevolucionesClienteKey implements Serializable{
	
	private static final long serialVersionUID = -8663497768969243417L;
	
	private String folioControl;
	
	private Integer partida;

	public String getFolioControl() {
		return folioControl;
	}

	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}

	public Integer getPartida() {
		return partida;
	}

	public void setPartida(Integer partida) {
		this.partida = partida;
	}

}
