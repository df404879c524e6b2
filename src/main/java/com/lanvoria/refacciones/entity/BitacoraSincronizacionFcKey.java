/*
 * String pair folioEp and partida used as the key of BitacoraSincronizacionFc. It has the same
 * shape as BitacoraInepKey but is a separate type, so the two cannot be swapped.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;

public class BitacoraSincronizacionFcKey implements Serializable {

	private static final long serialVersionUID = 6699048316475888156L;
	
	private String folioEp;
	private String partida;
	
	public BitacoraSincronizacionFcKey() {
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
