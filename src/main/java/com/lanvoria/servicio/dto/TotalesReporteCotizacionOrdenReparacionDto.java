/*
 * Holds the summed money figures of a set of repair order quotes as eight BigDecimal fields: parts
 * subtotal, subtotal, taxes, total, global charge, global discount, product discount and
 * totalCargosReman. The class only stores them; it does not derive total from the other figures,
 * so consistency among them is up to whoever fills it.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Totals of the repair order quotes stored under one uuid.
 */
public class TotalesReporteCotizacionOrdenReparacionDto implements Serializable {

	private static final long serialVersionUID = -2812189132123864696L;

	/**
	 * BigDecimal keeps decimal amounts exact, but its equals also compares scale, so 10.0 and
	 * 10.00 are not equal, while compareTo treats them as equal.
	 */
	private BigDecimal subtotalPartes;
	private BigDecimal subtotal;
	private BigDecimal impuestos;
	/**
	 * Each figure may be null until set.
	 */
	private BigDecimal total;
	private BigDecimal cargoGlobal;
	private BigDecimal descuentoGlobal;
	private BigDecimal descuentoProducto;
	private BigDecimal totalCargosReman;

	public BigDecimal getSubtotalPartes() {
		return subtotalPartes;
	}

	public void setSubtotalPartes(BigDecimal subtotalPartes) {
		this.subtotalPartes = subtotalPartes;
	}

	public BigDecimal getSubtotal() {
		return subtotal;
	}

	public void setSubtotal(BigDecimal subtotal) {
		this.subtotal = subtotal;
	}

	public BigDecimal getImpuestos() {
		return impuestos;
	}

	public void setImpuestos(BigDecimal impuestos) {
		this.impuestos = impuestos;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getCargoGlobal() {
		return cargoGlobal;
	}

	public void setCargoGlobal(BigDecimal cargoGlobal) {
		this.cargoGlobal = cargoGlobal;
	}

	public BigDecimal getDescuentoGlobal() {
		return descuentoGlobal;
	}

	public void setDescuentoGlobal(BigDecimal descuentoGlobal) {
		this.descuentoGlobal = descuentoGlobal;
	}

	public BigDecimal getDescuentoProducto() {
		return descuentoProducto;
	}

	public void setDescuentoProducto(BigDecimal descuentoProducto) {
		this.descuentoProducto = descuentoProducto;
	}

	public BigDecimal getTotalCargosReman() {
		return totalCargosReman;
	}

	public void setTotalCargosReman(BigDecimal totalCargosReman) {
		this.totalCargosReman = totalCargosReman;
	}
}
