/*
 * Serializable data holder for one detail row: each field is reached through a plain getter and
 * setter pair, with no validation, conversion or derived value anywhere in the class. The
 * composite key is created eagerly, so a new instance never hands back a null key. Amounts and
 * quantity are BigDecimal, while the service charge, freight charge and weight are Double, so
 * arithmetic that mixes them needs an explicit conversion. Because Marca and Almacen are held as
 * ordinary fields, serializing an instance also serializes those objects.
 */
package com.lanvoria.refacciones.entity;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Marca;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DetalleFacturaCompra implements Serializable {

	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1820172645402398900L;
	
	/**
	 * Starts as an empty key rather than null, so getDetalleFacturaCompraKey() returns a key on a
	 * fresh instance until the setter is given null.
	 */
	private DetalleFacturaCompraKey detalleFacturaCompraKey = new DetalleFacturaCompraKey();
    private String orderClass;
    private String noParte;
    /**
     * BigDecimal equals() also compares scale, so 2.0 and 2.00 are unequal; compare quantities and
     * amounts with compareTo(), which returns 0 for that pair.
     */
    private BigDecimal cantidad;    
    private String notas;    
    private BigDecimal costoUnitario;    
    private BigDecimal coreCharge;    
    private BigDecimal descuento;    
    private String unidad;    
    private String countryOfOrigin;    
    private String replacedPartNo;    
    private String descripcionParte;   	
    private Marca marca;    
    /**
     * Double holds binary approximations, unlike the BigDecimal amounts above: 0.1 + 0.2 gives
     * 0.30000000000000004, so convert through BigDecimal before combining it with costoUnitario or
     * coreCharge.
     */
    private Double serviceCharge;    
    private Double freightCharge;    
    private Integer indicadorAplicacion;    
    private Almacen almacen;    
    private Integer consecutivoPedido;
    private String caseNumber;    
    /**
     * Date is mutable and the getters hand back the stored instance itself, so changing the
     * returned Date changes this object too.
     */
    private Date shipDate;    
    private Date fechaPedido;
    private String seededReman;
    private Double itemWeightKg;    
    private String shipFacility;
    private String referenciaPedido;
    
    private String idFacturaRefa;
    private String facturaMov;

    
    /**
     * Stored independently, since nothing in this class derives it from descuento, cantidad or
     * costoUnitario; it changes only through setMontoDescuento.
     */
    private BigDecimal montoDescuento;
    
	/**
	 * Returns the live key object, not a copy, so changes made through it alter this row's key.
	 */
	public DetalleFacturaCompraKey getDetalleFacturaCompraKey() {
		return detalleFacturaCompraKey;
	}
	/**
	 * Accepts null, after which getDetalleFacturaCompraKey() returns null as well.
	 */
	public void setDetalleFacturaCompraKey(DetalleFacturaCompraKey detalleFacturaCompraKey) {
		this.detalleFacturaCompraKey = detalleFacturaCompraKey;
	}
	public String getOrderClass() {
		return orderClass;
	}
	public void setOrderClass(String orderClass) {
		this.orderClass = orderClass;
	}
	public String getNoParte() {
		return noParte;
	}
	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}
	public BigDecimal getCantidad() {
		return cantidad;
	}
	public void setCantidad(BigDecimal cantidad) {
		this.cantidad = cantidad;
	}
	public String getNotas() {
		return notas;
	}
	public void setNotas(String notas) {
		this.notas = notas;
	}
	public BigDecimal getCostoUnitario() {
		return costoUnitario;
	}
	public void setCostoUnitario(BigDecimal costoUnitario) {
		this.costoUnitario = costoUnitario;
	}
	public BigDecimal getCoreCharge() {
		return coreCharge;
	}
	public void setCoreCharge(BigDecimal coreCharge) {
		this.coreCharge = coreCharge;
	}
	public BigDecimal getDescuento() {
		return descuento;
	}
	public void setDescuento(BigDecimal descuento) {
		this.descuento = descuento;
	}
	public String getUnidad() {
		return unidad;
	}
	public void setUnidad(String unidad) {
		this.unidad = unidad;
	}
	public String getCountryOfOrigin() {
		return countryOfOrigin;
	}
	public void setCountryOfOrigin(String countryOfOrigin) {
		this.countryOfOrigin = countryOfOrigin;
	}
	public String getReplacedPartNo() {
		return replacedPartNo;
	}
	public void setReplacedPartNo(String replacedPartNo) {
		this.replacedPartNo = replacedPartNo;
	}
	public String getDescripcionParte() {
		return descripcionParte;
	}
	public void setDescripcionParte(String descripcionParte) {
		this.descripcionParte = descripcionParte;
	}
	public Marca getMarca() {
		return marca;
	}
	public void setMarca(Marca marca) {
		this.marca = marca;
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
	public Integer getIndicadorAplicacion() {
		return indicadorAplicacion;
	}
	public void setIndicadorAplicacion(Integer indicadorAplicacion) {
		this.indicadorAplicacion = indicadorAplicacion;
	}
	public Almacen getAlmacen() {
		return almacen;
	}
	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}
	public Integer getConsecutivoPedido() {
		return consecutivoPedido;
	}
	public void setConsecutivoPedido(Integer consecutivoPedido) {
		this.consecutivoPedido = consecutivoPedido;
	}
	public String getCaseNumber() {
		return caseNumber;
	}
	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}
	public Date getShipDate() {
		return shipDate;
	}
	public void setShipDate(Date shipDate) {
		this.shipDate = shipDate;
	}
	public Date getFechaPedido() {
		return fechaPedido;
	}
	public void setFechaPedido(Date fechaPedido) {
		this.fechaPedido = fechaPedido;
	}
	public String getSeededReman() {
		return seededReman;
	}
	public void setSeededReman(String seededReman) {
		this.seededReman = seededReman;
	}
	public Double getItemWeightKg() {
		return itemWeightKg;
	}
	public void setItemWeightKg(Double itemWeightKg) {
		this.itemWeightKg = itemWeightKg;
	}
	public String getShipFacility() {
		return shipFacility;
	}
	public void setShipFacility(String shipFacility) {
		this.shipFacility = shipFacility;
	}
	public String getReferenciaPedido() {
		return referenciaPedido;
	}
	public void setReferenciaPedido(String referenciaPedido) {
		this.referenciaPedido = referenciaPedido;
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
	public BigDecimal getMontoDescuento() {
		return montoDescuento;
	}
	public void setMontoDescuento(BigDecimal montoDescuento) {
		this.montoDescuento = montoDescuento;
	}
	
}
