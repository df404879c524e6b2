/*
 * Identifies a municipality by country code, state code and municipality number, and compares keys
 * by those three values. equals and hashCode use the same fields, so keys that are equal by value
 * always share a hash.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Llave compuesta de pais, estado y municipio.
 */
public class MunicipioKey implements Serializable {

	private static final long serialVersionUID = 4133058292938866941L;

	private String pais;
	private String estado;
	/**
	 * Changing any field after the key is stored in a hash-based collection changes its hash.
	 */
	private Integer municipio;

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

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null) return false;
		// Uses instanceof, so subclass instances can compare equal to this key.
		if (!(other instanceof MunicipioKey)) return false;
		MunicipioKey castOther = (MunicipioKey) other;
		// Null-safe por campo: ambos nulos cuentan como iguales.
		return ((this.getPais() == castOther.getPais()) || (this.getPais() != null && castOther.getPais() != null && this.getPais().equals(castOther.getPais())))
				&& ((this.getEstado() == castOther.getEstado()) || (this.getEstado() != null && castOther.getEstado() != null && this.getEstado().equals(castOther.getEstado())))
				&& ((this.getMunicipio() == castOther.getMunicipio()) || (this.getMunicipio() != null && castOther.getMunicipio() != null && this.getMunicipio().equals(castOther.getMunicipio())));
	}

	@Override
	public int hashCode() {
		// With all three fields null the steps give 17, 629, 23273 and 861101. A municipio of 12
		// alone adds 12, giving 861113, because an Integer hashes to its own value.
		int result = 17;
		result = 37 * result + (getPais() == null ? 0 : this.getPais().hashCode());
		result = 37 * result + (getEstado() == null ? 0 : this.getEstado().hashCode());
		result = 37 * result + (getMunicipio() == null ? 0 : this.getMunicipio().hashCode());
		return result;
	}
}
