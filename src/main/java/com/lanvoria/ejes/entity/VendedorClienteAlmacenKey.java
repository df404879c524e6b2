/*
 * Composite identifier made of vendedor, tipoVendedor, cliente and almacen, with value equality
 * over all four fields so instances can act as keys in hash-based collections. Any field may be
 * null, and equals and hashCode both treat two nulls as matching.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class VendedorClienteAlmacenKey implements Serializable {

	/** default serial version id */
	private static final long serialVersionUID = -2672051426913019510L;

	private Integer vendedor;
	private String	tipoVendedor;
	private Integer	cliente;
	private Short	almacen;

	public VendedorClienteAlmacenKey() {
	}

	public VendedorClienteAlmacenKey(Integer vendedor, String tipovendedor, Integer cliente, Short almacen) {
		this.vendedor = vendedor;
		this.tipoVendedor = tipovendedor;
		this.cliente = cliente;
		this.almacen = almacen;
	}

	public Integer getVendedor() {
		return this.vendedor;
	}

	public void setVendedor(Integer vendedor) {
		this.vendedor = vendedor;
	}

	public String getTipoVendedor() {
		return this.tipoVendedor;
	}

	public void setTipoVendedor(String tipovendedor) {
		this.tipoVendedor = tipovendedor;
	}

	public Integer getCliente() {
		return this.cliente;
	}

	public void setCliente(Integer cliente) {
		this.cliente = cliente;
	}

	public Short getAlmacen() {
		return this.almacen;
	}

	public void setAlmacen(Short almacen) {
		this.almacen = almacen;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if ((other == null)) return false;
		if (!(other instanceof VendedorClienteAlmacenKey)) return false;
		VendedorClienteAlmacenKey castOther = (VendedorClienteAlmacenKey)other;

		// A field matches when both sides hold the same reference, which also covers both being
		// null, or when both are non-null and equal; a null on only one side fails, so a key with
		// only vendedor set never equals a fully populated one.
		return ((this.getVendedor() == castOther.getVendedor()) || (this.getVendedor() != null
				&& castOther.getVendedor() != null && this.getVendedor().equals(castOther.getVendedor())))
				&& ((this.getTipoVendedor() == castOther.getTipoVendedor()) || (this.getTipoVendedor() != null
						&& castOther.getTipoVendedor() != null && this.getTipoVendedor().equals(castOther.getTipoVendedor())))
				&& ((this.getCliente() == castOther.getCliente()) || (this.getCliente() != null && castOther.getCliente() != null
						&& this.getCliente().equals(castOther.getCliente())))
				&& ((this.getAlmacen() == castOther.getAlmacen()) || (this.getAlmacen() != null && castOther.getAlmacen() != null
						&& this.getAlmacen().equals(castOther.getAlmacen())));
	}

	@Override
	public int hashCode() {
		// Combines the fields in the same order as equals, using multiplier 37 and adding 0 for a
		// null field; an all-null key gives 17 * 37^4 = 31860737, and with real values int
		// overflow simply wraps around.
		int result = 17;

		result = 37 * result + (getVendedor() == null ? 0 : this.getVendedor().hashCode());
		result = 37 * result + (getTipoVendedor() == null ? 0 : this.getTipoVendedor().hashCode());
		result = 37 * result + (getCliente() == null ? 0 : this.getCliente().hashCode());
		result = 37 * result + (getAlmacen() == null ? 0 : this.getAlmacen().hashCode());
		return result;
	}

}
