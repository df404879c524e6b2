/*
 * Wraps one parts-list detail entity with a replacement indicator held as a number, a second form
 * of that indicator held as text, and a separate string id. It is a plain serializable bean; the
 * numeric and text indicator fields are set independently, and nothing here keeps them in step.
 */
package com.lanvoria.refacciones.dto;

import com.lanvoria.refacciones.entity.DetalleListaPartes;

import java.io.Serializable;

public class DetalleListaPartesDto implements Serializable{

	private static final long serialVersionUID = 8041472055681950328L;
	private DetalleListaPartes detalleListaPartes;
	private Integer indicadorReemplazo;
	private String indicadorReemplazoNulo;
	private String id;
	
	public DetalleListaPartesDto() {
		
	}

	public DetalleListaPartes getDetalleListaPartes() {
		return detalleListaPartes;
	}

	public void setDetalleListaPartes(DetalleListaPartes detalleListaPartes) {
		this.detalleListaPartes = detalleListaPartes;
	}

	public Integer getIndicadorReemplazo() {
		return indicadorReemplazo;
	}

	public void setIndicadorReemplazo(Integer indicadorReemplazo) {
		this.indicadorReemplazo = indicadorReemplazo;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIndicadorReemplazoNulo() {
		return indicadorReemplazoNulo;
	}

	public void setIndicadorReemplazoNulo(String indicadorReemplazoNulo) {
		this.indicadorReemplazoNulo = indicadorReemplazoNulo;
	}

	
}
