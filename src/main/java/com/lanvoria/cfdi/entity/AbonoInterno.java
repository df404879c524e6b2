/*
 * Holds one payment (abono) record as a serializable bean, with plain getters and setters for its
 * folio, branch, receiver address, currency, up to three transferred taxes, totals, cancellation
 * dates and payment data, plus derived getters that format values for display. The derived getters
 * only read fields already set and never change state. The date getters share one static
 * SimpleDateFormat and the amount getters one static DecimalFormat, each locked while in use
 * because both formatters keep mutable internal state. Null dates and amounts format to an empty
 * string, while getFolioControlFormateado and getIva need their inputs to be present.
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
 * POJO (Plain Old Java Object) que contiene la información de los Abonos.
 *
 */
public class AbonoInterno implements Serializable {

    /**
     * Fixed so serialized instances stay compatible across compatible edits of the class; static
     * fields, including the two formatters below, are not part of the serialized form.
     */
    private static final long serialVersionUID = 8985347241290460254L;
    /**
     * Static, so one instance is shared by every AbonoInterno; the month abbreviation follows the
     * JVM default locale read when the class initializes, and the pattern has no time fields, so
     * every formatted timestamp shows only day, month and year.
     */
    private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
    /**
     * Always prints two decimals and at least one integer digit, grouping every three digits, e.g.
     * 1234567.891 gives 1,234,567.89 and 0 gives 0.00; separators follow the default locale and
     * rounding is half-even.
     */
    private static final DecimalFormat formatoMoneda = new DecimalFormat("###,###,##0.00");
    
    /**
     * getFolioControlFormateado reads the first ten characters of this value as a two-character
     * type, a two-character warehouse id and a six-character sequence.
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

    /**
     * Receiver data is kept as separate free-text fields; nothing in this class validates, trims
     * or combines them.
     */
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

    /**
     * moneda and tipoCambio belong to the document, while monedaDePago and tipoCambioPago further
     * down belong to the payment; the class stores both pairs independently and converts nothing
     * between them.
     */
    private Moneda moneda;
    private Double tipoCambio;

    /**
     * Boxed amounts stay null until set; getSubTotalFormateado and getTotalFormateado turn a null
     * into an empty string instead of failing.
     */
    private Double subTotal;
    /**
     * First of three parallel name, amount and rate slots for transferred taxes; getIva adds the
     * three amount fields, so all three need a value, with 0.0 in any unused slot.
     */
    private String nombreImpuestoTrasladado1;
    private Double importeImpuestoTrasladado1;
    private Double tasaImpuestoTrasladado1;

    private String nombreImpuestoTrasladado2;
    private Double importeImpuestoTrasladado2;
    private Double tasaImpuestoTrasladado2;

    private String nombreImpuestoTrasladado3;
    private Double importeImpuestoTrasladado3;
    private Double tasaImpuestoTrasladado3;

    /**
     * Stored as given; getIva does not subtract it and no getter here derives it from other
     * fields.
     */
    private Double totalImpuestosRetenidos;
    private Double total;

    /**
     * Two separate cancellation timestamps, each with its own formatted getter; they are not
     * linked to indicadorCancelacion.
     */
    private Date fechaHoraCancelacion;
    private Date fechaHoraCancelacionExpedicion;

    private MetodoPago metodoPago;

    private String uuid;
    private Date fechaHoraCertificacion;
    private UsoCFDI usoCfdi;
    /**
     * Id fields for the three tax slots, stored apart from the nombre, importe and tasa slots
     * above; nothing in this class ties an id to its slot's amount, and their property names are
     * spelled Transladado rather than Trasladado.
     */
    private String idImpuestoTransladado1;
    private String idImpuestoTransladado2;
    private String idImpuestoTransladado3;
    /**
     * Stored independently of getIva, which recomputes a sum from the three amount fields, so the
     * two values can differ when they are set separately.
     */
    private Double totalImpuestosTransladados;
    private Integer lugarExpedicion;
    private String tipoComprobante;
    /**
     * Payment date, currency, exchange rate and amount are held alongside the document totals;
     * fechaDePago has no formatted getter, unlike the other dates.
     */
    private Date fechaDePago;
    private Moneda monedaDePago;
    private Double tipoCambioPago;
    private Double importePago;

    /**
     * Primitive, so it defaults to false and can never be null, unlike the boxed fields.
     */
    private boolean indicadorCancelacion;

    /**
     * Splits the folio at fixed positions and joins the parts with dashes, e.g. AB01000123 gives
     * AB-01-000123; characters after the tenth are dropped, a folio shorter than ten characters
     * throws StringIndexOutOfBoundsException and a null folio throws NullPointerException.
     */
    public String getFolioControlFormateado() {
        String tipoDocumento = this.folioControl.substring(0, 2);
        String idAlmacen = this.folioControl.substring(2, 4);
        String consecutivo = this.folioControl.substring(4, 10);
        String folioControlFormateado = tipoDocumento + "-" + idAlmacen + "-" + consecutivo;
        return folioControlFormateado;
    }

    /**
     * Adds the three transferred-tax amounts, e.g. 16.0 + 0.0 + 0.0 gives 16.0; the sum unboxes
     * each Double, so a null in any slot throws NullPointerException rather than counting as zero.
     */
    public Double getIva() {
        Double iva = this.importeImpuestoTrasladado1 + this.importeImpuestoTrasladado2 + this.importeImpuestoTrasladado3;
        return iva;
    }

    /**
     * Returns an empty string for a null date, otherwise the shared formatter's text; all four
     * date getters in this class lock the same formatoFecha object.
     */
    public String getFechaDocumentoFormateado() {
        String fecha = "";
        if(fechaDocumento != null) {
            // The lock is needed because SimpleDateFormat mutates an internal Calendar while
            // formatting, so unlocked concurrent calls could mix up dates from different threads.
            synchronized (formatoFecha) {
                fecha = formatoFecha.format(fechaDocumento);
            }
        }
        
        return fecha;
    }
    
    /**
     * Same null-to-empty rule as getFechaDocumentoFormateado, applied to the cancellation
     * timestamp; its time of day does not appear in the result.
     */
    public String getFechaHoraCancelacionFormateado() {
        String fecha = "";
        if(this.fechaHoraCancelacion != null) {
            synchronized (formatoFecha) {
                fecha = formatoFecha.format(this.fechaHoraCancelacion);
            }
        }
        
        return fecha;
    }
    
    /**
     * Formats the issue timestamp as a date only; an empty string means the field is null.
     */
    public String getFechaHoraExpedicionFormateado() {
        String fecha = "";
        if (this.fechaHoraExpedicion != null) {
            synchronized (formatoFecha) {
                fecha = formatoFecha.format(this.fechaHoraExpedicion);
            }
        }
        return fecha;
    }
    
    /**
     * Formats the second cancellation timestamp with the same shared formatter and lock; a null
     * field yields an empty string.
     */
    public String getFechaHoraCancelacionExpedicionFormateado() {
        String fecha = "";
        if (this.fechaHoraCancelacionExpedicion != null) {
            synchronized (formatoFecha) {
                fecha = formatoFecha.format(this.fechaHoraCancelacionExpedicion);
            }
        }
        return fecha;
    }
    
    /**
     * Returns an empty string when subTotal is null, otherwise the two-decimal grouped text, e.g.
     * 1500 gives 1,500.00; the lock on formatoMoneda is needed because DecimalFormat is not safe
     * for concurrent use.
     */
    public String getSubTotalFormateado() {
        String subTotalFormateado = "";
        if(this.subTotal != null) {
            synchronized (formatoMoneda) {
                subTotalFormateado = formatoMoneda.format(this.subTotal);
            }
        }
        
        return subTotalFormateado;
    }
    
    /**
     * Same rule as getSubTotalFormateado applied to total; negative values keep their sign, e.g.
     * -1234.5 gives -1,234.50.
     */
    public String getTotalFormateado() {
        String totalFormateado = "";
        if(this.total != null) {
            synchronized (formatoMoneda) {
                totalFormateado = formatoMoneda.format(this.total);
            }
        }
        
        return totalFormateado;
    }
    
    public String getFolioControl() {
        return folioControl;
    }

    /**
     * Accepts any value; a null or one shorter than ten characters is stored but makes
     * getFolioControlFormateado throw.
     */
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

    /**
     * getIva reads this value together with the second and third amounts, so leaving any of the
     * three null makes getIva throw.
     */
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

    /**
     * Stored as given and not checked against subTotal plus taxes; getTotalFormateado formats
     * whatever is set.
     */
    public void setTotal(Double total) {
        this.total = total;
    }

    /**
     * Representa la fecha y hora de la cancelación.
     *
     * @return Date
     */
    public Date getFechaHoraCancelacion() {
        return fechaHoraCancelacion;
    }

    /**
     * Setting this leaves indicadorCancelacion unchanged; the flag and the dates are set
     * separately.
     */
    public void setFechaHoraCancelacion(Date fechaHoraCancelacion) {
        this.fechaHoraCancelacion = fechaHoraCancelacion;
    }

    /**
     * Representa la fecha y hora de la cancelación de la expedición.
     *
     * @return Date
     */
    public Date getFechaHoraCancelacionExpedicion() {
        return fechaHoraCancelacionExpedicion;
    }

    public void setFechaHoraCancelacionExpedicion(Date fechaHoraCancelacionExpedicion) {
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

    /**
     * Not updated when the three amount fields change; getIva computes its own sum instead of
     * reading this value.
     */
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

    public boolean isIndicadorCancelacion() {
        return indicadorCancelacion;
    }

    /**
     * Independent of the cancellation dates; setting the flag neither fills nor clears them.
     */
    public void setIndicadorCancelacion(boolean indicadorCancelacion) {
        this.indicadorCancelacion = indicadorCancelacion;
    }
}
