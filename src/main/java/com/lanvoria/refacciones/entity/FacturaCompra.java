/*
 * Holds one purchase-invoice record as a serializable bean: a composite key object plus exchange
 * rate, currency, indicator codes, charges, totals, shipment and branch references, and audit
 * fields. Every accessor only reads or replaces its field, with no validation, rounding or
 * derivation. Totals are therefore not computed from the charges here, and callers must set each
 * amount themselves.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Entity implementation class for Entity: FacturaCompra
 * 
 */

public class FacturaCompra implements Serializable {
	
	/**
	 * Fixed so that serialized instances stay readable after field changes; changing this value
	 * makes previously serialized forms fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 3398418896911417481L;
	
	/**
	 * Created eagerly, so a new instance returns a usable key from getFacturaCompraKey and callers
	 * can fill its fields in place; only setFacturaCompraKey(null) makes the getter return null.
	 */
	private FacturaCompraKey facturaCompraKey = new FacturaCompraKey();
	/**
	 * Exchange rate and core charge are BigDecimal while the other amounts are Double, so
	 * arithmetic across them needs an explicit conversion by the caller.
	 */
	private BigDecimal tipoCambio;
	/**
	 * Indicator codes are boxed Integers, so an unset value is null rather than 0; unboxing them
	 * without a null check throws NullPointerException.
	 */
	private Integer indicadorAplicacion;
	private String moneda;
	private Integer indicadorEmergencia;
	private String transportMethod;
	private Integer idProveedor;
	/**
	 * Nothing here keeps total consistent with subtotal, serviceCharge, freightCharge, coreCharge,
	 * totalIVA or totalDiscount; each is stored exactly as given.
	 */
	private Double subtotal;
	private Double serviceCharge;
	private Double freightCharge;
	private BigDecimal coreCharge;
	private Double total;
	private String shipmentNumber;
	private String equipmentNumber;
	private String invoicePrefix;
	private String branchCode;
	/**
	 * Audit fields are plain values that this class never stamps; whoever saves the record must
	 * fill them.
	 */
	private String creadoPor;
	/**
	 * The Date objects are stored and returned by reference, so mutating a Date obtained from a
	 * getter changes the value held by this record.
	 */
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	private Double totalIVA;
	private Double totalDiscount;
	private Integer indIntegracionRefa;

	public FacturaCompraKey getFacturaCompraKey() {
		return facturaCompraKey;
	}
	/**
	 * Replaces the whole key object rather than copying its fields, so the caller's instance
	 * becomes shared with this record.
	 */
	public void setFacturaCompraKey(FacturaCompraKey facturaCompraKey) {
		this.facturaCompraKey = facturaCompraKey;
	}
	public BigDecimal getTipoCambio() {
		return tipoCambio;
	}
	public void setTipoCambio(BigDecimal tipoCambio) {
		this.tipoCambio = tipoCambio;
	}
	public Integer getIndicadorAplicacion() {
		return indicadorAplicacion;
	}
	public void setIndicadorAplicacion(Integer indicadorAplicacion) {
		this.indicadorAplicacion = indicadorAplicacion;
	}
	public String getMoneda() {
		return moneda;
	}
	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}
	public Integer getIndicadorEmergencia() {
		return indicadorEmergencia;
	}
	public void setIndicadorEmergencia(Integer indicadorEmergencia) {
		this.indicadorEmergencia = indicadorEmergencia;
	}
	public String getTransportMethod() {
		return transportMethod;
	}
	public void setTransportMethod(String transportMethod) {
		this.transportMethod = transportMethod;
	}
	public Integer getIdProveedor() {
		return idProveedor;
	}
	public void setIdProveedor(Integer idProveedor) {
		this.idProveedor = idProveedor;
	}
	public Double getSubtotal() {
		return subtotal;
	}
	public void setSubtotal(Double subtotal) {
		this.subtotal = subtotal;
	}
	public Double getServiceCharge() {
		return serviceCharge;
	}
	public void setServiceCharge(Double serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	public Double getFreightCharge() {
		return freightCharge;
	}
	public void setFreightCharge(Double freightCharge) {
		this.freightCharge = freightCharge;
	}
	public BigDecimal getCoreCharge() {
		return coreCharge;
	}
	public void setCoreCharge(BigDecimal coreCharge) {
		this.coreCharge = coreCharge;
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
	public String getCreadoPor() {
		return creadoPor;
	}
	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}
	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}
	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}
	public String getModificadoPor() {
		return modificadoPor;
	}
	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}
	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}
	public Double getTotalIVA() {
		return totalIVA;
	}
	public void setTotalIVA(Double totalIVA) {
		this.totalIVA = totalIVA;
	}
	public Double getTotalDiscount() {
		return totalDiscount;
	}
	public void setTotalDiscount(Double totalDiscount) {
		this.totalDiscount = totalDiscount;
	}
	public Integer getIndIntegracionRefa() {
		return indIntegracionRefa;
	}
	public void setIndIntegracionRefa(Integer indIntegracionRefa) {
		this.indIntegracionRefa = indIntegracionRefa;
	}
}
