/*
 * Carries one invoice row: issue office, prefix and number as separate strings, the invoice date,
 * order attributes, a line count and totals for net sale, service charge, freight, weight and
 * cases. getFactura joins the three invoice strings into one identifier, and
 * getInvoiceDateFormateada renders the date for display. The other methods are plain accessors
 * with no checks or derived totals.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FacturasPartesCat implements Serializable {

	private static final long serialVersionUID = -4108396931003270571L;
	/**
	 * Shared by all instances and guarded by synchronized at each use, because SimpleDateFormat is
	 * not thread-safe. Being static, it is not part of the serialized form.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

	private String dealerBranchCode;
	private String invoiceIssueOffice; // Esto es la factura
	private String invoiceNumberPrefix; // Esto es la factura
	private String invoiceNumber; // Esto es la factura
	private Date invoiceDate; // Fecha factura
	private String facilityType;
	private String orderClass;
	private Integer partidas;
	/**
	 * Double wrappers, so null marks a missing total, and unboxing a null total in arithmetic
	 * throws NullPointerException.
	 */
	private Double totalExtendedDealerNet; // Venta Neta
	private Double totalServiceCharge;
	private Double totalFlete; // Flete
	private Double pesoKg; // peso en kg
	private Integer cantidadCases;

	/**
	 * Null parts count as empty, then every run of whitespace is removed from the joined text.
	 * Office "01 ", a null prefix and number " 4567" give "014567". When all three parts are null
	 * the result is an empty string, never null.
	 */
	public String getFactura() {
		String invoiceIssueOffice = this.invoiceIssueOffice == null ? "" : this.invoiceIssueOffice;
		String invoiceNumberPrefix = this.invoiceNumberPrefix == null ? "" : this.invoiceNumberPrefix;
		String invoiceNumber = this.invoiceNumber == null ? "" : this.invoiceNumber;
		String factura = invoiceIssueOffice + invoiceNumberPrefix + invoiceNumber;
		factura = factura.replaceAll("[\\s]+", "");
		return factura;
	}
	
	/**
	 * Reads the date through getInvoiceDate rather than the field, so a subclass that overrides
	 * that getter changes what is formatted. A null date yields an empty string.
	 */
	public String getInvoiceDateFormateada() {
		Date date = getInvoiceDate();
		
		final String fecha;
		if(date == null) {
			fecha = "";
		} else {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(date);
			}
		}
		
		return fecha;
	}

	public String getDealerBranchCode() {
		return dealerBranchCode;
	}

	public void setDealerBranchCode(String dealerBranchCode) {
		this.dealerBranchCode = dealerBranchCode;
	}

	public String getInvoiceIssueOffice() {
		return invoiceIssueOffice;
	}

	public void setInvoiceIssueOffice(String invoiceIssueOffice) {
		this.invoiceIssueOffice = invoiceIssueOffice;
	}

	public String getInvoiceNumberPrefix() {
		return invoiceNumberPrefix;
	}

	public void setInvoiceNumberPrefix(String invoiceNumberPrefix) {
		this.invoiceNumberPrefix = invoiceNumberPrefix;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public String getFacilityType() {
		return facilityType;
	}

	public void setFacilityType(String facilityType) {
		this.facilityType = facilityType;
	}

	public String getOrderClass() {
		return orderClass;
	}

	public void setOrderClass(String orderClass) {
		this.orderClass = orderClass;
	}

	public Integer getPartidas() {
		return partidas;
	}

	public void setPartidas(Integer partidas) {
		this.partidas = partidas;
	}

	public Double getTotalExtendedDealerNet() {
		return totalExtendedDealerNet;
	}

	public void setTotalExtendedDealerNet(Double totalExtendedDealerNet) {
		this.totalExtendedDealerNet = totalExtendedDealerNet;
	}

	public Double getTotalServiceCharge() {
		return totalServiceCharge;
	}

	public void setTotalServiceCharge(Double totalServiceCharge) {
		this.totalServiceCharge = totalServiceCharge;
	}

	public Double getTotalFlete() {
		return totalFlete;
	}

	public void setTotalFlete(Double totalFlete) {
		this.totalFlete = totalFlete;
	}

	public Double getPesoKg() {
		return pesoKg;
	}

	public void setPesoKg(Double pesoKg) {
		this.pesoKg = pesoKg;
	}

	public Integer getCantidadCases() {
		return cantidadCases;
	}

	public void setCantidadCases(Integer cantidadCases) {
		this.cantidadCases = cantidadCases;
	}

}
