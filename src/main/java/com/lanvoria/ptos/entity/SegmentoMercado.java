/*
 * Serializable pair of idSegmentoMercado and descripcion strings, both null until set and never
 * validated.
 */
package com.lanvoria.ptos.entity;

import java.io.Serializable;

public class SegmentoMercado implements Serializable {
	
	/**
	 * Fixed stream version id used by Java serialization to match class and stream.
	 */
	private static final long serialVersionUID = 881273817626913722L;
	
	private String idSegmentoMercado;
	private String descripcion;
	
	public String getIdSegmentoMercado() {
		return idSegmentoMercado;
	}
	public void setIdSegmentoMercado(String idSegmentoMercado) {
		this.idSegmentoMercado = idSegmentoMercado;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
}
