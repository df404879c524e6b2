/*
 * String pair folioEp and partida that BitacoraInep creates and exposes as its key; both start
 * null and are stored exactly as set.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;

public class BitacoraInepKey implements Serializable {

	private static final long serialVersionUID = 6699048316475888156L;
	
	private String folioEp;
	private String partida;
	
	public BitacoraInepKey() {
		super();
	}
	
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
}
