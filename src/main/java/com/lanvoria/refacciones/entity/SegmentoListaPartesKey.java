/*
 * Pairs a segment number with its owning ListaPartes. It does not override equals or hashCode, so
 * lookups in hash collections depend on object identity.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;

public class SegmentoListaPartesKey implements Serializable{
	/**
	 * Serial version UIDs are checked per class, so sharing this value with SegmentoListaPartes
	 * has no effect on either class.
	 */
	private static final long serialVersionUID = 5855042831451362391L;
	
	private Integer idSegmentoListaPartes;
	/**
	 * Holds the whole ListaPartes object, so serializing a key also serializes that list.
	 */
	private ListaPartes listaPartes;
	
	public Integer getIdSegmentoListaPartes() {
		return idSegmentoListaPartes;
	}
	public void setIdSegmentoListaPartes(Integer idSegmentoListaPartes) {
		this.idSegmentoListaPartes = idSegmentoListaPartes;
	}
	public ListaPartes getListaPartes() {
		return listaPartes;
	}
	public void setListaPartes(ListaPartes lista) {
		this.listaPartes = lista;
	}

}
