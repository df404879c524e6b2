/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de refacciones): clave de Dpartqt.
 */
package com.lanvoria.fiprod.merefa.entity;

public class DpartqtKey {
	private String folioQt;
	private String partidaA;
	private String partidaB;

	public String getFolioQt() {
		return folioQt;
	}

	public void setFolioQt(String folioQt) {
		this.folioQt = folioQt;
	}

	public String getPartidaA() {
		return partidaA;
	}

	public void setPartidaA(String partidaA) {
		this.partidaA = partidaA;
	}

	public String getPartidaB() {
		return partidaB;
	}

	public void setPartidaB(String partidaB) {
		this.partidaB = partidaB;
	}
}
