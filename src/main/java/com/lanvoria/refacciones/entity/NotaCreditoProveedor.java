/*
 * Holds one supplier credit note as a serializable bean with the same amount, currency, indicator,
 * shipment and audit fields as a purchase invoice. It adds a charges total, a miscellaneous
 * indicator, a case count, and the related invoice's id and date. Every accessor only reads or
 * replaces its field, so no total is derived here and no value is checked.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Entity implementation class for Entity: NotaCreditoProveedor
 * 
 */

public class NotaCreditoProveedor implements Serializable {
	
	
	/**
	 * Fixed serialization version; changing it makes previously serialized credit notes
	 * unreadable.
	 */
	private static final long serialVersionUID = -7626126606321397522L;
	
	/**
	 * Created eagerly so the getter returns a key that callers can fill in place; only an explicit
	 * setter call with null makes it null.
	 */
	private NotaCreditoProveedorKey notaCreditoProveedorKey = new NotaCreditoProveedorKey();
	/**
	 * Exchange rate and core charge are BigDecimal while the other amounts are Double, so mixing
	 * them requires explicit conversion by the caller.
	 */
	private BigDecimal tipoCambio;
	private Integer indicadorAplicacion;
	private String moneda;
	private Integer indicadorEmergencia;
	private String transportMethod;
	private Integer idProveedor;
	private Double subtotal;
	private Double serviceCharge;
	private Double freightCharge;
	private BigDecimal coreCharge;
	/**
	 * Held independently of serviceCharge, freightCharge and coreCharge; setting those does not
	 * update totalCharges, nor does any field update total.
	 */
	private Double totalCharges;
	private Double total;
	private String shipmentNumber;
	private String equipmentNumber;
	private String invoicePrefix;
	private String branchCode;
	/**
	 * Audit fields are never stamped here, and their Date values are stored and returned by
	 * reference, so mutating a returned Date alters this record.
	 */
	private String creadoPor;
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	private Double totalIVA;
	private Double totalDiscount;
	/**
	 * Boxed Integers: unset means null, not 0, and unboxing them without a check throws
	 * NullPointerException.
	 */
	private Integer indicadorMiscelaneo;
	private Integer cantidadCases;
	/**
	 * The related invoice is referenced by a loose id string and date rather than by a
	 * FacturaCompraKey, so nothing here ties the two records together.
	 */
	private String idFactura;
	private Date fechaFactura;

	/**
	 * An explicit no-argument constructor keeps that form available for reflective instantiation
	 * even if other constructors are added.
	 */
	public NotaCreditoProveedor() {
		super();
	}

	

	public NotaCreditoProveedorKey getNotaCreditoProveedorKey() {
		return this.notaCreditoProveedorKey;
	}
	public void setNotaCreditoProveedorKey(NotaCreditoProveedorKey notaCreditoProveedorKey) {
		this.notaCreditoProveedorKey = notaCreditoProveedorKey;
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
	public Double getTotalCharges() {
		return totalCharges;
	}
	public void setTotalCharges(Double totalCharges) {
		this.totalCharges = totalCharges;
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



	public Integer getIndicadorMiscelaneo() {
		return indicadorMiscelaneo;
	}



	public void setIndicadorMiscelaneo(Integer indicadorMiscelaneo) {
		this.indicadorMiscelaneo = indicadorMiscelaneo;
	}



	public Integer getCantidadCases() {
		return cantidadCases;
	}



	public void setCantidadCases(Integer cantidadCases) {
		this.cantidadCases = cantidadCases;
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


	
}
