/*
 * Serializable record of one billing entry: client, branch, warehouse and brand references, folio
 * data, dates, vendor and a set of Double amounts. Its only logic is getFechaDocumentoFormateada,
 * which formats fechaDocumento with one shared static formatter under a lock and returns an empty
 * string when the date is null. Every other member simply stores or returns a field, with no
 * validation, so any field may be null and no amount is derived from another.
 */
package com.lanvoria.ventasrefacciones.entity;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Sucursal;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FacturacionTotales implements Serializable {

    /**
     * Fixes the serialized form's version; changing it breaks reading streams written with the old
     * value.
     */
    private static final long serialVersionUID = 2930067078913249218L;
    
    /**
     * SimpleDateFormat keeps internal state while formatting and is not thread-safe, and this one
     * instance is shared by every object, so each use must hold its lock. Being static, it is not
     * part of the serialized form. The MMM month text depends on the JVM default locale, so the
     * output differs between locales.
     */
    private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

    /**
     * Cliente and clienteArrendadora are two independent references; one may be set without the
     * other.
     */
    private Cliente cliente;
    private Sucursal sucursal;
    private Almacen almacen;
    private Marca marca;
    private String folioControl;
    private String tipoFolio;
    private Integer partida;
    private String areaNegocio;
    private String folioFiscal;
    /**
     * Only fechaDocumento has a formatted getter; this date is returned as a raw Date.
     */
    private Date fechaExpedicion;
    private String dvCliente;
    private String rfc;
    private String moneda;
    private Integer idVendedor;
    private String nombreVendedor;
    /**
     * Subtotal, IVA and total are each stored as given; nothing here checks that subtotal plus IVA
     * equals total.
     */
    private Double subtotal;
    private Double importeIva;
    private Double total;
    private String mercado;
    private Double paridadContable;
    private String folioAAcreditar;
    private String existeFolioacreditar;
    private Cliente clienteArrendadora;
    private Double ventasRefacciones;
    private Double ventasServicio;
    private Double ventasTotales;
    /**
     * Read by getFechaDocumentoFormateada; a null here yields an empty formatted string.
     */
    private Date fechaDocumento;
    private Double importeMN;
    private String informacionAdicional;
    private Double importeVenta;
    private Double importeRenta;

	/**
	 * Returns fechaDocumento as dd/MMM/yyyy: a document dated on day 5 of a month becomes "05/",
	 * the locale's short month name, "/" and the four-digit year.
	 */
	public String getFechaDocumentoFormateada() {
		// Empty rather than null, so callers can print the result without a null check.
		String fechaFormateada = "";
		// Locking on the shared formatter stops two threads from formatting with it at once and
		// corrupting each other's output.
		if (fechaDocumento != null)
			synchronized (formatoFecha) { fechaFormateada = formatoFecha.format(fechaDocumento); }
		return fechaFormateada;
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

    public Integer getPartida() {
        return partida;
    }

    public void setPartida(Integer partida) {
        this.partida = partida;
    }

    public String getAreaNegocio() {
		return areaNegocio;
	}

	public void setAreaNegocio(String areaNegocio) {
		this.areaNegocio = areaNegocio;
	}

	public String getFolioFiscal() {
        return folioFiscal;
    }

    public void setFolioFiscal(String folioFiscal) {
        this.folioFiscal = folioFiscal;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it changes this object too.
     */
    public Date getFechaExpedicion() {
        return fechaExpedicion;
    }

    public void setFechaExpedicion(Date fechaExpedicion) {
        this.fechaExpedicion = fechaExpedicion;
    }

    public String getDvCliente() {
        return dvCliente;
    }

    public void setDvCliente(String dvCliente) {
        this.dvCliente = dvCliente;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public Integer getIdVendedor() {
        return idVendedor;
    }

    public void setIdVendedor(Integer idVendedor) {
        this.idVendedor = idVendedor;
    }

    public String getNombreVendedor() {
        return nombreVendedor;
    }

    public void setNombreVendedor(String nombreVendedor) {
        this.nombreVendedor = nombreVendedor;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public Double getImporteIva() {
        return importeIva;
    }

    public void setImporteIva(Double importeIva) {
        this.importeIva = importeIva;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public String getMercado() {
        return mercado;
    }

    public void setMercado(String mercado) {
        this.mercado = mercado;
    }

    public Double getParidadContable() {
        return paridadContable;
    }

    public void setParidadContable(Double paridadContable) {
        this.paridadContable = paridadContable;
    }

    /**
     * Independent of existeFolioacreditar; no code here keeps the two consistent.
     */
    public String getFolioAAcreditar() {
        return folioAAcreditar;
    }

    public void setFolioAAcreditar(String folioAAcreditar) {
        this.folioAAcreditar = folioAAcreditar;
    }

    public String getExisteFolioacreditar() {
        return existeFolioacreditar;
    }

    public void setExisteFolioacreditar(String existeFolioacreditar) {
        this.existeFolioacreditar = existeFolioacreditar;
    }

    public Double getVentasRefacciones() {
        return ventasRefacciones;
    }

    public void setVentasRefacciones(Double ventasRefacciones) {
        this.ventasRefacciones = ventasRefacciones;
    }

    public Double getVentasServicio() {
        return ventasServicio;
    }

    public void setVentasServicio(Double ventasServicio) {
        this.ventasServicio = ventasServicio;
    }

    public Double getVentasTotales() {
        return ventasTotales;
    }

    public void setVentasTotales(Double ventasTotales) {
        this.ventasTotales = ventasTotales;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public Sucursal getSucursal() {
        return sucursal;
    }

    public void setSucursal(Sucursal sucursal) {
        this.sucursal = sucursal;
    }

    public Almacen getAlmacen() {
        return almacen;
    }

    public void setAlmacen(Almacen almacen) {
        this.almacen = almacen;
    }

    public Marca getMarca() {
        return marca;
    }

    public void setMarca(Marca marca) {
        this.marca = marca;
    }

    /**
     * Separate from getCliente(); it returns null unless set on its own.
     */
    public Cliente getClienteArrendadora() {
		return clienteArrendadora;
	}

	public void setClienteArrendadora(Cliente clienteArrendadora) {
		this.clienteArrendadora = clienteArrendadora;
	}

	/**
	 * Returns the same Date object that the formatted getter reads, so changing it also changes
	 * that text.
	 */
	public Date getFechaDocumento() {
		return fechaDocumento;
	}

	/**
	 * Stores the reference passed in; later changes to that Date alter both getters' results.
	 */
	public void setFechaDocumento(Date fechaDocumento) {
		this.fechaDocumento = fechaDocumento;
	}

	public Double getImporteMN() {
		return importeMN;
	}

	public void setImporteMN(Double importeMN) {
		this.importeMN = importeMN;
	}

	public String getInformacionAdicional() {
		return informacionAdicional;
	}

	public void setInformacionAdicional(String informacionAdicional) {
		this.informacionAdicional = informacionAdicional;
	}

	public Double getImporteVenta() {
		return importeVenta;
	}

	public void setImporteVenta(Double importeVenta) {
		this.importeVenta = importeVenta;
	}

	public Double getImporteRenta() {
		return importeRenta;
	}

	/**
	 * Like importeVenta, stored as given and not tied to any other amount.
	 */
	public void setImporteRenta(Double importeRenta) {
		this.importeRenta = importeRenta;
	}

}
