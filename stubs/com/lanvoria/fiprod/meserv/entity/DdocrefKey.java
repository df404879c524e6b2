/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de servicio): clave de Ddocref.
 */
package com.lanvoria.fiprod.meserv.entity;

public class DdocrefKey {
	private String almacen;
	private String folioOr;

	public String getAlmacen() {
		return almacen;
	}

	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}

	public String getFolioOr() {
		return folioOr;
	}

	public void setFolioOr(String folioOr) {
		this.folioOr = folioOr;
	}
}
