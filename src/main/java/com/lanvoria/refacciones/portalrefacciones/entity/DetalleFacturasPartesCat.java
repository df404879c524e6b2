/*
 * Holds one invoice as a serializable bean: header values such as branch code, invoice identifier,
 * date and totals, then a repeated block of four values for each almacen code from a fixed list
 * (Na, then numbered codes up to 57). No method computes or checks anything. Each getter returns
 * its field as stored, and each setter overwrites it, so every value comes from whatever code
 * fills the object. After the no-argument constructor every field is null and stays null until its
 * setter runs, so an unset value can be told apart from zero. Calls need no particular order, and
 * the only state is the instance's own fields.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is a String, Date, Integer or Double, and all of these are Serializable, so Java
 * object serialization writes the whole instance, nulls included. There is no equals or hashCode
 * override, so two instances holding identical values are still unequal under equals and count as
 * separate keys in a HashMap or HashSet.
 */
public class DetalleFacturasPartesCat implements Serializable {

	/**
	 * Java deserialization compares this value with the one recorded in the stream and throws
	 * InvalidClassException if they differ. Keep it unchanged while the field layout stays
	 * compatible. Adding a field does not require a new value: older streams read back with the
	 * new field left null.
	 */
	private static final long serialVersionUID = 1479561695337080144L;
	
	/**
	 * Header codes are plain strings with no format check or trimming. "0012 " and "0012" are
	 * stored as given and are unequal under String.equals, so callers that match on these codes
	 * must normalise them first.
	 */
	private String dealerBranchCode;
	private String factura;
	/**
	 * java.util.Date is mutable, and the getter and setter pass the same object through without
	 * copying. Changing the Date after setInvoiceDate, or changing the one returned by
	 * getInvoiceDate, changes this invoice's date as well. Use new Date(d.getTime()) when an
	 * independent copy is needed.
	 */
	private Date invoiceDate;
	/**
	 * Header amounts are stored next to the per-almacen figures but are never derived from them.
	 * If almacen01Extension is set to 100.0 and almacen02Extension to 50.0, subtotal and
	 * totalFactura keep whatever was last set, or null. Any agreement between the totals and the
	 * blocks must be kept by the code that fills the object.
	 */
	private Double totalFacturaServiceCharge;
	private Double totalFacturaFlete;
	private Double subtotal;
	private Double totalFactura;
	/**
	 * A boxed Integer rather than an int, so it can be null. Assigning getTotalFacturaCases() to
	 * an int unboxes it and throws NullPointerException when the value was never set.
	 */
	private Integer totalFacturaCases;
	/**
	 * These attributes are free text with no list of allowed values. Any string, or null, is
	 * accepted and returned exactly as given.
	 */
	private String facilityType;
	private String shipFacility;
	private String orderClass;
	
	/**
	 * Each almacen block has the same shape: an Integer Partidas value and three Doubles
	 * (Extension, PesoKg, ServiceCharge). The Na block comes before the numbered blocks, and
	 * nothing in this class treats it differently from them.
	 */
	private Integer almacenNaPartidas;
	private Double almacenNaExtension;
	private Double almacenNaPesoKg;
	private Double almacenNaServiceCharge;
	
	/**
	 * The numbered blocks are separate named fields, not an array or a map, so nothing here can
	 * loop over them. Reading every block means calling each getter by name. Adding an almacen
	 * code means adding a four-field group plus its eight accessors.
	 */
	private Integer almacen01Partidas;
	private Double almacen01Extension;
	private Double almacen01PesoKg;
	private Double almacen01ServiceCharge;
	
	private Integer almacen02Partidas;
	private Double almacen02Extension;
	private Double almacen02PesoKg;
	private Double almacen02ServiceCharge;
	
	private Integer almacen03Partidas;
	private Double almacen03Extension;
	private Double almacen03PesoKg;
	private Double almacen03ServiceCharge;
	
	private Integer almacen04Partidas;
	private Double almacen04Extension;
	private Double almacen04PesoKg;
	private Double almacen04ServiceCharge;
	
	private Integer almacen05Partidas; 
	private Double almacen05Extension; 
	private Double almacen05PesoKg; 
	private Double almacen05ServiceCharge;
	
	private Integer almacen06Partidas;
	private Double almacen06Extension;
	private Double almacen06PesoKg;
	private Double almacen06ServiceCharge;
	
	private Integer almacen07Partidas;
	private Double almacen07Extension;
	private Double almacen07PesoKg;
	private Double almacen07ServiceCharge;
	
	private Integer almacen08Partidas;
	private Double almacen08Extension;
	private Double almacen08PesoKg;
	private Double almacen08ServiceCharge;
	
	private Integer almacen09Partidas;
	private Double almacen09Extension;
	private Double almacen09PesoKg;
	private Double almacen09ServiceCharge;
	
	private Integer almacen10Partidas;
	private Double almacen10Extension;
	private Double almacen10PesoKg;
	private Double almacen10ServiceCharge;
	
	private Integer almacen11Partidas;
	private Double almacen11Extension;
	private Double almacen11PesoKg;
	private Double almacen11ServiceCharge;
	
	private Integer almacen12Partidas;
	private Double almacen12Extension;
	private Double almacen12PesoKg;
	private Double almacen12ServiceCharge;
	
	private Integer almacen13Partidas;
	private Double almacen13Extension;
	private Double almacen13PesoKg;
	private Double almacen13ServiceCharge;
	
	private Integer almacen14Partidas;
	private Double almacen14Extension;
	private Double almacen14PesoKg;
	private Double almacen14ServiceCharge;
	
	private Integer almacen15Partidas; 
	private Double almacen15Extension; 
	private Double almacen15PesoKg; 
	private Double almacen15ServiceCharge;
	
	private Integer almacen16Partidas;
	private Double almacen16Extension;
	private Double almacen16PesoKg;
	private Double almacen16ServiceCharge;
	
	private Integer almacen17Partidas; 
	private Double almacen17Extension; 
	private Double almacen17PesoKg; 
	private Double almacen17ServiceCharge;
	
	private Integer almacen18Partidas;
	private Double almacen18Extension;
	private Double almacen18PesoKg;
	private Double almacen18ServiceCharge;
	
	private Integer almacen19Partidas;
	private Double almacen19Extension;
	private Double almacen19PesoKg;
	private Double almacen19ServiceCharge;
	
	/**
	 * Codes do not run in a simple range. Block 22 follows block 20, and block 27 follows block
	 * 25. Code that maps a code number to a field must use exactly the codes declared here.
	 */
	private Integer almacen20Partidas; 
	private Double almacen20Extension; 
	private Double almacen20PesoKg; 
	private Double almacen20ServiceCharge;
	
	private Integer almacen22Partidas;
	private Double almacen22Extension;
	private Double almacen22PesoKg;
	private Double almacen22ServiceCharge;
	
	private Integer almacen23Partidas;
	private Double almacen23Extension;
	private Double almacen23PesoKg;
	private Double almacen23ServiceCharge;
	
	private Integer almacen24Partidas; 
	private Double almacen24Extension; 
	private Double almacen24PesoKg; 
	private Double almacen24ServiceCharge;
	
	private Integer almacen25Partidas;
	private Double almacen25Extension;
	private Double almacen25PesoKg;
	private Double almacen25ServiceCharge;
	
	private Integer almacen27Partidas; 
	private Double almacen27Extension; 
	private Double almacen27PesoKg; 
	private Double almacen27ServiceCharge;
	
	private Integer almacen28Partidas;
	private Double almacen28Extension;
	private Double almacen28PesoKg;
	private Double almacen28ServiceCharge;
	
	/**
	 * Codes 30, 56 and 57 are the highest declared, yet their accessors come first in the class.
	 * The order of methods affects neither behaviour nor the serialized form.
	 */
	private Integer almacen30Partidas; 
	private Double almacen30Extension; 
	private Double almacen30PesoKg; 
	private Double almacen30ServiceCharge;
	
	private Integer almacen56Partidas; 
	private Double almacen56Extension; 
	private Double almacen56PesoKg; 
	private Double almacen56ServiceCharge;
	
	private Integer almacen57Partidas; 
	private Double almacen57Extension; 
	private Double almacen57PesoKg; 
	private Double almacen57ServiceCharge;

	/**
	 * The only constructor. It takes no arguments and leaves every field null, so an object is
	 * filled through setters, and a partly filled instance is still valid. The explicit super() is
	 * what Java would insert anyway.
	 */
	public DetalleFacturasPartesCat() {
		super();
	}

	/**
	 * Getters return the field exactly as stored. The result is null when the setter was never
	 * called or was given null; there is never a default of 0.
	 */
	public Integer getAlmacen30Partidas() {
		return almacen30Partidas;
	}

	/**
	 * Setters apply no range or null checks. A negative count is kept as is, null clears the
	 * value, and calling a setter twice keeps only the last value.
	 */
	public void setAlmacen30Partidas(Integer almacen30Partidas) {
		this.almacen30Partidas = almacen30Partidas;
	}

	public Double getAlmacen30Extension() {
		return almacen30Extension;
	}

	public void setAlmacen30Extension(Double almacen30Extension) {
		this.almacen30Extension = almacen30Extension;
	}

	public Double getAlmacen30PesoKg() {
		return almacen30PesoKg;
	}

	public void setAlmacen30PesoKg(Double almacen30PesoKg) {
		this.almacen30PesoKg = almacen30PesoKg;
	}

	public Double getAlmacen30ServiceCharge() {
		return almacen30ServiceCharge;
	}

	public void setAlmacen30ServiceCharge(Double almacen30ServiceCharge) {
		this.almacen30ServiceCharge = almacen30ServiceCharge;
	}

	/**
	 * Integer getters return objects. Comparing two results with == works for values from -128 to
	 * 127 because of Integer caching, but fails for a count such as 200, so compare with equals or
	 * intValue().
	 */
	public Integer getAlmacen56Partidas() {
		return almacen56Partidas;
	}

	public void setAlmacen56Partidas(Integer almacen56Partidas) {
		this.almacen56Partidas = almacen56Partidas;
	}

	/**
	 * Adding boxed Doubles with + unboxes each operand. getAlmacen56Extension() +
	 * getAlmacen57Extension() throws NullPointerException when either block is unset, so test for
	 * null, or treat null as 0.0, before summing.
	 */
	public Double getAlmacen56Extension() {
		return almacen56Extension;
	}

	public void setAlmacen56Extension(Double almacen56Extension) {
		this.almacen56Extension = almacen56Extension;
	}

	public Double getAlmacen56PesoKg() {
		return almacen56PesoKg;
	}

	public void setAlmacen56PesoKg(Double almacen56PesoKg) {
		this.almacen56PesoKg = almacen56PesoKg;
	}

	public Double getAlmacen56ServiceCharge() {
		return almacen56ServiceCharge;
	}

	public void setAlmacen56ServiceCharge(Double almacen56ServiceCharge) {
		this.almacen56ServiceCharge = almacen56ServiceCharge;
	}

	public Integer getAlmacen57Partidas() {
		return almacen57Partidas;
	}

	public void setAlmacen57Partidas(Integer almacen57Partidas) {
		this.almacen57Partidas = almacen57Partidas;
	}

	public Double getAlmacen57Extension() {
		return almacen57Extension;
	}

	public void setAlmacen57Extension(Double almacen57Extension) {
		this.almacen57Extension = almacen57Extension;
	}

	public Double getAlmacen57PesoKg() {
		return almacen57PesoKg;
	}

	public void setAlmacen57PesoKg(Double almacen57PesoKg) {
		this.almacen57PesoKg = almacen57PesoKg;
	}

	public Double getAlmacen57ServiceCharge() {
		return almacen57ServiceCharge;
	}

	public void setAlmacen57ServiceCharge(Double almacen57ServiceCharge) {
		this.almacen57ServiceCharge = almacen57ServiceCharge;
	}

	/**
	 * Header accessors use the same pass-through pattern as the block accessors: no defaults, no
	 * trimming, no validation.
	 */
	public String getDealerBranchCode() {
		return dealerBranchCode;
	}

	public void setDealerBranchCode(String dealerBranchCode) {
		this.dealerBranchCode = dealerBranchCode;
	}

	public String getFactura() {
		return factura;
	}

	public void setFactura(String factura) {
		this.factura = factura;
	}

	public Date getInvoiceDate() {
		return invoiceDate;
	}

	/**
	 * Stores the caller's Date reference. Null clears the date, and later changes to the passed
	 * Date show up in getInvoiceDate.
	 */
	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	/**
	 * The header service charge is independent of every almacenXXServiceCharge field. Setting one
	 * never updates the other, so a total and its per-block parts can disagree.
	 */
	public Double getTotalFacturaServiceCharge() {
		return totalFacturaServiceCharge;
	}

	public void setTotalFacturaServiceCharge(Double totalFacturaServiceCharge) {
		this.totalFacturaServiceCharge = totalFacturaServiceCharge;
	}

	public Double getTotalFacturaFlete() {
		return totalFacturaFlete;
	}

	public void setTotalFacturaFlete(Double totalFacturaFlete) {
		this.totalFacturaFlete = totalFacturaFlete;
	}

	public Double getTotalFactura() {
		return totalFactura;
	}

	public void setTotalFactura(Double totalFactura) {
		this.totalFactura = totalFactura;
	}

	/**
	 * The Integer counterpart of the per-block Partidas values. Nothing links it to their sum, so
	 * with almacen01Partidas at 3 and almacen02Partidas at 4, getTotalFacturaCases still returns
	 * whatever was set, possibly null.
	 */
	public Integer getTotalFacturaCases() {
		return totalFacturaCases;
	}

	public void setTotalFacturaCases(Integer totalFacturaCases) {
		this.totalFacturaCases = totalFacturaCases;
	}

	public String getFacilityType() {
		return facilityType;
	}

	public void setFacilityType(String facilityType) {
		this.facilityType = facilityType;
	}

	public String getShipFacility() {
		return shipFacility;
	}

	public void setShipFacility(String shipFacility) {
		this.shipFacility = shipFacility;
	}

	public String getOrderClass() {
		return orderClass;
	}

	public void setOrderClass(String orderClass) {
		this.orderClass = orderClass;
	}

	/**
	 * Accessor names keep the field spelling. Bean introspection therefore sees the Na block as
	 * the properties almacenNaPartidas, almacenNaExtension, almacenNaPesoKg and
	 * almacenNaServiceCharge, and anything matching on names must use these forms.
	 */
	public Integer getAlmacenNaPartidas() {
		return almacenNaPartidas;
	}

	public void setAlmacenNaPartidas(Integer almacenNaPartidas) {
		this.almacenNaPartidas = almacenNaPartidas;
	}

	public Double getAlmacenNaExtension() {
		return almacenNaExtension;
	}

	public void setAlmacenNaExtension(Double almacenNaExtension) {
		this.almacenNaExtension = almacenNaExtension;
	}

	public Double getAlmacenNaPesoKg() {
		return almacenNaPesoKg;
	}

	public void setAlmacenNaPesoKg(Double almacenNaPesoKg) {
		this.almacenNaPesoKg = almacenNaPesoKg;
	}

	/**
	 * Numbered accessors keep the two-digit padding of the field names, so code 1 is read through
	 * getAlmacen01Partidas, not getAlmacen1Partidas. A reflective lookup built from a code number
	 * must format it with two digits, as in String.format("%02d", 1), which gives 01.
	 */
	public Integer getAlmacen01Partidas() {
		return almacen01Partidas;
	}

	public void setAlmacen01Partidas(Integer almacen01Partidas) {
		this.almacen01Partidas = almacen01Partidas;
	}

	public Double getAlmacen01Extension() {
		return almacen01Extension;
	}

	public void setAlmacen01Extension(Double almacen01Extension) {
		this.almacen01Extension = almacen01Extension;
	}

	public Double getAlmacen01PesoKg() {
		return almacen01PesoKg;
	}

	public void setAlmacen01PesoKg(Double almacen01PesoKg) {
		this.almacen01PesoKg = almacen01PesoKg;
	}

	public Integer getAlmacen02Partidas() {
		return almacen02Partidas;
	}

	public void setAlmacen02Partidas(Integer almacen02Partidas) {
		this.almacen02Partidas = almacen02Partidas;
	}

	public Double getAlmacen02Extension() {
		return almacen02Extension;
	}

	public void setAlmacen02Extension(Double almacen02Extension) {
		this.almacen02Extension = almacen02Extension;
	}

	public Double getAlmacen02PesoKg() {
		return almacen02PesoKg;
	}

	public void setAlmacen02PesoKg(Double almacen02PesoKg) {
		this.almacen02PesoKg = almacen02PesoKg;
	}

	public Integer getAlmacen03Partidas() {
		return almacen03Partidas;
	}

	public void setAlmacen03Partidas(Integer almacen03Partidas) {
		this.almacen03Partidas = almacen03Partidas;
	}

	public Double getAlmacen03Extension() {
		return almacen03Extension;
	}

	public void setAlmacen03Extension(Double almacen03Extension) {
		this.almacen03Extension = almacen03Extension;
	}

	public Double getAlmacen03PesoKg() {
		return almacen03PesoKg;
	}

	public void setAlmacen03PesoKg(Double almacen03PesoKg) {
		this.almacen03PesoKg = almacen03PesoKg;
	}

	public Integer getAlmacen04Partidas() {
		return almacen04Partidas;
	}

	public void setAlmacen04Partidas(Integer almacen04Partidas) {
		this.almacen04Partidas = almacen04Partidas;
	}

	public Double getAlmacen04Extension() {
		return almacen04Extension;
	}

	public void setAlmacen04Extension(Double almacen04Extension) {
		this.almacen04Extension = almacen04Extension;
	}

	public Double getAlmacen04PesoKg() {
		return almacen04PesoKg;
	}

	public void setAlmacen04PesoKg(Double almacen04PesoKg) {
		this.almacen04PesoKg = almacen04PesoKg;
	}

	public Integer getAlmacen05Partidas() {
		return almacen05Partidas;
	}

	public void setAlmacen05Partidas(Integer almacen05Partidas) {
		this.almacen05Partidas = almacen05Partidas;
	}

	public Double getAlmacen05Extension() {
		return almacen05Extension;
	}

	public void setAlmacen05Extension(Double almacen05Extension) {
		this.almacen05Extension = almacen05Extension;
	}

	public Double getAlmacen05PesoKg() {
		return almacen05PesoKg;
	}

	public void setAlmacen05PesoKg(Double almacen05PesoKg) {
		this.almacen05PesoKg = almacen05PesoKg;
	}

	public Integer getAlmacen06Partidas() {
		return almacen06Partidas;
	}

	public void setAlmacen06Partidas(Integer almacen06Partidas) {
		this.almacen06Partidas = almacen06Partidas;
	}

	public Double getAlmacen06Extension() {
		return almacen06Extension;
	}

	public void setAlmacen06Extension(Double almacen06Extension) {
		this.almacen06Extension = almacen06Extension;
	}

	public Double getAlmacen06PesoKg() {
		return almacen06PesoKg;
	}

	public void setAlmacen06PesoKg(Double almacen06PesoKg) {
		this.almacen06PesoKg = almacen06PesoKg;
	}

	public Integer getAlmacen07Partidas() {
		return almacen07Partidas;
	}

	public void setAlmacen07Partidas(Integer almacen07Partidas) {
		this.almacen07Partidas = almacen07Partidas;
	}

	public Double getAlmacen07Extension() {
		return almacen07Extension;
	}

	public void setAlmacen07Extension(Double almacen07Extension) {
		this.almacen07Extension = almacen07Extension;
	}

	public Double getAlmacen07PesoKg() {
		return almacen07PesoKg;
	}

	public void setAlmacen07PesoKg(Double almacen07PesoKg) {
		this.almacen07PesoKg = almacen07PesoKg;
	}

	public Integer getAlmacen08Partidas() {
		return almacen08Partidas;
	}

	public void setAlmacen08Partidas(Integer almacen08Partidas) {
		this.almacen08Partidas = almacen08Partidas;
	}

	public Double getAlmacen08Extension() {
		return almacen08Extension;
	}

	public void setAlmacen08Extension(Double almacen08Extension) {
		this.almacen08Extension = almacen08Extension;
	}

	public Double getAlmacen08PesoKg() {
		return almacen08PesoKg;
	}

	public void setAlmacen08PesoKg(Double almacen08PesoKg) {
		this.almacen08PesoKg = almacen08PesoKg;
	}

	public Integer getAlmacen09Partidas() {
		return almacen09Partidas;
	}

	public void setAlmacen09Partidas(Integer almacen09Partidas) {
		this.almacen09Partidas = almacen09Partidas;
	}

	public Double getAlmacen09Extension() {
		return almacen09Extension;
	}

	public void setAlmacen09Extension(Double almacen09Extension) {
		this.almacen09Extension = almacen09Extension;
	}

	public Double getAlmacen09PesoKg() {
		return almacen09PesoKg;
	}

	public void setAlmacen09PesoKg(Double almacen09PesoKg) {
		this.almacen09PesoKg = almacen09PesoKg;
	}

	public Integer getAlmacen10Partidas() {
		return almacen10Partidas;
	}

	public void setAlmacen10Partidas(Integer almacen10Partidas) {
		this.almacen10Partidas = almacen10Partidas;
	}

	public Double getAlmacen10Extension() {
		return almacen10Extension;
	}

	public void setAlmacen10Extension(Double almacen10Extension) {
		this.almacen10Extension = almacen10Extension;
	}

	public Double getAlmacen10PesoKg() {
		return almacen10PesoKg;
	}

	public void setAlmacen10PesoKg(Double almacen10PesoKg) {
		this.almacen10PesoKg = almacen10PesoKg;
	}

	public Integer getAlmacen11Partidas() {
		return almacen11Partidas;
	}

	public void setAlmacen11Partidas(Integer almacen11Partidas) {
		this.almacen11Partidas = almacen11Partidas;
	}

	public Double getAlmacen11Extension() {
		return almacen11Extension;
	}

	public void setAlmacen11Extension(Double almacen11Extension) {
		this.almacen11Extension = almacen11Extension;
	}

	public Double getAlmacen11PesoKg() {
		return almacen11PesoKg;
	}

	public void setAlmacen11PesoKg(Double almacen11PesoKg) {
		this.almacen11PesoKg = almacen11PesoKg;
	}

	public Integer getAlmacen12Partidas() {
		return almacen12Partidas;
	}

	public void setAlmacen12Partidas(Integer almacen12Partidas) {
		this.almacen12Partidas = almacen12Partidas;
	}

	public Double getAlmacen12Extension() {
		return almacen12Extension;
	}

	public void setAlmacen12Extension(Double almacen12Extension) {
		this.almacen12Extension = almacen12Extension;
	}

	public Double getAlmacen12PesoKg() {
		return almacen12PesoKg;
	}

	public void setAlmacen12PesoKg(Double almacen12PesoKg) {
		this.almacen12PesoKg = almacen12PesoKg;
	}

	public Integer getAlmacen13Partidas() {
		return almacen13Partidas;
	}

	public void setAlmacen13Partidas(Integer almacen13Partidas) {
		this.almacen13Partidas = almacen13Partidas;
	}

	public Double getAlmacen13Extension() {
		return almacen13Extension;
	}

	public void setAlmacen13Extension(Double almacen13Extension) {
		this.almacen13Extension = almacen13Extension;
	}

	public Double getAlmacen13PesoKg() {
		return almacen13PesoKg;
	}

	public void setAlmacen13PesoKg(Double almacen13PesoKg) {
		this.almacen13PesoKg = almacen13PesoKg;
	}

	public Integer getAlmacen14Partidas() {
		return almacen14Partidas;
	}

	public void setAlmacen14Partidas(Integer almacen14Partidas) {
		this.almacen14Partidas = almacen14Partidas;
	}

	public Double getAlmacen14Extension() {
		return almacen14Extension;
	}

	public void setAlmacen14Extension(Double almacen14Extension) {
		this.almacen14Extension = almacen14Extension;
	}

	public Double getAlmacen14PesoKg() {
		return almacen14PesoKg;
	}

	public void setAlmacen14PesoKg(Double almacen14PesoKg) {
		this.almacen14PesoKg = almacen14PesoKg;
	}

	public Integer getAlmacen15Partidas() {
		return almacen15Partidas;
	}

	public void setAlmacen15Partidas(Integer almacen15Partidas) {
		this.almacen15Partidas = almacen15Partidas;
	}

	public Double getAlmacen15Extension() {
		return almacen15Extension;
	}

	public void setAlmacen15Extension(Double almacen15Extension) {
		this.almacen15Extension = almacen15Extension;
	}

	public Double getAlmacen15PesoKg() {
		return almacen15PesoKg;
	}

	public void setAlmacen15PesoKg(Double almacen15PesoKg) {
		this.almacen15PesoKg = almacen15PesoKg;
	}

	public Integer getAlmacen16Partidas() {
		return almacen16Partidas;
	}

	public void setAlmacen16Partidas(Integer almacen16Partidas) {
		this.almacen16Partidas = almacen16Partidas;
	}

	public Double getAlmacen16Extension() {
		return almacen16Extension;
	}

	public void setAlmacen16Extension(Double almacen16Extension) {
		this.almacen16Extension = almacen16Extension;
	}

	public Double getAlmacen16PesoKg() {
		return almacen16PesoKg;
	}

	public void setAlmacen16PesoKg(Double almacen16PesoKg) {
		this.almacen16PesoKg = almacen16PesoKg;
	}

	public Integer getAlmacen17Partidas() {
		return almacen17Partidas;
	}

	public void setAlmacen17Partidas(Integer almacen17Partidas) {
		this.almacen17Partidas = almacen17Partidas;
	}

	public Double getAlmacen17Extension() {
		return almacen17Extension;
	}

	public void setAlmacen17Extension(Double almacen17Extension) {
		this.almacen17Extension = almacen17Extension;
	}

	public Double getAlmacen17PesoKg() {
		return almacen17PesoKg;
	}

	public void setAlmacen17PesoKg(Double almacen17PesoKg) {
		this.almacen17PesoKg = almacen17PesoKg;
	}

	public Integer getAlmacen18Partidas() {
		return almacen18Partidas;
	}

	public void setAlmacen18Partidas(Integer almacen18Partidas) {
		this.almacen18Partidas = almacen18Partidas;
	}

	public Double getAlmacen18Extension() {
		return almacen18Extension;
	}

	public void setAlmacen18Extension(Double almacen18Extension) {
		this.almacen18Extension = almacen18Extension;
	}

	public Double getAlmacen18PesoKg() {
		return almacen18PesoKg;
	}

	public void setAlmacen18PesoKg(Double almacen18PesoKg) {
		this.almacen18PesoKg = almacen18PesoKg;
	}

	public Integer getAlmacen20Partidas() {
		return almacen20Partidas;
	}

	public void setAlmacen20Partidas(Integer almacen20Partidas) {
		this.almacen20Partidas = almacen20Partidas;
	}

	public Double getAlmacen20Extension() {
		return almacen20Extension;
	}

	public void setAlmacen20Extension(Double almacen20Extension) {
		this.almacen20Extension = almacen20Extension;
	}

	public Double getAlmacen20PesoKg() {
		return almacen20PesoKg;
	}

	public void setAlmacen20PesoKg(Double almacen20PesoKg) {
		this.almacen20PesoKg = almacen20PesoKg;
	}

	public Integer getAlmacen22Partidas() {
		return almacen22Partidas;
	}

	public void setAlmacen22Partidas(Integer almacen22Partidas) {
		this.almacen22Partidas = almacen22Partidas;
	}

	public Double getAlmacen22Extension() {
		return almacen22Extension;
	}

	public void setAlmacen22Extension(Double almacen22Extension) {
		this.almacen22Extension = almacen22Extension;
	}

	public Double getAlmacen22PesoKg() {
		return almacen22PesoKg;
	}

	public void setAlmacen22PesoKg(Double almacen22PesoKg) {
		this.almacen22PesoKg = almacen22PesoKg;
	}

	public Integer getAlmacen23Partidas() {
		return almacen23Partidas;
	}

	public void setAlmacen23Partidas(Integer almacen23Partidas) {
		this.almacen23Partidas = almacen23Partidas;
	}

	public Double getAlmacen23Extension() {
		return almacen23Extension;
	}

	public void setAlmacen23Extension(Double almacen23Extension) {
		this.almacen23Extension = almacen23Extension;
	}

	public Double getAlmacen23PesoKg() {
		return almacen23PesoKg;
	}

	public void setAlmacen23PesoKg(Double almacen23PesoKg) {
		this.almacen23PesoKg = almacen23PesoKg;
	}

	public Integer getAlmacen24Partidas() {
		return almacen24Partidas;
	}

	public void setAlmacen24Partidas(Integer almacen24Partidas) {
		this.almacen24Partidas = almacen24Partidas;
	}

	public Double getAlmacen24Extension() {
		return almacen24Extension;
	}

	public void setAlmacen24Extension(Double almacen24Extension) {
		this.almacen24Extension = almacen24Extension;
	}

	public Double getAlmacen24PesoKg() {
		return almacen24PesoKg;
	}

	public void setAlmacen24PesoKg(Double almacen24PesoKg) {
		this.almacen24PesoKg = almacen24PesoKg;
	}

	public Integer getAlmacen25Partidas() {
		return almacen25Partidas;
	}

	public void setAlmacen25Partidas(Integer almacen25Partidas) {
		this.almacen25Partidas = almacen25Partidas;
	}

	public Double getAlmacen25Extension() {
		return almacen25Extension;
	}

	public void setAlmacen25Extension(Double almacen25Extension) {
		this.almacen25Extension = almacen25Extension;
	}

	public Double getAlmacen25PesoKg() {
		return almacen25PesoKg;
	}

	public void setAlmacen25PesoKg(Double almacen25PesoKg) {
		this.almacen25PesoKg = almacen25PesoKg;
	}

	public Integer getAlmacen27Partidas() {
		return almacen27Partidas;
	}

	public void setAlmacen27Partidas(Integer almacen27Partidas) {
		this.almacen27Partidas = almacen27Partidas;
	}

	public Double getAlmacen27Extension() {
		return almacen27Extension;
	}

	public void setAlmacen27Extension(Double almacen27Extension) {
		this.almacen27Extension = almacen27Extension;
	}

	public Double getAlmacen27PesoKg() {
		return almacen27PesoKg;
	}

	public void setAlmacen27PesoKg(Double almacen27PesoKg) {
		this.almacen27PesoKg = almacen27PesoKg;
	}

	/**
	 * subtotal is held as set. Together with totalFactura, totalFacturaFlete and
	 * totalFacturaServiceCharge, it is one of four header amounts, none computed from another.
	 */
	public Double getSubtotal() {
		return subtotal;
	}

	public void setSubtotal(Double subtotal) {
		this.subtotal = subtotal;
	}

	/**
	 * Most blocks have their ServiceCharge accessors grouped here, away from their other three
	 * accessors. The exceptions are blocks 19, 28, 30, 56 and 57, whose four accessor pairs sit
	 * together. Look in both places when changing a block.
	 */
	public Double getAlmacenNaServiceCharge() {
		return almacenNaServiceCharge;
	}

	public void setAlmacenNaServiceCharge(Double almacenNaServiceCharge) {
		this.almacenNaServiceCharge = almacenNaServiceCharge;
	}

	public Double getAlmacen01ServiceCharge() {
		return almacen01ServiceCharge;
	}

	public void setAlmacen01ServiceCharge(Double almacen01ServiceCharge) {
		this.almacen01ServiceCharge = almacen01ServiceCharge;
	}

	public Double getAlmacen02ServiceCharge() {
		return almacen02ServiceCharge;
	}

	public void setAlmacen02ServiceCharge(Double almacen02ServiceCharge) {
		this.almacen02ServiceCharge = almacen02ServiceCharge;
	}

	public Double getAlmacen03ServiceCharge() {
		return almacen03ServiceCharge;
	}

	public void setAlmacen03ServiceCharge(Double almacen03ServiceCharge) {
		this.almacen03ServiceCharge = almacen03ServiceCharge;
	}

	public Double getAlmacen04ServiceCharge() {
		return almacen04ServiceCharge;
	}

	public void setAlmacen04ServiceCharge(Double almacen04ServiceCharge) {
		this.almacen04ServiceCharge = almacen04ServiceCharge;
	}

	public Double getAlmacen05ServiceCharge() {
		return almacen05ServiceCharge;
	}

	public void setAlmacen05ServiceCharge(Double almacen05ServiceCharge) {
		this.almacen05ServiceCharge = almacen05ServiceCharge;
	}

	public Double getAlmacen06ServiceCharge() {
		return almacen06ServiceCharge;
	}

	public void setAlmacen06ServiceCharge(Double almacen06ServiceCharge) {
		this.almacen06ServiceCharge = almacen06ServiceCharge;
	}

	public Double getAlmacen07ServiceCharge() {
		return almacen07ServiceCharge;
	}

	public void setAlmacen07ServiceCharge(Double almacen07ServiceCharge) {
		this.almacen07ServiceCharge = almacen07ServiceCharge;
	}

	public Double getAlmacen08ServiceCharge() {
		return almacen08ServiceCharge;
	}

	public void setAlmacen08ServiceCharge(Double almacen08ServiceCharge) {
		this.almacen08ServiceCharge = almacen08ServiceCharge;
	}

	public Double getAlmacen09ServiceCharge() {
		return almacen09ServiceCharge;
	}

	public void setAlmacen09ServiceCharge(Double almacen09ServiceCharge) {
		this.almacen09ServiceCharge = almacen09ServiceCharge;
	}

	public Double getAlmacen10ServiceCharge() {
		return almacen10ServiceCharge;
	}

	public void setAlmacen10ServiceCharge(Double almacen10ServiceCharge) {
		this.almacen10ServiceCharge = almacen10ServiceCharge;
	}

	public Double getAlmacen11ServiceCharge() {
		return almacen11ServiceCharge;
	}

	public void setAlmacen11ServiceCharge(Double almacen11ServiceCharge) {
		this.almacen11ServiceCharge = almacen11ServiceCharge;
	}

	public Double getAlmacen12ServiceCharge() {
		return almacen12ServiceCharge;
	}

	public void setAlmacen12ServiceCharge(Double almacen12ServiceCharge) {
		this.almacen12ServiceCharge = almacen12ServiceCharge;
	}

	public Double getAlmacen13ServiceCharge() {
		return almacen13ServiceCharge;
	}

	public void setAlmacen13ServiceCharge(Double almacen13ServiceCharge) {
		this.almacen13ServiceCharge = almacen13ServiceCharge;
	}

	public Double getAlmacen14ServiceCharge() {
		return almacen14ServiceCharge;
	}

	public void setAlmacen14ServiceCharge(Double almacen14ServiceCharge) {
		this.almacen14ServiceCharge = almacen14ServiceCharge;
	}

	public Double getAlmacen15ServiceCharge() {
		return almacen15ServiceCharge;
	}

	public void setAlmacen15ServiceCharge(Double almacen15ServiceCharge) {
		this.almacen15ServiceCharge = almacen15ServiceCharge;
	}

	public Double getAlmacen16ServiceCharge() {
		return almacen16ServiceCharge;
	}

	public void setAlmacen16ServiceCharge(Double almacen16ServiceCharge) {
		this.almacen16ServiceCharge = almacen16ServiceCharge;
	}

	public Double getAlmacen17ServiceCharge() {
		return almacen17ServiceCharge;
	}

	public void setAlmacen17ServiceCharge(Double almacen17ServiceCharge) {
		this.almacen17ServiceCharge = almacen17ServiceCharge;
	}

	public Double getAlmacen18ServiceCharge() {
		return almacen18ServiceCharge;
	}

	public void setAlmacen18ServiceCharge(Double almacen18ServiceCharge) {
		this.almacen18ServiceCharge = almacen18ServiceCharge;
	}

	/**
	 * Block 20's ServiceCharge accessors are here, while its Partidas, Extension and PesoKg
	 * accessors sit between blocks 18 and 22 above.
	 */
	public Double getAlmacen20ServiceCharge() {
		return almacen20ServiceCharge;
	}

	public void setAlmacen20ServiceCharge(Double almacen20ServiceCharge) {
		this.almacen20ServiceCharge = almacen20ServiceCharge;
	}

	public Double getAlmacen22ServiceCharge() {
		return almacen22ServiceCharge;
	}

	public void setAlmacen22ServiceCharge(Double almacen22ServiceCharge) {
		this.almacen22ServiceCharge = almacen22ServiceCharge;
	}

	public Double getAlmacen23ServiceCharge() {
		return almacen23ServiceCharge;
	}

	public void setAlmacen23ServiceCharge(Double almacen23ServiceCharge) {
		this.almacen23ServiceCharge = almacen23ServiceCharge;
	}

	public Double getAlmacen24ServiceCharge() {
		return almacen24ServiceCharge;
	}

	public void setAlmacen24ServiceCharge(Double almacen24ServiceCharge) {
		this.almacen24ServiceCharge = almacen24ServiceCharge;
	}

	public Double getAlmacen25ServiceCharge() {
		return almacen25ServiceCharge;
	}

	public void setAlmacen25ServiceCharge(Double almacen25ServiceCharge) {
		this.almacen25ServiceCharge = almacen25ServiceCharge;
	}

	public Double getAlmacen27ServiceCharge() {
		return almacen27ServiceCharge;
	}

	public void setAlmacen27ServiceCharge(Double almacen27ServiceCharge) {
		this.almacen27ServiceCharge = almacen27ServiceCharge;
	}

	/**
	 * Block 19's field is declared between blocks 18 and 20, but all of its accessors sit here,
	 * after the ServiceCharge group, rather than in numeric order.
	 */
	public Integer getAlmacen19Partidas() {
		return almacen19Partidas;
	}

	public void setAlmacen19Partidas(Integer almacen19Partidas) {
		this.almacen19Partidas = almacen19Partidas;
	}

	public Double getAlmacen19Extension() {
		return almacen19Extension;
	}

	public void setAlmacen19Extension(Double almacen19Extension) {
		this.almacen19Extension = almacen19Extension;
	}

	public Double getAlmacen19PesoKg() {
		return almacen19PesoKg;
	}

	public void setAlmacen19PesoKg(Double almacen19PesoKg) {
		this.almacen19PesoKg = almacen19PesoKg;
	}

	/**
	 * Unlike most numbered blocks, block 19 keeps its ServiceCharge accessors beside its other
	 * three. An edit applied only to the grouped ServiceCharge methods above would miss this pair.
	 */
	public Double getAlmacen19ServiceCharge() {
		return almacen19ServiceCharge;
	}

	public void setAlmacen19ServiceCharge(Double almacen19ServiceCharge) {
		this.almacen19ServiceCharge = almacen19ServiceCharge;
	}

	/**
	 * Block 28's accessors are also gathered at the end. Its field sits between blocks 27 and 30,
	 * and all four of its values are handled only by the methods from here down.
	 */
	public Integer getAlmacen28Partidas() {
		return almacen28Partidas;
	}

	public void setAlmacen28Partidas(Integer almacen28Partidas) {
		this.almacen28Partidas = almacen28Partidas;
	}

	public Double getAlmacen28Extension() {
		return almacen28Extension;
	}

	public void setAlmacen28Extension(Double almacen28Extension) {
		this.almacen28Extension = almacen28Extension;
	}

	public Double getAlmacen28PesoKg() {
		return almacen28PesoKg;
	}

	public void setAlmacen28PesoKg(Double almacen28PesoKg) {
		this.almacen28PesoKg = almacen28PesoKg;
	}

	public Double getAlmacen28ServiceCharge() {
		return almacen28ServiceCharge;
	}

	/**
	 * Like every setter, this one replaces the field outright. Setting 0.0 and setting null read
	 * back differently through getAlmacen28ServiceCharge (0.0 versus null), which matters to
	 * callers that treat null as "not reported".
	 */
	public void setAlmacen28ServiceCharge(Double almacen28ServiceCharge) {
		this.almacen28ServiceCharge = almacen28ServiceCharge;
	}

}
