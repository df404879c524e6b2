/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de refacciones): partida de una cotizacion.
 */
package com.lanvoria.fiprod.merefa.entity;

public class Dpartqt extends PartidaPrecio {
	private DpartqtKey dpartqtKey = new DpartqtKey();
	private String partidaPa;
	private String tipo;
	private String noParte;
	private Integer cantCot;
	private String acumHist;

	public DpartqtKey getDpartqtKey() {
		return dpartqtKey;
	}

	public void setDpartqtKey(DpartqtKey dpartqtKey) {
		this.dpartqtKey = dpartqtKey;
	}

	public String getPartidaPa() {
		return partidaPa;
	}

	public void setPartidaPa(String partidaPa) {
		this.partidaPa = partidaPa;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getNoParte() {
		return noParte;
	}

	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}

	public Integer getCantCot() {
		return cantCot;
	}

	public void setCantCot(Integer cantCot) {
		this.cantCot = cantCot;
	}

	public String getAcumHist() {
		return acumHist;
	}

	public void setAcumHist(String acumHist) {
		this.acumHist = acumHist;
	}
}
