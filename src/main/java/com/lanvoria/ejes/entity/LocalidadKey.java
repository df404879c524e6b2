/*
 * Identifies a locality by four parts: country and state codes as Strings, and municipality and
 * locality numbers as Integers. The tuple has value semantics: equals and hashCode read the same
 * four fields, so equal keys always hash alike.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Llave compuesta de pais, estado, municipio y localidad.
 */
public class LocalidadKey implements Serializable {

	private static final long serialVersionUID = 4044122895769952169L;

	private String pais;
	private String estado;
	private Integer municipio;
	/**
	 * The setters change equality and hash, so a key should not be modified while it sits in a
	 * HashMap or HashSet.
	 */
	private Integer localidad;

	public String getPais() {
		return pais;
	}

	public void setPais(String pais) {
		this.pais = pais;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public Integer getMunicipio() {
		return municipio;
	}

	public void setMunicipio(Integer municipio) {
		this.municipio = municipio;
	}

	public Integer getLocalidad() {
		return localidad;
	}

	public void setLocalidad(Integer localidad) {
		this.localidad = localidad;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null) return false;
		// Uses instanceof, so subclass instances can compare equal to this key.
		if (!(other instanceof LocalidadKey)) return false;
		LocalidadKey castOther = (LocalidadKey) other;
		// Null-safe por campo: ambos nulos cuentan como iguales.
		return ((this.getPais() == castOther.getPais()) || (this.getPais() != null && castOther.getPais() != null && this.getPais().equals(castOther.getPais())))
				&& ((this.getEstado() == castOther.getEstado()) || (this.getEstado() != null && castOther.getEstado() != null && this.getEstado().equals(castOther.getEstado())))
				&& ((this.getMunicipio() == castOther.getMunicipio()) || (this.getMunicipio() != null && castOther.getMunicipio() != null && this.getMunicipio().equals(castOther.getMunicipio())))
				&& ((this.getLocalidad() == castOther.getLocalidad()) || (this.getLocalidad() != null && castOther.getLocalidad() != null && this.getLocalidad().equals(castOther.getLocalidad())));
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 37 and adds the field's hash, with null giving 0 and int
		// overflow wrapping. With null codes, municipio 5 and localidad 3, the steps give 17, 629,
		// 23273, 861106 and then 31860925, since an Integer hashes to its own value.
		int result = 17;
		result = 37 * result + (getPais() == null ? 0 : this.getPais().hashCode());
		result = 37 * result + (getEstado() == null ? 0 : this.getEstado().hashCode());
		result = 37 * result + (getMunicipio() == null ? 0 : this.getMunicipio().hashCode());
		result = 37 * result + (getLocalidad() == null ? 0 : this.getLocalidad().hashCode());
		return result;
	}
}
