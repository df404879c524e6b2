/*
 * Wraps one purchase-invoice entity with two extra text values, an order class and a supply
 * source, so they travel with the invoice without being fields of the entity. It declares no
 * constructor, so Java's default no-argument one applies.
 */
package com.lanvoria.refacciones.dto;

import com.lanvoria.refacciones.entity.FacturaCompra;

import java.io.Serializable;

public class FacturaCompraDto implements Serializable {

	private static final long serialVersionUID = -5156402164752003583L;

	private FacturaCompra facturaCompra;
	private String orderClass;
	private String sourceOfSupply;

	public FacturaCompra getFacturaCompra() {
		return facturaCompra;
	}

	public void setFacturaCompra(FacturaCompra facturaCompra) {
		this.facturaCompra = facturaCompra;
	}

	public String getOrderClass() {
		return orderClass;
	}

	public void setOrderClass(String orderClass) {
		this.orderClass = orderClass;
	}

	public String getSourceOfSupply() {
		return sourceOfSupply;
	}

	public void setSourceOfSupply(String sourceOfSupply) {
		this.sourceOfSupply = sourceOfSupply;
	}
}
