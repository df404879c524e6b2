/*
 * Carries the summary of one invoice: an id with its source of supply and prefix, a date, and
 * BigDecimal amounts for subtotal, service, freight and core charges, IVA, discount, total, other
 * charges and total charges, all through plain accessors. getIdFormateado builds a display folio
 * as source, hyphen, prefix and id, and getFechaFormateada renders the date as dd/MMM/yyyy. The
 * date formatter is a single static instance used by every object.
 */
package com.lanvoria.refacciones.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ResumenFacturasCatDto implements Serializable {

	/**
	 * UID Generado
	 */
	private static final long serialVersionUID = 6691326209708281759L;

	/** Formato de fecha */
	private final static SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

	/**
	 * When null, getIdFormateado returns null no matter what the other parts hold.
	 */
	private String id;
	private Date fecha;
	private String sourceOfSupply;
	private String invoicePrefix;
	private BigDecimal subtotal;
	private BigDecimal serviceCharge;
	private BigDecimal freightCharge;
	private BigDecimal coreCharge;
	private BigDecimal total;
	private BigDecimal totalIVA;
	private BigDecimal totalDiscount;
	private BigDecimal otrosCargos;
	
	/** Cargos totales */
	private BigDecimal totalCharges;

	public String getId() {
		return id;
	}
	
	/**
	 * Obtiene el folio con un formato especifico
	 */
	public String getIdFormateado(){
		String idFormateado = null;
		if(id != null){
			// Once an id exists the hyphen is always added; source null, prefix "P", id "77" gives
			// "-P77". Unlike the folio getters of the line-item class, whitespace is kept.
			idFormateado = ((sourceOfSupply == null) ? "" : sourceOfSupply) + "-";
			
			String invoicePrefixFormateado = (invoicePrefix == null)
					?	""
					:	invoicePrefix;
			
			idFormateado += invoicePrefixFormateado + id;
		}
		return idFormateado;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	/**
	 * Formatea la fecha de la factura acorde a lo establecido en {@link ResumenFacturasCatDto#formatoFecha}
	 */
	public String getFechaFormateada() {
		// Stays empty when fecha is null, so callers get text rather than null.
		String fechaFormateada = "";
		
		if(fecha != null){
			// SimpleDateFormat keeps mutable state while formatting, and this one static instance
			// is shared by every object, so calls are serialized on it.
			synchronized (formatoFecha) {
				// The month abbreviation comes from the JVM default locale, because the formatter
				// was built without one.
				fechaFormateada = formatoFecha.format(fecha);
			}
		}
		
		return fechaFormateada;
	}

	public BigDecimal getSubtotal() {
		return subtotal;
	}

	public void setSubtotal(BigDecimal subtotal) {
		this.subtotal = subtotal;
	}

	public BigDecimal getServiceCharge() {
		return serviceCharge;
	}

	public void setServiceCharge(BigDecimal serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public BigDecimal getFreightCharge() {
		return freightCharge;
	}

	public void setFreightCharge(BigDecimal freightCharge) {
		this.freightCharge = freightCharge;
	}

	public BigDecimal getCoreCharge() {
		return coreCharge;
	}

	public void setCoreCharge(BigDecimal coreCharge) {
		this.coreCharge = coreCharge;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getTotalIVA() {
		return totalIVA;
	}

	public void setTotalIVA(BigDecimal totalIVA) {
		this.totalIVA = totalIVA;
	}

	public BigDecimal getTotalDiscount() {
		return totalDiscount;
	}

	public void setTotalDiscount(BigDecimal totalDiscount) {
		this.totalDiscount = totalDiscount;
	}

	public BigDecimal getOtrosCargos() {
		return otrosCargos;
	}

	public void setOtrosCargos(BigDecimal otrosCargos) {
		this.otrosCargos = otrosCargos;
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

	public BigDecimal getTotalCharges() {
		return totalCharges;
	}

	public void setTotalCharges(BigDecimal totalCharges) {
		this.totalCharges = totalCharges;
	}
}
