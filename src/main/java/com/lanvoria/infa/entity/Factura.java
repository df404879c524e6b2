/*
 * Holds the data of one billing document as a serializable bean: folio identifiers, warehouse,
 * document date, customer and recipient address, currency and exchange rate, concept texts,
 * amounts with one transferred tax, payment details and a cancellation timestamp. Fields are set
 * and read through plain accessors with no validation or derived computation, so subtotal, tax and
 * total agree only if callers set them that way. The only logic is two display helpers that turn
 * the document and cancellation dates into text through one shared static formatter, locking on it
 * for each call.
 */
package com.lanvoria.infa.entity;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.MetodoPago;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.UsoCFDI;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Instances do no locking of their own; only the static formatter below is guarded, because it is
 * the one piece of state that every instance shares.
 */
public class Factura implements Serializable {

  /**
   * Fixed so that serialized instances keep matching this class after recompilation; changing the
   * value makes previously serialized objects fail to deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = 8697469188110226508L;
  /**
   * Static, so every instance shares it and it is not part of the serialized state.
   * SimpleDateFormat keeps mutable calendar state while formatting, which is why both formatting
   * methods synchronize on this object. The pattern gives a two-digit day, the month abbreviation
   * in the JVM default locale at class loading, and a four-digit year, separated by slashes; it
   * has no time fields.
   */
  private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

  private String folioControl;
  private String tipoFolio;
  private Almacen almacen;
  private Date fechaDocumento;
  private String areaNegocio;
  private String plantilla;
  private String formaPago;
  private String condicionesPago;
  /**
   * Kept separately from the Cliente reference below; setting one never updates the other.
   */
  private String dvCodigoCliente;
  private Cliente cliente;
  private String receptorCalle;
  private String receptorNoExterior;
  private String receptorNoInterior;
  private String receptorColonia;
  private String receptorLocalidad;
  private String receptorMunicipio;
  private String receptorEstado;
  private String receptorPais;
  private String receptorCodigoPostal;
  private String receptorReferencia;
  private Moneda moneda;
  /**
   * Boxed Double, so it may be null; nothing here multiplies amounts by it or ties it to the
   * moneda reference.
   */
  private Double tipoCambio;
  private String ordenReparacion;
  private String concepto1;
  private String concepto2;
  private String concepto3;
  private Marca marca;
  /**
   * The amount fields from here to base1 are stored independently: the class never computes total
   * from subtotal plus importeImpuestoTraslado1, nor the tax from base1 and tasaImpuestoTraslado1,
   * and any of them may be null.
   */
  private Double subtotal;
  private String nombreImpuestoTraslado1;
  private Double importeImpuestoTraslado1;
  private Double tasaImpuestoTraslado1;
  private Double total;
  private Double base1;
  private MetodoPago metodoPago;
  private String cuentaPago;
  private String tipoMovimiento;
  private String descripcionFormaPago;
  private UsoCFDI usoCFDI;
  private String idImpuestoTrasladado1;
  /**
   * Stored apart from importeImpuestoTraslado1; nothing here checks that the two agree.
   */
  private Double totalImpuestosTrasladados;
  /**
   * Also formatted by getFechaHoraCancelacionFormateado, which drops its time of day because the
   * shared pattern has no time fields.
   */
  private Date fechaHoraCancelacion;

  public String getIdImpuestoTrasladado1() {
    return idImpuestoTrasladado1;
  }

  public void setIdImpuestoTrasladado1(String idImpuestoTrasladado1) {
    this.idImpuestoTrasladado1 = idImpuestoTrasladado1;
  }

  public Double getTotalImpuestosTrasladados() {
    return totalImpuestosTrasladados;
  }

  public void setTotalImpuestosTrasladados(Double totalImpuestosTrasladados) {
    this.totalImpuestosTrasladados = totalImpuestosTrasladados;
  }

  public String getFolioControl() {
    return folioControl;
  }

  public void setFolioControl(String folioControl) {
    this.folioControl = folioControl;
  }

  public String getTipoFolio() {
    return tipoFolio;
  }

  public void setTipoFolio(String tipoFolio) {
    this.tipoFolio = tipoFolio;
  }

  public Almacen getAlmacen() {
    return almacen;
  }

  public void setAlmacen(Almacen almacen) {
    this.almacen = almacen;
  }

  public Date getFechaDocumento() {
    return fechaDocumento;
  }

  public void setFechaDocumento(Date fechaDocumento) {
    this.fechaDocumento = fechaDocumento;
  }

  public String getAreaNegocio() {
    return areaNegocio;
  }

  public void setAreaNegocio(String areaNegocio) {
    this.areaNegocio = areaNegocio;
  }

  public String getPlantilla() {
    return plantilla;
  }

  public void setPlantilla(String plantilla) {
    this.plantilla = plantilla;
  }

  public String getCondicionesPago() {
    return condicionesPago;
  }

  public void setCondicionesPago(String condicionesPago) {
    this.condicionesPago = condicionesPago;
  }

  public String getDvCodigoCliente() {
    return dvCodigoCliente;
  }

  public void setDvCodigoCliente(String dvCodigoCliente) {
    this.dvCodigoCliente = dvCodigoCliente;
  }

  public Cliente getCliente() {
    return cliente;
  }

  public void setCliente(Cliente cliente) {
    this.cliente = cliente;
  }

  public String getReceptorCalle() {
    return receptorCalle;
  }

  public void setReceptorCalle(String receptorCalle) {
    this.receptorCalle = receptorCalle;
  }

  public String getReceptorNoExterior() {
    return receptorNoExterior;
  }

  public void setReceptorNoExterior(String receptorNoExterior) {
    this.receptorNoExterior = receptorNoExterior;
  }

  public String getReceptorNoInterior() {
    return receptorNoInterior;
  }

  public void setReceptorNoInterior(String receptorNoInterior) {
    this.receptorNoInterior = receptorNoInterior;
  }

  public String getReceptorColonia() {
    return receptorColonia;
  }

  public void setReceptorColonia(String receptorColonia) {
    this.receptorColonia = receptorColonia;
  }

  public String getReceptorLocalidad() {
    return receptorLocalidad;
  }

  public void setReceptorLocalidad(String receptorLocalidad) {
    this.receptorLocalidad = receptorLocalidad;
  }

  public String getReceptorMunicipio() {
    return receptorMunicipio;
  }

  public void setReceptorMunicipio(String receptorMunicipio) {
    this.receptorMunicipio = receptorMunicipio;
  }

  public String getReceptorEstado() {
    return receptorEstado;
  }

  public void setReceptorEstado(String receptorEstado) {
    this.receptorEstado = receptorEstado;
  }

  public String getReceptorPais() {
    return receptorPais;
  }

  public void setReceptorPais(String receptorPais) {
    this.receptorPais = receptorPais;
  }

  public String getReceptorCodigoPostal() {
    return receptorCodigoPostal;
  }

  public void setReceptorCodigoPostal(String receptorCodigoPostal) {
    this.receptorCodigoPostal = receptorCodigoPostal;
  }

  public String getReceptorReferencia() {
    return receptorReferencia;
  }

  public void setReceptorReferencia(String receptorReferencia) {
    this.receptorReferencia = receptorReferencia;
  }

  public Moneda getMoneda() {
    return moneda;
  }

  public void setMoneda(Moneda moneda) {
    this.moneda = moneda;
  }

  public Double getTipoCambio() {
    return tipoCambio;
  }

  public void setTipoCambio(Double tipoCambio) {
    this.tipoCambio = tipoCambio;
  }

  public String getOrdenReparacion() {
    return ordenReparacion;
  }

  public void setOrdenReparacion(String ordenReparacion) {
    this.ordenReparacion = ordenReparacion;
  }

  public String getConcepto1() {
    return concepto1;
  }

  public void setConcepto1(String concepto1) {
    this.concepto1 = concepto1;
  }

  public String getConcepto2() {
    return concepto2;
  }

  public void setConcepto2(String concepto2) {
    this.concepto2 = concepto2;
  }

  public String getConcepto3() {
    return concepto3;
  }

  public void setConcepto3(String concepto3) {
    this.concepto3 = concepto3;
  }

  public Marca getMarca() {
    return marca;
  }

  public void setMarca(Marca marca) {
    this.marca = marca;
  }

  public Double getSubtotal() {
    return subtotal;
  }

  public void setSubtotal(Double subtotal) {
    this.subtotal = subtotal;
  }

  public String getNombreImpuestoTraslado1() {
    return nombreImpuestoTraslado1;
  }

  public void setNombreImpuestoTraslado1(String nombreImpuestoTraslado1) {
    this.nombreImpuestoTraslado1 = nombreImpuestoTraslado1;
  }

  public Double getImporteImpuestoTraslado1() {
    return importeImpuestoTraslado1;
  }

  public void setImporteImpuestoTraslado1(Double importeImpuestoTraslado1) {
    this.importeImpuestoTraslado1 = importeImpuestoTraslado1;
  }

  public Double getTasaImpuestoTraslado1() {
    return tasaImpuestoTraslado1;
  }

  public void setTasaImpuestoTraslado1(Double tasaImpuestoTraslado1) {
    this.tasaImpuestoTraslado1 = tasaImpuestoTraslado1;
  }

  public Double getTotal() {
    return total;
  }

  public void setTotal(Double total) {
    this.total = total;
  }

  public Double getBase1() {
    return base1;
  }

  public void setBase1(Double base1) {
    this.base1 = base1;
  }

  public MetodoPago getMetodoPago() {
    return metodoPago;
  }

  public void setMetodoPago(MetodoPago metodoPago) {
    this.metodoPago = metodoPago;
  }

  public String getCuentaPago() {
    return cuentaPago;
  }

  public void setCuentaPago(String cuentaPago) {
    this.cuentaPago = cuentaPago;
  }

  public String getTipoMovimiento() {
    return tipoMovimiento;
  }

  public void setTipoMovimiento(String tipoMovimiento) {
    this.tipoMovimiento = tipoMovimiento;
  }

  public UsoCFDI getUsoCFDI() {
    return usoCFDI;
  }

  public void setUsoCFDI(UsoCFDI usoCFDI) {
    this.usoCFDI = usoCFDI;
  }

  public String getFormaPago() {
    return formaPago;
  }

  public void setFormaPago(String formaPago) {
    this.formaPago = formaPago;
  }

  /**
   * The accessor names spell the property with a lowercase 'f', so JavaBeans introspection sees a
   * property named descripcionformaPago rather than the field name descripcionFormaPago; any
   * mapping by property name must use that spelling.
   */
  public String getDescripcionformaPago() {
    return descripcionFormaPago;
  }

  public void setDescripcionformaPago(String descripcionFormaPago) {
    this.descripcionFormaPago = descripcionFormaPago;
  }
  
  public Date getFechaHoraCancelacion() {
    return fechaHoraCancelacion;
  }

  public void setFechaHoraCancelacion(Date fechaHoraCancelacion) {
    this.fechaHoraCancelacion = fechaHoraCancelacion;
  }

  /**
   * Returns the document date as text, or an empty string when no date is set, so callers can
   * display it without a null check. The lock covers only the format call, which keeps concurrent
   * callers of either formatting method from corrupting the shared formatter's internal calendar.
   */
  public String getFechaDocumentoFormateado() {

    String fecha = "";

    if (fechaDocumento != null) {
      // Locking on the formatter itself, not on this instance, is what serializes calls that come
      // from different Factura objects.
      synchronized (formatoFecha) {
        fecha = formatoFecha.format(fechaDocumento);
      }
    }

    return fecha;

  }

  /**
   * Same null-to-empty behavior and lock as the document date method; the output holds only day,
   * month and year, even though the field records a cancellation moment.
   */
  public String getFechaHoraCancelacionFormateado() {

    String fecha = "";

    if (fechaHoraCancelacion != null) {
      synchronized (formatoFecha) {
        fecha = formatoFecha.format(fechaHoraCancelacion);
      }
    }

    return fecha;

  }

}
