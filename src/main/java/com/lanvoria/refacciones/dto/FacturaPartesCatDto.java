/*
 * Summarizes one parts invoice for listing: identity fields, date, order class, total, shipment
 * and equipment numbers, branch, a captured flag kept as text, weight and counts of orders, cases
 * and line items. Two derived getters produce display strings: a compact invoice key built from
 * supply source, prefix and id, and the invoice date in dd/MMM/yyyy form. The date formatter is a
 * single static instance shared by all objects and locked on each use.
 */
package com.lanvoria.refacciones.dto;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FacturaPartesCatDto implements Serializable {

	private static final long serialVersionUID = 6334980891295825654L;

	/**
	 * Shared across instances; SimpleDateFormat is not safe for concurrent formatting, hence the
	 * synchronized block in getFechaFacturaFormateada. Month abbreviations follow the JVM default
	 * locale.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

	private String idFactura;
	private Date fechaFactura;
	private String orderClass;
	private Double total;
	private String shipmentNumber;
	private String equipmentNumber;
	private String invoicePrefix;
	private String branchCode;
	private String sourceOfSupply;
	private String capturada;
	private Double pesoKg;
	private Integer cantidadPedidos;
	private Integer cantidadCases;
	private Integer cantidadPartidas;

	/**
	 * Joins source and a hyphen with prefix and id, treating each null part as empty, then strips
	 * all whitespace. Example: source "B", prefix " P ", id "9" gives "B- P 9" and finally "B-P9";
	 * with every part null the result is "-".
	 */
	public String getFacturaFormateada() {
		String sourceOfSupply = getSourceOfSupply() == null ? "" : getSourceOfSupply();
		String invoicePrefix = getInvoicePrefix() == null ? "" : getInvoicePrefix();
		String idFactura = getIdFactura() == null ? "" : getIdFactura();
		String factura = sourceOfSupply + "-" + invoicePrefix + idFactura;
		factura = factura.replaceAll("[\\s]+", "");
		return factura;
	}

	/**
	 * Returns an empty string instead of null when the invoice date is missing, so callers can
	 * print the result directly.
	 */
	public String getFechaFacturaFormateada() {
		Date date = getFechaFactura();
		String fecha;
		if (date == null) {
			fecha = "";
		} else {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(date);
			}
		}
		return fecha;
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

	public String getOrderClass() {
		return orderClass;
	}

	public void setOrderClass(String orderClass) {
		this.orderClass = orderClass;
	}

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public String getShipmentNumber() {
		return shipmentNumber;
	}

	public void setShipmentNumber(String shipmentNumber) {
		this.shipmentNumber = shipmentNumber;
	}

	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	public void setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
	}

	public String getInvoicePrefix() {
		return invoicePrefix;
	}

	public void setInvoicePrefix(String invoicePrefix) {
		this.invoicePrefix = invoicePrefix;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getSourceOfSupply() {
		return sourceOfSupply;
	}

	public void setSourceOfSupply(String sourceOfSupply) {
		this.sourceOfSupply = sourceOfSupply;
	}

	public String getCapturada() {
		return capturada;
	}

	public void setCapturada(String capturada) {
		this.capturada = capturada;
	}

	public Double getPesoKg() {
		return pesoKg;
	}

	public void setPesoKg(Double pesoKg) {
		this.pesoKg = pesoKg;
	}

	public Integer getCantidadPedidos() {
		return cantidadPedidos;
	}

	public void setCantidadPedidos(Integer cantidadPedidos) {
		this.cantidadPedidos = cantidadPedidos;
	}

	public Integer getCantidadCases() {
		return cantidadCases;
	}

	public void setCantidadCases(Integer cantidadCases) {
		this.cantidadCases = cantidadCases;
	}

	public Integer getCantidadPartidas() {
		return cantidadPartidas;
	}

	public void setCantidadPartidas(Integer cantidadPartidas) {
		this.cantidadPartidas = cantidadPartidas;
	}

}
