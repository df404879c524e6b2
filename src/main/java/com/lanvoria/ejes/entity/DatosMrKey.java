/*
 * Composite key of a root client number and a sequence number. Its equals and hashCode work on
 * values, so keys holding the same two numbers match in maps and sets.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class DatosMrKey implements Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 8916976702226476513L;
	private Integer clienteRaiz;
	private Short consecutivo;

	/**
	 * constructor vacio
	 * 
	 */
	public DatosMrKey() {
		super();
	}

	/**
	 * constructor con parametros de las identidades
	 * 
	 */
	public DatosMrKey(Integer clienteraiz, Short consecutivo) {
		super();
		this.clienteRaiz = clienteraiz;
		this.consecutivo = consecutivo;
	}

	public Integer getClienteRaiz() {
		return clienteRaiz;
	}

	public void setClienteRaiz(Integer clienteRaiz) {
		this.clienteRaiz = clienteRaiz;
	}

	public Short getConsecutivo() {
		return consecutivo;
	}

	public void setConsecutivo(Short consecutivo) {
		this.consecutivo = consecutivo;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof DatosMrKey))
			return false;
		DatosMrKey castOther = (DatosMrKey) other;

		// Both fields must match. A field counts as matching when both sides are null or both hold
		// equal values, so a key with a null on one side never equals one with a value there.
		if (((this.getClienteRaiz() == castOther.getClienteRaiz()) || (this
				.getClienteRaiz() != null && castOther.getClienteRaiz() != null && this
				.getClienteRaiz().equals(castOther.getClienteRaiz())))
				&& ((this.getConsecutivo() == castOther.getConsecutivo()) || (this
						.getConsecutivo() != null
						&& castOther.getConsecutivo() != null && this
						.getConsecutivo().equals(castOther.getConsecutivo())))) {
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same 17 and 37 combination as the other keys, with null counted as 0. Example:
		// clienteRaiz null and consecutivo 1 give 37*17+0 = 629, then 37*629+1 = 23274.
		int result = 17;

		result = 37
				* result
				+ (getClienteRaiz() == null ? 0 : this.getClienteRaiz()
						.hashCode());
		result = 37
				* result
				+ (getConsecutivo() == null ? 0 : this.getConsecutivo()
						.hashCode());
		return result;
	}

}
