/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de refacciones): encabezado de una cotizacion.
 */
package com.lanvoria.fiprod.merefa.entity;

public class Mcotiza {
	private String folioQt;
	private String linea;

	public String getFolioQt() {
		return folioQt;
	}

	public void setFolioQt(String folioQt) {
		this.folioQt = folioQt;
	}

	public String getLinea() {
		return linea;
	}

	public void setLinea(String linea) {
		this.linea = linea;
	}
}
