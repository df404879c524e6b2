/*
 * Serializable data holder for one fiscal document record: receiver identity and address, currency
 * and exchange rate, subtotal, two transferred taxes, withheld and total amounts, issue,
 * cancellation and certification timestamps, and payment date, currency, rate and amount. Plain
 * getters and setters carry the values. A few derived getters turn them into display text: they
 * split the control folio into dash-separated parts, add the two tax amounts, and render dates and
 * money. Dates and money go through two static formatters that every instance shares and that are
 * only used while holding their own monitor.
 */
package com.lanvoria.cfdi.entity;

import com.lanvoria.ejes.entity.MetodoPago;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.TipoFolio;
import com.lanvoria.ejes.entity.UsoCFDI;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AplicacionAnticipos implements Serializable{

	/**
	 * Fixed serial version, so a stream written by one build still reads in another while the
	 * fields stay compatible. Changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -595236996612313451L;
	/**
	 * One SimpleDateFormat serves all instances, and every format call below is wrapped in
	 * synchronized on it because that class keeps mutable state and is not thread-safe. Output is
	 * a two-digit day, the month abbreviation in the default locale, and a four-digit year,
	 * separated by slashes. No time of day is printed, even for the timestamp fields.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	/**
	 * Shared money pattern: digits grouped by three, at least one integer digit and exactly two
	 * decimals, using the default locale's symbols and half-even rounding. For example, 1234.5
	 * becomes 1,234.50 where the locale uses a comma and a dot.
	 */
	private static final DecimalFormat formatoMoneda = new DecimalFormat("###,###,##0.00") ;
	

	/**
	 * getFolioControlFormateado reads only the first ten characters of this value, as three
	 * fixed-width parts.
	 */
	private String folioControl;
	private TipoFolio tipoFolio;
	private String areaNegocio;
	private Sucursal sucursal;
	private String serie;
	private String folioFiscal;
	private Date fechaDocumento;
	private Date fechaHoraExpedicion;
	private String plantilla;
	private String formaDePago;
	private String descripcionDePago;
	private String receptorCliente;
	private String receptorRFC;
	private String receptorNombre;
	private String receptorNoExterior;
	private String receptorNoInterior;
	private String receptorColonia;
	private String receptorLocalidad;
	private String receptorReferencia;
	private String receptorMunicipio;
	private String receptorEstado;
	private String receptorPais;
	private String receptorCodigoPostal;
	private Moneda moneda;
	/**
	 * Boxed numbers stay null until set. The formatted getters treat null as empty text, while
	 * getIva unboxes and so needs both tax amounts set.
	 */
	private Double tipoCambio;
	private Double subTotal;
	/**
	 * Each transferred tax keeps its name, amount and rate in separate fields; only the two
	 * amounts feed getIva.
	 */
	private String nombreImpuestoTrasladado1;
	private Double importeImpuestoTrasladado1;
	private Double tasaImpuestoTrasladado1;
	private String nombreImpuestoTrasladado2;
	private Double importeImpuestoTrasladado2;
	private Double tasaImpuestoTrasladado2;
	private Double totalImpuestosRetenidos;
	private Double total;
	private Date fechaHoraCancelacion;
	private Date fechaHoraCancelacionExpedicion;
	private MetodoPago metodoPago;
	private String uuid;
	private Date fechaHoraCertificacion;
	private UsoCFDI usoCfdi;
	/**
	 * These tax ids and the transferred-tax total are set independently of the numbered tax fields
	 * above; no method here computes one from the other.
	 */
	private String idImpuestoTransladado1;
	private String idImpuestoTransladado2;
	private String idImpuestoTransladado3;
	private Double totalImpuestosTransladados;
	private Integer lugarExpedicion;
	private String tipoComprobante;	
	/**
	 * Payment values are held apart from the document currency and rate above, so a payment can
	 * carry its own currency and exchange rate.
	 */
	private Date fechaDePago;
	private Moneda monedaDePago;
	private Double tipoCambioPago;
	private Double importePago;
	/**
	 * Primitive flag: it defaults to false and can never be null, unlike the cancellation dates.
	 */
	private boolean indicadorCancelacion;

//FORMAT
	public String getFolioControlFormateado() {			
		// Cuts the folio into a two-character prefix, two characters and six characters, joined by
		// dashes; FA01000123 gives FA-01-000123. Characters past the tenth are dropped. A folio
		// shorter than ten characters throws StringIndexOutOfBoundsException, and a null one
		// throws NullPointerException, so set it before calling.
		String tipoDocumento =  folioControl.substring(0, 2);
		String idAlmacen = folioControl.substring(2, 4);
		String consecutivo = folioControl.substring(4, 10);
		
		// String.valueOf on a String returns it unchanged; the builder only joins the three parts
		// with two dashes.
		String folioControlFormateado =  new StringBuilder(String.valueOf(tipoDocumento)).append("-").append(idAlmacen).append("-").append(consecutivo).toString();

		return folioControlFormateado;
	}
		
	/**
	 * Adds the two transferred tax amounts, so 160.00 plus 0.00 gives 160.00. Both are unboxed for
	 * the addition, so a null in either one throws NullPointerException instead of counting as
	 * zero.
	 */
	public Double getIva(){
		Double iva =  importeImpuestoTrasladado1 + importeImpuestoTrasladado2; 
		return iva;
	}

	/**
	 * Returns an empty string rather than null when the date is unset, so views can print the
	 * result without a check.
	 */
	public String getFechaDocumentoFormateado(){
		String fecha = "";
		if(fechaDocumento != null){
			// Locking the shared formatter keeps concurrent callers, on this or any other
			// instance, from corrupting its internal calendar.
			synchronized (formatoFecha) { fecha = formatoFecha.format(fechaDocumento); }
		}
		return fecha;
	}
	
	/**
	 * Uses the same date-only pattern, so two cancellations on the same day render identically.
	 */
	public String getFechaHoraCancelacionFormateado(){
		String fecha = "";
		if(fechaHoraCancelacion != null){
			synchronized (formatoFecha) { fecha = formatoFecha.format(fechaHoraCancelacion); }
		}
		return fecha;
	}
		
	public String getFechaHoraExpedicionFormateado(){
		String fecha = "";
		if(fechaHoraExpedicion != null){
			synchronized (formatoFecha) { fecha = formatoFecha.format(fechaHoraExpedicion); }
		}
		return fecha;
	}
	
	public String getFechaHoraCancelacionExpedicionFormateado(){
		String fecha = "";
		if(fechaHoraCancelacionExpedicion != null){
			synchronized (formatoFecha) { fecha = formatoFecha.format(fechaHoraCancelacionExpedicion); }
		}
		return fecha;
	}
	
	/**
	 * Subtotal in the two-decimal money pattern, or empty text when unset; 1500 becomes 1,500.00.
	 */
	public String getSubTotalFormateado(){
		String subTotalFormateado = "";
		if(subTotal != null){
			synchronized (formatoMoneda) { subTotalFormateado = formatoMoneda.format(subTotal); }
		}
		return subTotalFormateado;
	}
	
	/**
	 * Same rendering as the subtotal. A negative total keeps a leading minus, which DecimalFormat
	 * adds by default.
	 */
	public String getTotalFormateado(){
		String totalFormateado = "";
		if(total != null){
			synchronized (formatoMoneda) { totalFormateado = formatoMoneda.format(total); }
		}
		return totalFormateado;
	}
	
//GETTER & SETTER	
	public String getFolioControl() {
		return folioControl;
	}
	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}
	public TipoFolio getTipoFolio() {
		return tipoFolio;
	}
	public void setTipoFolio(TipoFolio tipoFolio) {
		this.tipoFolio = tipoFolio;
	}
	public String getAreaNegocio() {
		return areaNegocio;
	}
	public void setAreaNegocio(String areaNegocio) {
		this.areaNegocio = areaNegocio;
	}
	public Sucursal getSucursal() {
		return sucursal;
	}	
	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}
	public String getSerie() {
		return serie;
	}
	public void setSerie(String serie) {
		this.serie = serie;
	}
	public String getFolioFiscal() {
		return folioFiscal;
	}
	public void setFolioFiscal(String folioFiscal) {
		this.folioFiscal = folioFiscal;
	}
	public Date getFechaDocumento() {
		return fechaDocumento;
	}
	public void setFechaDocumento(Date fechaDocumento) {
		this.fechaDocumento = fechaDocumento;
	}
	public Date getFechaHoraExpedicion() {
		return fechaHoraExpedicion;
	}
	public void setFechaHoraExpedicion(Date fechaHoraExpedicion) {
		this.fechaHoraExpedicion = fechaHoraExpedicion;
	}
	public String getPlantilla() {
		return plantilla;
	}
	public void setPlantilla(String plantilla) {
		this.plantilla = plantilla;
	}
	public String getFormaDePago() {
		return formaDePago;
	}
	public void setFormaDePago(String formaDePago) {
		this.formaDePago = formaDePago;
	}
	public String getDescripcionDePago() {
		return descripcionDePago;
	}
	public void setDescripcionDePago(String descripcionDePago) {
		this.descripcionDePago = descripcionDePago;
	}
	public String getReceptorCliente() {
		return receptorCliente;
	}
	public void setReceptorCliente(String receptorCliente) {
		this.receptorCliente = receptorCliente;
	}
	public String getReceptorRFC() {
		return receptorRFC;
	}
	public void setReceptorRFC(String receptorRFC) {
		this.receptorRFC = receptorRFC;
	}
	public String getReceptorNombre() {
		return receptorNombre;
	}
	public void setReceptorNombre(String receptorNombre) {
		this.receptorNombre = receptorNombre;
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
	public String getReceptorReferencia() {
		return receptorReferencia;
	}
	public void setReceptorReferencia(String receptorReferencia) {
		this.receptorReferencia = receptorReferencia;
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
	public Moneda getMoneda() {
		return moneda;
	}
	/**
	 * Stores the document currency; the payment currency is the separate monedaDePago.
	 */
	public void setMoneda(Moneda monedaCfdi) {
		this.moneda = monedaCfdi;
	}
	public Double getTipoCambio() {
		return tipoCambio;
	}
	public void setTipoCambio(Double tipoCambio) {
		this.tipoCambio = tipoCambio;
	}
	public Double getSubTotal() {
		return subTotal;
	}
	public void setSubTotal(Double subTotal) {
		this.subTotal = subTotal;
	}
	public String getNombreImpuestoTrasladado1() {
		return nombreImpuestoTrasladado1;
	}
	public void setNombreImpuestoTrasladado1(String nombreImpuestoTrasladado1) {
		this.nombreImpuestoTrasladado1 = nombreImpuestoTrasladado1;
	}
	public Double getImporteImpuestoTrasladado1() {
		return importeImpuestoTrasladado1;
	}
	public void setImporteImpuestoTrasladado1(Double importeImpuestoTrasladado1) {
		this.importeImpuestoTrasladado1 = importeImpuestoTrasladado1;
	}
	public Double getTasaImpuestoTrasladado1() {
		return tasaImpuestoTrasladado1;
	}
	public void setTasaImpuestoTrasladado1(Double tasaImpuestoTrasladado1) {
		this.tasaImpuestoTrasladado1 = tasaImpuestoTrasladado1;
	}
	public String getNombreImpuestoTrasladado2() {
		return nombreImpuestoTrasladado2;
	}
	public void setNombreImpuestoTrasladado2(String nombreImpuestoTrasladado2) {
		this.nombreImpuestoTrasladado2 = nombreImpuestoTrasladado2;
	}
	public Double getImporteImpuestoTrasladado2() {
		return importeImpuestoTrasladado2;
	}
	public void setImporteImpuestoTrasladado2(Double importeImpuestoTrasladado2) {
		this.importeImpuestoTrasladado2 = importeImpuestoTrasladado2;
	}
	public Double getTasaImpuestoTrasladado2() {
		return tasaImpuestoTrasladado2;
	}
	public void setTasaImpuestoTrasladado2(Double tasaImpuestoTrasladado2) {
		this.tasaImpuestoTrasladado2 = tasaImpuestoTrasladado2;
	}
	public Double getTotalImpuestosRetenidos() {
		return totalImpuestosRetenidos;
	}
	public void setTotalImpuestosRetenidos(Double totalImpuestosRetenidos) {
		this.totalImpuestosRetenidos = totalImpuestosRetenidos;
	}
	public Double getTotal() {
		return total;
	}
	public void setTotal(Double total) {
		this.total = total;
	}
	public Date getFechaHoraCancelacion() {
		return fechaHoraCancelacion;
	}
	public void setFechaHoraCancelacion(Date fechaHoraCancelacion) {
		this.fechaHoraCancelacion = fechaHoraCancelacion;
	}
	public Date getFechaHoraCancelacionExpedicion() {
		return fechaHoraCancelacionExpedicion;
	}
	public void setFechaHoraCancelacionExpedicion(
			Date fechaHoraCancelacionExpedicion) {
		this.fechaHoraCancelacionExpedicion = fechaHoraCancelacionExpedicion;
	}
	public MetodoPago getMetodoPago() {
		return metodoPago;
	}
	public void setMetodoPago(MetodoPago metodoPago) {
		this.metodoPago = metodoPago;
	}
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public Date getFechaHoraCertificacion() {
		return fechaHoraCertificacion;
	}
	public void setFechaHoraCertificacion(Date fechaHoraCertificacion) {
		this.fechaHoraCertificacion = fechaHoraCertificacion;
	}
	public UsoCFDI getUsoCfdi() {
		return usoCfdi;
	}


	public void setUsoCfdi(UsoCFDI usoCfdi) {
		this.usoCfdi = usoCfdi;
	}

	public String getIdImpuestoTransladado1() {
		return idImpuestoTransladado1;
	}

	public void setIdImpuestoTransladado1(String idImpuestoTransladado1) {
		this.idImpuestoTransladado1 = idImpuestoTransladado1;
	}

	public String getIdImpuestoTransladado2() {
		return idImpuestoTransladado2;
	}

	public void setIdImpuestoTransladado2(String idImpuestoTransladado2) {
		this.idImpuestoTransladado2 = idImpuestoTransladado2;
	}

	public String getIdImpuestoTransladado3() {
		return idImpuestoTransladado3;
	}

	public void setIdImpuestoTransladado3(String idImpuestoTransladado3) {
		this.idImpuestoTransladado3 = idImpuestoTransladado3;
	}

	public Double getTotalImpuestosTransladados() {
		return totalImpuestosTransladados;
	}

	public void setTotalImpuestosTransladados(Double totalImpuestosTransladados) {
		this.totalImpuestosTransladados = totalImpuestosTransladados;
	}

	public Integer getLugarExpedicion() {
		return lugarExpedicion;
	}

	public void setLugarExpedicion(Integer lugarExpedicion) {
		this.lugarExpedicion = lugarExpedicion;
	}

	public String getTipoComprobante() {
		return tipoComprobante;
	}

	public void setTipoComprobante(String tipoComprobante) {
		this.tipoComprobante = tipoComprobante;
	}

	public Date getFechaDePago() {
		return fechaDePago;
	}

	public void setFechaDePago(Date fechaDePago) {
		this.fechaDePago = fechaDePago;
	}

	public Moneda getMonedaDePago() {
		return monedaDePago;
	}

	public void setMonedaDePago(Moneda monedaDePago) {
		this.monedaDePago = monedaDePago;
	}

	public Double getTipoCambioPago() {
		return tipoCambioPago;
	}

	/**
	 * Despite the plural parameter name, this sets the single payment exchange rate.
	 */
	public void setTipoCambioPago(Double tipoCambioPagos) {
		this.tipoCambioPago = tipoCambioPagos;
	}

	public Double getImportePago() {
		return importePago;
	}

	public void setImportePago(Double importePago) {
		this.importePago = importePago;
	}

	/**
	 * The is prefix lets bean-style tools see this primitive flag as the property
	 * indicadorCancelacion.
	 */
	public boolean isIndicadorCancelacion() {
		return indicadorCancelacion;
	}

	public void setIndicadorCancelacion(boolean indicadorCancelacion) {
		this.indicadorCancelacion = indicadorCancelacion;
	}	
}
