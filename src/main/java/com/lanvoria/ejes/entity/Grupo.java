/*
 * Stores a customer group as its Integer number, its name, and the names of whoever created and
 * last modified it; there is no logic beyond getters and setters.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Grupo de clientes.
 */
public class Grupo implements Serializable {

	private static final long serialVersionUID = -1814746945394689409L;

	/**
	 * A boxed Integer, so an unassigned group reads as null rather than 0.
	 */
	private Integer grupo;
	private String nombreGrupo;
	private String creadoPor;
	private String modificadoPor;

	public Integer getGrupo() {
		return grupo;
	}

	public void setGrupo(Integer grupo) {
		this.grupo = grupo;
	}

	public String getNombreGrupo() {
		return nombreGrupo;
	}

	public void setNombreGrupo(String nombreGrupo) {
		this.nombreGrupo = nombreGrupo;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
}
