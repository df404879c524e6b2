/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de refacciones): clave de Dpartnv.
 */
package com.lanvoria.fiprod.merefa.entity;

public class DpartnvKey {
	private String folioNv;
	private String movimiento;

	public String getFolioNv() {
		return folioNv;
	}

	public void setFolioNv(String folioNv) {
		this.folioNv = folioNv;
	}

	public String getMovimiento() {
		return movimiento;
	}

	public void setMovimiento(String movimiento) {
		this.movimiento = movimiento;
	}
}
