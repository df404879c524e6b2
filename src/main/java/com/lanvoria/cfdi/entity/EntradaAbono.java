/*
 * Holds the data of an abono entry as a serializable bean: receiver address fields, amounts, up to
 * three transferred taxes, certification and cancellation dates, and payment details. Beyond the
 * getter and setter pairs, a few derived getters turn stored values into display text. The control
 * folio is split into dash-separated groups, four dates share one date formatter, and two amounts
 * share one number formatter. getIva sums the three tax amounts. The two formatters are static and
 * shared by every instance, so each use locks on the formatter, and each derived value is rebuilt
 * from the current fields on every call.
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

/**
 * Entidad que almacena los datos de una entrada de tipo abono
 *
 */
public class EntradaAbono implements Serializable {

	/**
	 * Fixed serial version, so serialized instances stay readable while the field layout stays
	 * compatible; the static formatters are not part of any instance's serialized state.
	 */
	private static final long  serialVersionUID  = -1148923161401321497L;
	/**
	 * Shared by all instances. SimpleDateFormat keeps mutable state while formatting, so every use
	 * here wraps format in synchronized(formatoFecha). The pattern gives a two-digit day, the
	 * month abbreviation of the JVM default locale captured when the class loads, and a four-digit
	 * year, separated by slashes, with no time of day.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	
	/**
	 * Two fixed decimals, comma grouping every three digits and at least one integer digit:
	 * 1234567.891 formats as 1,234,567.89 and 0.5 as 0.50. Grouping and decimal symbols follow the
	 * default locale. DecimalFormat is not thread-safe either, hence the locks on this shared
	 * instance.
	 */
	private static final DecimalFormat formatoMoneda = new DecimalFormat("###,###,##0.00");
	/**
	 * Read by getFolioControlFormateado, which expects at least ten characters laid out as two for
	 * tipoDocumento, two for idAlmacen and six for consecutivo.
	 */
	private String			   folioControl;
	private TipoFolio		   tipoFolio;
	private String			   areaNegocio;
	private Sucursal		   sucursal;
	private String	   		   serie;
	private String    		   folioFiscal;
	private Date        	   fechaDocumento;
	private Date        	   fechaHoraExpedicion;
	private String             plantilla;
	private String             formaDePago;
	private String             descripcionDePago;
	private String             receptorCliente;
	private String             receptorRFC;
	private String             receptorNombre;
	private String             receptorNoExterior;
	private String             receptorNoInterior;
	private String             receptorColonia;
	private String             receptorLocalidad;
	private String             receptorReferencia;
	private String             receptorMunicipio;
	private String             receptorEstado;
	private String             receptorPais;	
	private String             receptorCodigoPostal;	
	private Moneda		       moneda;
	private Double      	   tipoCambio;       
	private Double      	   subTotal;                  
	/**
	 * Tax slots 1 to 3 run in parallel: each has a name, amount and rate here and an id further
	 * down in idImpuestoTransladado1 to 3. Only the amounts take part in a calculation in this
	 * class, through getIva.
	 */
	private String             nombreImpuestoTrasladado1; 	
	private Double      	   importeImpuestoTrasladado1; 
	private Double      	   tasaImpuestoTrasladado1;    	
	private String             nombreImpuestoTrasladado2; 
	private Double             importeImpuestoTrasladado2;
	private Double      	   tasaImpuestoTrasladado2;
	private String             nombreImpuestoTrasladado3;
	private Double             importeImpuestoTrasladado3;
	private Double      	   tasaImpuestoTrasladado3;
	/**
	 * Not subtracted from, added to or checked against subTotal or total anywhere in this class;
	 * all amounts are stored exactly as given.
	 */
	private Double      	   totalImpuestosRetenidos;
	private Double      	   total;
	/**
	 * Both cancellation dates have formatted getters that drop the time of day, because the shared
	 * pattern has no time fields.
	 */
	private Date        	   fechaHoraCancelacion;
	private Date        	   fechaHoraCancelacionExpedicion;
	private MetodoPago	   	   metodoPago;
	private String		   	   uuid;
	private Date	   	   	   fechaHoraCertificacion;
	private UsoCFDI			   usoCfdi;
	private String	    	   idImpuestoTransladado1;
	private String	    	   idImpuestoTransladado2;
	private String	    	   idImpuestoTransladado3;
	private Double     	       totalImpuestosTransladados;
	private Integer			   lugarExpedicion;
	private String 			   tipoComprobante;
	/**
	 * Payment date, currency, exchange rate and amount are kept apart from moneda, tipoCambio and
	 * total, and this class does not reconcile them.
	 */
	private Date        	   fechaDePago;
	private Moneda		       monedaDePago;
	private Double      	   tipoCambioPago;
	private Double      	   importePago;
	/**
	 * Primitive, so it reads false until set, unlike the nullable wrapper fields above. It is
	 * independent of whether fechaHoraCancelacion is set.
	 */
	private boolean			   indicadorCancelacion;
	
	/**
	 * Splits folioControl into groups of 2, 2 and 6 characters joined with dashes, so 0103000123
	 * becomes 01-03-000123. Characters after the tenth are dropped. A null folioControl throws
	 * NullPointerException, and one shorter than ten characters throws
	 * StringIndexOutOfBoundsException, so a full folio must be set before calling.
	 * SolicitudCancelacion formats its folio differently: it keeps the whole tail and passes null
	 * through.
	 */
	public String getFolioControlFormateado() {
		String tipoDocumento = folioControl.substring(0, 2);
		String idAlmacen = folioControl.substring(2, 4);
		String consecutivo = folioControl.substring(4, 10);
		String folioControlFormateado = new StringBuilder(String.valueOf(tipoDocumento)).append("-")
											   			 .append(idAlmacen)
											   			 .append("-")
											   			 .append(consecutivo)
											   			 .toString();
		return folioControlFormateado;
	}
	
	/**
	 * Adds the three transferred-tax amounts, counting a null one as zero. The result is computed
	 * here, not read from totalImpuestosTransladados, so the two can differ if they are set
	 * separately.
	 */
	public Double getIva() {
		// Each non-null Double is unboxed and added, so amounts of 16.0, null and 2.5 give 18.5;
		// with all three null the result is 0.0, never null.
		Double iva = ((importeImpuestoTrasladado1 != null ? importeImpuestoTrasladado1 : 0.0)
				+ (importeImpuestoTrasladado2 != null ? importeImpuestoTrasladado2 : 0.0)
				+ (importeImpuestoTrasladado3 != null ? importeImpuestoTrasladado3 : 0.0));
		return iva;
	}
	
	/**
	 * Returns an empty string rather than null when fechaDocumento is unset. The other five
	 * formatted getters in this class follow the same convention, while SolicitudCancelacion
	 * returns null instead.
	 */
	public String getFechaDocumentoFormateado() {
		String fecha = "";
		if ( fechaDocumento != null ) {
			// The lock is on the static formatter, so it serializes formatting across all
			// instances and threads, not just calls on this object.
			synchronized ( formatoFecha ) {
				fecha = formatoFecha.format( fechaDocumento );
			}
		}
		return fecha;
	}
	
	/**
	 * Same empty-string convention and shared lock as getFechaDocumentoFormateado. The time part
	 * of fechaHoraCancelacion is lost because the pattern only has day, month and year.
	 */
	public String getFechaHoraCancelacionFormateado() {
		String fecha = "";
		if ( fechaHoraCancelacion != null ) {
			synchronized ( formatoFecha ) {
				fecha = formatoFecha.format( fechaHoraCancelacion );
			}
		}
		return fecha;
	}
	/**
	 * Like the other date getters, this shows only the day of fechaHoraExpedicion and drops its
	 * hours and minutes.
	 */
	public String getFechaHoraExpedicionFormateado() {
		String fecha = "";
		if ( fechaHoraExpedicion != null ) {
			synchronized ( formatoFecha ) {
				fecha = formatoFecha.format( fechaHoraExpedicion );
			}
		}
		return fecha;
	}
	/**
	 * Empty string when fechaHoraCancelacionExpedicion is null; otherwise the day only, formatted
	 * under the shared formatoFecha lock.
	 */
	public String getFechaHoraCancelacionExpedicionFormateado() {
		String fecha = "";
		if ( fechaHoraCancelacionExpedicion != null ) {
			synchronized ( formatoFecha ) {
				fecha = formatoFecha.format( fechaHoraCancelacionExpedicion );
			}
		}
		return fecha;
	}
	/**
	 * Empty string when subTotal is null; otherwise formatted under the formatoMoneda lock, so
	 * 1500.0 gives 1,500.00.
	 */
	public String getSubTotalFormateado() {
		String subTotalFormateado = "";
		if ( subTotal != null ) {
			synchronized ( formatoMoneda ) {
				subTotalFormateado = formatoMoneda.format( subTotal );
			}
		}
		return subTotalFormateado;
	}
	/**
	 * Same as getSubTotalFormateado but for total. A stored negative amount keeps its minus sign,
	 * so -250.5 gives -250.50.
	 */
	public String getTotalFormateado() {
		String totalFormateado = "";
		if ( total != null ) {
			synchronized ( formatoMoneda ) {
				totalFormateado = formatoMoneda.format( total );
			}
		}
		return totalFormateado;
	}
	
	/**
	 * The plain accessors that follow neither validate nor copy. Date fields therefore hold the
	 * caller's own object, and later changes to a passed Date show through the formatted getters.
	 */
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
	public void setMoneda(Moneda moneda) {
		this.moneda = moneda;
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
	public void setTipoCambioPago(Double tipoCambioPago) {
		this.tipoCambioPago = tipoCambioPago;
	}
	public Double getImportePago() {
		return importePago;
	}
	public void setImportePago(Double importePago) {
		this.importePago = importePago;
	}
	public String getNombreImpuestoTrasladado3() {
		return nombreImpuestoTrasladado3;
	}
	public void setNombreImpuestoTrasladado3(String nombreImpuestoTrasladado3) {
		this.nombreImpuestoTrasladado3 = nombreImpuestoTrasladado3;
	}
	public Double getImporteImpuestoTrasladado3() {
		return importeImpuestoTrasladado3;
	}
	public void setImporteImpuestoTrasladado3(Double importeImpuestoTrasladado3) {
		this.importeImpuestoTrasladado3 = importeImpuestoTrasladado3;
	}
	public Double getTasaImpuestoTrasladado3() {
		return tasaImpuestoTrasladado3;
	}
	public void setTasaImpuestoTrasladado3(Double tasaImpuestoTrasladado3) {
		this.tasaImpuestoTrasladado3 = tasaImpuestoTrasladado3;
	}
	/**
	 * Uses the is- prefix of a boolean bean property. This flag is not derived from the
	 * cancellation dates and must be set on its own.
	 */
	public boolean isIndicadorCancelacion() {
		return indicadorCancelacion;
	}
	public void setIndicadorCancelacion(boolean indicadorCancelacion) {
		this.indicadorCancelacion = indicadorCancelacion;
	}
}
