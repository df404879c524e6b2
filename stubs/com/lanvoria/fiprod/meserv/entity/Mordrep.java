/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de servicio): orden de reparacion.
 */
package com.lanvoria.fiprod.meserv.entity;

public class Mordrep {
	private String folioOr;

	public String getFolioOr() {
		return folioOr;
	}

	public void setFolioOr(String folioOr) {
		this.folioOr = folioOr;
	}
}
