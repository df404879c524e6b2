/*
 * Identifies a state by its pair of country and state codes and gives that pair value semantics.
 * Two separately built keys with the same codes are equal and hash alike.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Llave compuesta de pais y estado.
 */
public class EstadoKey implements Serializable {

	private static final long serialVersionUID = -2205810087521248438L;

	private String pais;
	private String estado;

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

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null) return false;
		// Uses instanceof, so an instance of a subclass can compare equal to an EstadoKey.
		if (!(other instanceof EstadoKey)) return false;
		EstadoKey castOther = (EstadoKey) other;
		// Null-safe por campo: ambos nulos cuentan como iguales.
		return ((this.getPais() == castOther.getPais()) || (this.getPais() != null && castOther.getPais() != null && this.getPais().equals(castOther.getPais())))
				&& ((this.getEstado() == castOther.getEstado()) || (this.getEstado() != null && castOther.getEstado() != null && this.getEstado().equals(castOther.getEstado())));
	}

	@Override
	public int hashCode() {
		// Mirrors equals field by field, with a null field contributing 0. With both fields null
		// the result is 37*17 = 629, then 37*629 = 23273.
		int result = 17;
		result = 37 * result + (getPais() == null ? 0 : this.getPais().hashCode());
		result = 37 * result + (getEstado() == null ? 0 : this.getEstado().hashCode());
		return result;
	}
}
