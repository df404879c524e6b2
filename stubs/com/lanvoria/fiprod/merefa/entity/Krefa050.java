/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de refacciones): consecutivos de folios.
 */
package com.lanvoria.fiprod.merefa.entity;

public class Krefa050 {
	private String qt;

	public String getQt() {
		return qt;
	}

	public void setQt(String qt) {
		this.qt = qt;
	}
}
