/*
 * Serializable colonia record whose ColoniaKey starts as a fresh instance, so a new Colonia can be
 * keyed through getColoniaKey() without calling setColoniaKey. The other fields are a description,
 * a String activo marker and the creator and modifier names.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Colonia de una localidad. La llave nunca es nula en una instancia nueva.
 */
public class Colonia implements Serializable {

	private static final long serialVersionUID = 2714153809649748144L;

	private ColoniaKey coloniaKey = new ColoniaKey();
	private String descripcion;
	private String activo;
	private String creadoPor;
	private String modificadoPor;

	public ColoniaKey getColoniaKey() {
		return coloniaKey;
	}

	public void setColoniaKey(ColoniaKey coloniaKey) {
		// Accepts null, after which getColoniaKey returns null even though the field started with
		// an instance.
		this.coloniaKey = coloniaKey;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public String getActivo() {
		return activo;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
}
