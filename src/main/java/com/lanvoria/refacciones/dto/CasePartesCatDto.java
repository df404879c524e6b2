/*
 * Summarizes one shipping case of a parts invoice: the invoice identity split into supply source,
 * prefix and id, its date, counts of orders and line items, weight in kilograms and a total.
 * Besides plain accessors it derives one printable invoice key from the three identity fields.
 */
package com.lanvoria.refacciones.dto;

import java.io.Serializable;
import java.util.Date;

public class CasePartesCatDto implements Serializable {

	private static final long serialVersionUID = -5894490096073536463L;

	private String sourceOfSupply;
	private String invoicePrefix;
	private String idFactura;
	private Date fechaFactura;
	private String caseNumber;
	private Integer cantidadPedidos;
	private Integer cantidadPartidas;
	private Double pesoKg;
	private Double total;

	/**
	 * Builds the key as source, a hyphen, then prefix and id run together, treating each null part
	 * as empty, so with all three null the result is just "-". Example: source "A 1", prefix "X",
	 * id "77" gives "A 1-X77", which whitespace removal turns into "A1-X77".
	 */
	public String getFacturaFormateada() {
		String sourceOfSupply = getSourceOfSupply() == null ? "" : getSourceOfSupply();
		String invoicePrefix = getInvoicePrefix() == null ? "" : getInvoicePrefix();
		String idFactura = getIdFactura() == null ? "" : getIdFactura();
		String factura = sourceOfSupply + "-" + invoicePrefix + idFactura;
		// Removes every run of whitespace anywhere in the key, including spaces inside the source
		// values, not only at the ends.
		factura = factura.replaceAll("[\\s]+", "");
		return factura;
	}

	public String getIdFactura() {
		return idFactura;
	}

	public void setIdFactura(String idFactura) {
		this.idFactura = idFactura;
	}

	public Date getFechaFactura() {
		return fechaFactura;
	}

	public void setFechaFactura(Date fechaFactura) {
		this.fechaFactura = fechaFactura;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public Integer getCantidadPedidos() {
		return cantidadPedidos;
	}

	public void setCantidadPedidos(Integer cantidadPedidos) {
		this.cantidadPedidos = cantidadPedidos;
	}

	public Integer getCantidadPartidas() {
		return cantidadPartidas;
	}

	public void setCantidadPartidas(Integer cantidadPartidas) {
		this.cantidadPartidas = cantidadPartidas;
	}

	public Double getPesoKg() {
		return pesoKg;
	}

	public void setPesoKg(Double pesoKg) {
		this.pesoKg = pesoKg;
	}

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public String getSourceOfSupply() {
		return sourceOfSupply;
	}

	public void setSourceOfSupply(String sourceOfSupply) {
		this.sourceOfSupply = sourceOfSupply;
	}

	public String getInvoicePrefix() {
		return invoicePrefix;
	}

	public void setInvoicePrefix(String invoicePrefix) {
		this.invoicePrefix = invoicePrefix;
	}
}
