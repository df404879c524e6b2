/*
 * Holds one invoice line item as a serializable value object: invoice-identifying strings, the
 * line number, quantity, part data, weight, and unit and extended costs, all set and read through
 * plain accessors. Two derived getters build an invoice folio from source of supply, invoice
 * prefix and invoice id, treating null parts as empty and stripping all whitespace;
 * getFacturaFormateada also puts a hyphen after the source of supply. Comparable ordering uses
 * only the partida number, so sorting a list puts line items in ascending partida order.
 */
package com.lanvoria.refacciones.dto;

import java.io.Serializable;
import java.util.Date;

public class PartidaCatDto implements Serializable, Comparable<PartidaCatDto> {
	
	/**
	 * UID Generado
	 */
	private static final long serialVersionUID = 6448830878257496665L;
	
	private String sourceOfSupply;
	private String invoicePrefix;
	private String idFactura;
	private Date fechaFactura;
	/**
	 * Sort key used by compareTo; it must be non-null whenever instances are compared, because it
	 * is unboxed to int there.
	 */
	private Integer partida;
	private String customerReference;
	private String caseNumber;
	private Double cantidad;
	private String noParte;
	private String descripcionParte;
	private Double itemWeight;
	private Double costoUnitario;
	private Double costoExtendido;
	private String seededReman;
	private String replacedPartNo;
	private String idFacturaRefa;
	private String facturaMov;
	private String tipoPartida;
	
	/**
	 * Obtiene el folio de la factura transformado a algún formato especial
	 */
	public String getFactura() {
		
		// Each missing part becomes an empty string so the concatenation never yields the text
		// null; e.g. source "01", prefix null, id "A 12" gives "01A12" once whitespace is removed.
		String sourceOfSupply = (getSourceOfSupply() == null)
							? ""
							: getSourceOfSupply();
		
		String invoicePrefix = (getInvoicePrefix() == null)
				? ""
				: getInvoicePrefix();
		
		String idFactura = (getIdFactura() == null)
				? ""
				: getIdFactura();
		
		//Creamos el nuevo formato
		String factura = sourceOfSupply + invoicePrefix + idFactura;
		
		//Se eliminan espacios en blanco
		factura = factura.replaceAll("[\\s]+", "");
		
		return factura;
	}
	
	/**
	 * Obtiene el folio de la factura con un guion tras el origen de suministro
	 */
	public String getFacturaFormateada(){
		// Same null handling as getFactura, but the hyphen is always added, so source null, prefix
		// "X", id "5" gives "-X5".
		String sourceOfSupply = (getSourceOfSupply() == null)
				? ""
				: getSourceOfSupply();
		
		String invoicePrefix = (getInvoicePrefix() == null)
				? ""
				: getInvoicePrefix();
		
		String idFactura = (getIdFactura() == null)
			? ""
			: getIdFactura();
		
		//Creamos el nuevo formato
		String factura = sourceOfSupply + "-" + invoicePrefix + idFactura;
		
		//Se eliminan espacios en blanco
		factura = factura.replaceAll("[\\s]+", "");
		
		return factura;
	}

	/**
	 * Orders by partida alone, so two lines from different invoices with the same partida compare
	 * as 0.
	 */
	@Override
	public int compareTo(PartidaCatDto object) {
		//*** Comparar por el número de partida ***//
		int itemNumberDetail = this.partida;
		// Unboxing getPartida() needs both the other object and its partida to be non-null.
		int itemNumberObject = object.getPartida();
		
		// Explicit comparisons return only -1, 0 or 1; e.g. partida 3 against 7 returns -1.
		if (itemNumberDetail < itemNumberObject){
			return -1;
		} else if (itemNumberDetail == itemNumberObject){
			return 0;
		}
		return 1;
	}

	public String getIdFactura() {
		return idFactura;
	}

	/**
	 * Last segment of both folio getters; spaces inside it are stripped there, not here.
	 */
	public void setIdFactura(String idFactura) {
		this.idFactura = idFactura;
	}

	public Date getFechaFactura() {
		return fechaFactura;
	}

	public void setFechaFactura(Date fechaFactura) {
		this.fechaFactura = fechaFactura;
	}

	public Integer getPartida() {
		return partida;
	}

	public void setPartida(Integer partida) {
		this.partida = partida;
	}

	public String getCustomerReference() {
		return customerReference;
	}

	public void setCustomerReference(String customerReference) {
		this.customerReference = customerReference;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public Double getCantidad() {
		return cantidad;
	}

	public void setCantidad(Double cantidad) {
		this.cantidad = cantidad;
	}

	public String getNoParte() {
		return noParte;
	}

	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}

	public String getDescripcionParte() {
		return descripcionParte;
	}

	public void setDescripcionParte(String descripcionParte) {
		this.descripcionParte = descripcionParte;
	}

	public Double getItemWeight() {
		return itemWeight;
	}

	public void setItemWeight(Double itemWeight) {
		this.itemWeight = itemWeight;
	}

	public Double getCostoUnitario() {
		return costoUnitario;
	}

	public void setCostoUnitario(Double costoUnitario) {
		this.costoUnitario = costoUnitario;
	}

	public Double getCostoExtendido() {
		return costoExtendido;
	}

	public void setCostoExtendido(Double costoExtendido) {
		this.costoExtendido = costoExtendido;
	}

	public String getSourceOfSupply() {
		return sourceOfSupply;
	}

	/**
	 * Forms the first segment of both folio getters.
	 */
	public void setSourceOfSupply(String sourceOfSupply) {
		this.sourceOfSupply = sourceOfSupply;
	}

	public String getInvoicePrefix() {
		return invoicePrefix;
	}

	/**
	 * Placed between the source of supply and the id in both folio getters, with no separator.
	 */
	public void setInvoicePrefix(String invoicePrefix) {
		this.invoicePrefix = invoicePrefix;
	}

	public String getSeededReman() {
		return seededReman;
	}

	public void setSeededReman(String seededReman) {
		this.seededReman = seededReman;
	}

	public String getReplacedPartNo() {
		return replacedPartNo;
	}

	public void setReplacedPartNo(String replacedPartNo) {
		this.replacedPartNo = replacedPartNo;
	}

	public String getIdFacturaRefa() {
		return idFacturaRefa;
	}

	public void setIdFacturaRefa(String idFacturaRefa) {
		this.idFacturaRefa = idFacturaRefa;
	}

	public String getFacturaMov() {
		return facturaMov;
	}

	public void setFacturaMov(String facturaMov) {
		this.facturaMov = facturaMov;
	}

	public String getTipoPartida() {
		return tipoPartida;
	}

	public void setTipoPartida(String tipoPartida) {
		this.tipoPartida = tipoPartida;
	}
}
