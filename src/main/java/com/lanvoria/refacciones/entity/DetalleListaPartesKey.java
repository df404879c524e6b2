/*
 * Composite key of a segment reference, a list reference and a partida number. equals and hashCode
 * come from Object, so two keys holding the same three values match only when they are the same
 * instance.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;

public class DetalleListaPartesKey implements Serializable {

	private static final long serialVersionUID = 676237626369433048L;
	
	private SegmentoListaPartes segmentoListaPartes;
	private ListaPartes listaPartes;
	private Integer partida;
	
	public SegmentoListaPartes getSegmentoListaPartes() {
		return segmentoListaPartes;
	}
	public void setSegmentoListaPartes(SegmentoListaPartes segmentoListaPartes) {
		this.segmentoListaPartes = segmentoListaPartes;
	}
	public ListaPartes getListaPartes() {
		return listaPartes;
	}
	public void setListaPartes(ListaPartes listaPartes) {
		this.listaPartes = listaPartes;
	}
	public Integer getPartida() {
		return partida;
	}
	public void setPartida(Integer partida) {
		this.partida = partida;
	}

}
