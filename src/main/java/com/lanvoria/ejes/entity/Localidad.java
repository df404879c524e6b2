/*
 * Describes one locality under its composite key, with a description, an activo flag and audit
 * names; it only stores values.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Localidad de un municipio. La llave nunca es nula en una instancia nueva.
 */
public class Localidad implements Serializable {

	private static final long serialVersionUID = -1074631710152516301L;

	/**
	 * Non-null on a new instance, but setLocalidadKey stores whatever it receives, so a later call
	 * with null leaves the key null.
	 */
	private LocalidadKey localidadKey = new LocalidadKey();
	private String descripcionLocalidad;
	/**
	 * Kept as a String flag, and this class enforces no set of values.
	 */
	private String activo;
	private String creadoPor;
	private String modificadoPor;

	public LocalidadKey getLocalidadKey() {
		return localidadKey;
	}

	public void setLocalidadKey(LocalidadKey localidadKey) {
		this.localidadKey = localidadKey;
	}

	public String getDescripcionLocalidad() {
		return descripcionLocalidad;
	}

	public void setDescripcionLocalidad(String descripcionLocalidad) {
		this.descripcionLocalidad = descripcionLocalidad;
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
