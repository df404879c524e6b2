/*
 * Holds one line of a parts price adjustment. It carries a four-part key, part number and
 * description, a Moneda, old and new prices, a MotivoAjustePrecioRefacciones with free text, a
 * percentage, audit users and timestamps, and a block of tax, discount, amount and quantity
 * figures. No calculation happens here: every value is stored and returned as given. Nothing links
 * one field to another, so consistency between prices, percentage, discounts and tax amounts must
 * come from the code that fills the object.
 */
package com.lanvoria.refacciones.entity;

import com.lanvoria.ejes.entity.Moneda;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AjustesPrecioRefaccionesDetalle implements Serializable {

	private static final long serialVersionUID = 2270839408563354180L;

	/**
	 * Instantiated on construction so the key's setters can be called right after new; the setter
	 * accepts null, after which the getter returns null.
	 */
	private AjustesPrecioRefaccionesDetalleKey ajustesPrecioRefaccionesDetalleKey  = new AjustesPrecioRefaccionesDetalleKey();
	private String noParte;
	private String descripcionParte;
	private String opcionPrecio;
	private Moneda moneda;
	/**
	 * The Anterior/Nuevo pair here is Double, unlike the BigDecimal figures below. Arithmetic or
	 * comparison across the two groups needs an explicit conversion, and Double carries binary
	 * rounding: 0.1 + 0.2 is not exactly 0.3.
	 */
	private Double precioAnterior;
	private Double precioNuevo;
	/**
	 * motivoOtros below is a separate free-text String; the class does not tie it to the chosen
	 * MotivoAjustePrecioRefacciones.
	 */
	private MotivoAjustePrecioRefacciones motivoAjustePrecioRefacciones;	
	private String creadoPor;
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	/**
	 * A Double with no range check; the class neither derives it from precioAnterior and
	 * precioNuevo nor applies it to them.
	 */
	private Double porcentajeAjuste;
	private String motivoOtros;
	private String tipo;
	/**
	 * BigDecimal fields keep whatever scale the caller sets, and BigDecimal.equals treats 1.0 and
	 * 1.00 as different, so compare them with compareTo.
	 */
	private BigDecimal descuentoPorcentaje;
	private BigDecimal descuentoImporte;
	/**
	 * Each base price is an Anterior/Nuevo pair whose halves are set independently; nothing checks
	 * that both halves are filled.
	 */
	private BigDecimal precioUnitarioBaseAnterior;
	private BigDecimal precioUnitarioBaseNuevo;
	private BigDecimal precioBaseProductoAnterior;
	private BigDecimal precioBaseProductoNuevo;
	private BigDecimal precioBaseCascoAnterior;
	private BigDecimal precioBaseCascoNuevo;
	/**
	 * Independent of impuestoTasa and importe; the class never recomputes this amount from them.
	 */
	private BigDecimal importeImpuesto;
	private BigDecimal impuestoTasa;
	private BigDecimal importe;
	private BigDecimal descuentoGlobal;
	private BigDecimal precioUnitario33;
	private BigDecimal descuentos;
	/**
	 * An Integer wrapper, so an unset quantity is null rather than zero, and unboxing it in
	 * arithmetic throws NullPointerException.
	 */
	private Integer cantidad;
	
	public AjustesPrecioRefaccionesDetalle() {
		super();
	}
	
	public AjustesPrecioRefaccionesDetalleKey getAjustesPrecioRefaccionesDetalleKey() {
		return ajustesPrecioRefaccionesDetalleKey;
	}
	public void setAjustesPrecioRefaccionesDetalleKey(
			AjustesPrecioRefaccionesDetalleKey ajustesPrecioRefaccionesDetalleKey) {
		this.ajustesPrecioRefaccionesDetalleKey = ajustesPrecioRefaccionesDetalleKey;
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

	public String getOpcionPrecio() {
		return opcionPrecio;
	}

	public void setOpcionPrecio(String opcionPrecio) {
		this.opcionPrecio = opcionPrecio;
	}

	public Moneda getMoneda() {
		return moneda;
	}

	public void setMoneda(Moneda moneda) {
		this.moneda = moneda;
	}

	public Double getPrecioAnterior() {
		return precioAnterior;
	}

	public void setPrecioAnterior(Double precioAnterior) {
		this.precioAnterior = precioAnterior;
	}

	public Double getPrecioNuevo() {
		return precioNuevo;
	}

	public void setPrecioNuevo(Double precioNuevo) {
		this.precioNuevo = precioNuevo;
	}

	public MotivoAjustePrecioRefacciones getMotivoAjustePrecioRefacciones() {
		return motivoAjustePrecioRefacciones;
	}

	public void setMotivoAjustePrecioRefacciones(MotivoAjustePrecioRefacciones motivoAjustePrecioRefacciones) {
		this.motivoAjustePrecioRefacciones = motivoAjustePrecioRefacciones;
	}

	public Double getPorcentajeAjuste() {
		return porcentajeAjuste;
	}
	public void setPorcentajeAjuste(Double porcentajeAjuste) {
		this.porcentajeAjuste = porcentajeAjuste;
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
	
	public String getMotivoOtros() {
		return motivoOtros;
	}
	
	public void setMotivoOtros(String motivoOtros) {
		this.motivoOtros = motivoOtros;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public BigDecimal getDescuentoPorcentaje() {
		return descuentoPorcentaje;
	}

	public void setDescuentoPorcentaje(BigDecimal descuentoPorcentaje) {
		this.descuentoPorcentaje = descuentoPorcentaje;
	}

	public BigDecimal getDescuentoImporte() {
		return descuentoImporte;
	}

	public void setDescuentoImporte(BigDecimal descuentoImporte) {
		this.descuentoImporte = descuentoImporte;
	}

	public BigDecimal getPrecioUnitarioBaseAnterior() {
		return precioUnitarioBaseAnterior;
	}

	public void setPrecioUnitarioBaseAnterior(BigDecimal precioUnitarioBaseAnterior) {
		this.precioUnitarioBaseAnterior = precioUnitarioBaseAnterior;
	}

	public BigDecimal getPrecioUnitarioBaseNuevo() {
		return precioUnitarioBaseNuevo;
	}

	public void setPrecioUnitarioBaseNuevo(BigDecimal precioUnitarioBaseNuevo) {
		this.precioUnitarioBaseNuevo = precioUnitarioBaseNuevo;
	}

	public BigDecimal getPrecioBaseProductoAnterior() {
		return precioBaseProductoAnterior;
	}

	public void setPrecioBaseProductoAnterior(BigDecimal precioBaseProductoAnterior) {
		this.precioBaseProductoAnterior = precioBaseProductoAnterior;
	}

	public BigDecimal getPrecioBaseProductoNuevo() {
		return precioBaseProductoNuevo;
	}

	public void setPrecioBaseProductoNuevo(BigDecimal precioBaseProductoNuevo) {
		this.precioBaseProductoNuevo = precioBaseProductoNuevo;
	}

	public BigDecimal getPrecioBaseCascoAnterior() {
		return precioBaseCascoAnterior;
	}

	public void setPrecioBaseCascoAnterior(BigDecimal precioBaseCascoAnterior) {
		this.precioBaseCascoAnterior = precioBaseCascoAnterior;
	}

	public BigDecimal getPrecioBaseCascoNuevo() {
		return precioBaseCascoNuevo;
	}

	public void setPrecioBaseCascoNuevo(BigDecimal precioBaseCascoNuevo) {
		this.precioBaseCascoNuevo = precioBaseCascoNuevo;
	}

	public BigDecimal getImporteImpuesto() {
		return importeImpuesto;
	}

	public void setImporteImpuesto(BigDecimal importeImpuesto) {
		this.importeImpuesto = importeImpuesto;
	}

	public BigDecimal getImpuestoTasa() {
		return impuestoTasa;
	}

	public void setImpuestoTasa(BigDecimal impuestoTasa) {
		this.impuestoTasa = impuestoTasa;
	}

	public BigDecimal getImporte() {
		return importe;
	}

	public void setImporte(BigDecimal importe) {
		this.importe = importe;
	}

	public BigDecimal getDescuentoGlobal() {
		return descuentoGlobal;
	}

	public void setDescuentoGlobal(BigDecimal descuentoGlobal) {
		this.descuentoGlobal = descuentoGlobal;
	}

	public BigDecimal getPrecioUnitario33() {
		return precioUnitario33;
	}

	public void setPrecioUnitario33(BigDecimal precioUnitario33) {
		this.precioUnitario33 = precioUnitario33;
	}

	public BigDecimal getDescuentos() {
		return descuentos;
	}

	public void setDescuentos(BigDecimal descuentos) {
		this.descuentos = descuentos;
	}

	public Integer getCantidad() {
		return cantidad;
	}

	public void setCantidad(Integer cantidad) {
		this.cantidad = cantidad;
	}
}
