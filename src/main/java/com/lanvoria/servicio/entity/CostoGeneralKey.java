package com.lanvoria.servicio.entity;

import java.io.Serializable;

/**
 * Pairs a Categoria with a Departamento. Both start null, and the setters keep the references
 * they are given.
 */
public class CostoGeneralKey implements Serializable {

	private static final long serialVersionUID = 4419630125846275310L;

	private Categoria categoria;

	private Departamento departamento;

	public Categoria getCategoria() {
		return categoria;
	}

	public void setCategoria(Categoria categoria) {
		this.categoria = categoria;
	}

	public Departamento getDepartamento() {
		return departamento;
	}

	public void setDepartamento(Departamento departamento) {
		this.departamento = departamento;
	}

}
