/*
 * Composite key for a contact, made of a client number and a short sequence number, with an
 * optional client object carried alongside. Equality and hashing use only the two numbers, so keys
 * compare the same whether or not the client object is set.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class ContactoKey implements Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = -4355204478068404219L;
	private Integer cliente;
	/**
	 * Carried with the key but left out of equals and hashCode, so two keys that differ only here
	 * are equal.
	 */
	private Cliente clienteObj;
	private Short consecutivo;

	/**
	 * constructor vacio
	 * 
	 */
	public ContactoKey() {
		super();
	}

	/**
	 * constructor con parametros de las identidades
	 * 
	 */
	public ContactoKey(Integer cliente, Short consecutivo) {
		super();
		this.cliente = cliente;
		this.consecutivo = consecutivo;
	}

	/**
	 * Creates a new key and fills only the non-null fields, so null values stay null. The client
	 * object is copied by its own clone method rather than shared.
	 */
	public ContactoKey clone() {
		ContactoKey contactoKey = new ContactoKey();

		if (this.cliente != null) {
			contactoKey.setCliente(new Integer(this.cliente));
		}
		if (this.clienteObj != null) {
			contactoKey.setClienteObj(this.clienteObj.clone());
		}
		if (this.consecutivo != null) {
			contactoKey.setConsecutivo(new Short(this.consecutivo));
		}

		return contactoKey;
	}

	public Integer getCliente() {
		return cliente;
	}

	public void setCliente(Integer cliente) {
		this.cliente = cliente;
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
		if (!(other instanceof ContactoKey))
			return false;
		ContactoKey castOther = (ContactoKey) other;

		// A field matches when both references are the same, which covers both being null, or when
		// both are non-null and equal. A null on only one side makes the keys differ.
		if (((this.getCliente() == castOther.getCliente()) || (this
				.getCliente() != null && castOther.getCliente() != null && this
				.getCliente().equals(castOther.getCliente())))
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
		// Combines the two numbers with the 17 and 37 scheme, counting a null field as 0. Example:
		// cliente 5 and consecutivo 2 give 37*17+5 = 634, then 37*634+2 = 23460.
		int result = 17;

		result = 37 * result
				+ (getCliente() == null ? 0 : this.getCliente().hashCode());
		result = 37
				* result
				+ (getConsecutivo() == null ? 0 : this.getConsecutivo()
						.hashCode());
		return result;
	}

	public Cliente getClienteObj() {
		return clienteObj;
	}

	public void setClienteObj(Cliente clienteObj) {
		this.clienteObj = clienteObj;
	}

}
