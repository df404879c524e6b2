/*
 * Pairs a BitacoraInepKey, holding folioEp and partida, with facturaMov and tipoPartida strings.
 * The key is created with the entity, so its setters can be used at once; only passing null to
 * setBitacoraInepKey makes the getter return null.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;

public class BitacoraInep implements Serializable {

	private static final long serialVersionUID = 6282172604208904954L;
	
	private BitacoraInepKey bitacoraInepKey = new BitacoraInepKey();
	private String facturaMov;
	private String tipoPartida;

	public BitacoraInep() {
		super();
	}

	public BitacoraInepKey getBitacoraInepKey() {
		return bitacoraInepKey;
	}
	
	public void setBitacoraInepKey(BitacoraInepKey bitacoraInepKey) {
		this.bitacoraInepKey = bitacoraInepKey;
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
