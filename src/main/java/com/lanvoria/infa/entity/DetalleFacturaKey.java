/*
 * Identifies an invoice line by folioControl and tipoFolio, the pair also held by BitacorasefaKey,
 * plus partida to tell lines of the same folio apart.
 */
package com.lanvoria.infa.entity;

import java.io.Serializable;

public class DetalleFacturaKey implements Serializable {

	private static final long serialVersionUID = 7224196957084776312L;

	private String folioControl;
	private String tipoFolio;
	private Integer partida;

	public String getFolioControl() {
		return folioControl;
	}

	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}

	public String getTipoFolio() {
		return tipoFolio;
	}

	public void setTipoFolio(String tipoFolio) {
		this.tipoFolio = tipoFolio;
	}

	public Integer getPartida() {
		return partida;
	}

	public void setPartida(Integer partida) {
		this.partida = partida;
	}

}
