/*
 * Wraps one parts-list entity with two counts reported beside it, the number of segments and the
 * number of line items. It is a serializable bean with accessors only; the counts are set by
 * whoever builds it and are not derived from the entity here.
 */
package com.lanvoria.refacciones.dto;

import com.lanvoria.refacciones.entity.ListaPartes;

import java.io.Serializable;

public class ListaPartesDto implements Serializable, Cloneable {
	
	private static final long serialVersionUID = 6432250657373932631L;

	private ListaPartes listaPartes;
	private Integer cantidadSegmentos;
	private Integer cantidadPartidas;
	
	public ListaPartesDto() {
		
	}

	public Integer getCantidadSegmentos() {
		return cantidadSegmentos;
	}

	public void setCantidadSegmentos(Integer cantidadSegmentos) {
		this.cantidadSegmentos = cantidadSegmentos;
	}

	public Integer getCantidadPartidas() {
		return cantidadPartidas;
	}

	public void setCantidadPartidas(Integer cantidadPartidas) {
		this.cantidadPartidas = cantidadPartidas;
	}

	public ListaPartes getListaPartes() {
		return listaPartes;
	}

	public void setListaPartes(ListaPartes listaPartes) {
		this.listaPartes = listaPartes;
	}
}
