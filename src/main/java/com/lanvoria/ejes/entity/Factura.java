package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Factura es el objeto que representa a la entidad Factura de la base de datos ejes
 * implementa la interface Serializable
 *
 */
public class Factura implements Serializable{

	/**
     * Formato que se va utilizar para visualizar las fechas de la factura
     */
    private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
    
    /**
     * Formato que se va utilizar para visualizar decimales de los montos de la factura (subTotal, total)
     */
    private static final DecimalFormat formatoMoneda = new DecimalFormat("###,###,##0.00");
    
	/**
	 * Serial de versión para la interface Serializable
	 */
	private static final long serialVersionUID = 6070097331570639244L;

/**
     * EncabezadoFactura folio de control de la factura (encabezado)
     */
    private String folioControl;
    
    /**
     * EncabezadoFactura tipo de folio de la factura (encabezado)
     */
    private TipoFolio tipoFolio;

	/**
	 * EncabezadoFactura area de negocio de la factura (encabezado)
	 */
	private String areaNegocio;
	
	/**
	 * EncabezadoFactura sucursal de la factura (encabezado)
	 */
	private Sucursal sucursal;
	
	/**
	 * EncabezadoFactura serie de la factura (encabezado)
	 */
	private String serie;
	
	/**
	 * EncabezadoFactura fecha del documento de la factura (encabezado)
	 */
	private Date fechaDocumento;

	/**
	 * EncabezadoFactura fecha y hora de expedicion de la factura (encabezado)
	 */
	private Date fechaHoraExpedicion;
	
	/**
     * EncabezadoFactura plantilla de la factura (encabezado)
     */
    private String plantilla;
	
	/**
	 * EncabezadoFactura forma de pago de la factura (encabezado)
	 */
	private String formaDePago;
	
	/**
	 * EncabezadoFactura condiciones de pago de la factura (encabezado)
	 */
	private String condicionesDePago;
	
    /**
     * EncabezadoFactura rfc (emisor) de la factura (encabezado)
     */
    private String emisorRFC;

    /**
     * EncabezadoFactura nombre (emisor) de la factura (encabezado)
     */
    private String emisorNombre;

    /**
     * EncabezadoFactura calle (emisor) de la factura (encabezado)
     */
    private String emisorCalle;

    /**
     * EncabezadoFactura numero exterior (emisor) de la factura (encabezado)
     */
    private String emisorNoExterior;

    /**
     * EncabezadoFactura numero interior (emisor) de la factura (encabezado)
     */
    private String emisorNoInterior;

    /**
     * EncabezadoFactura colonia (emisor) de la factura (encabezado)
     */
    private String emisorColonia;

    /**
     * EncabezadoFactura localidad (emisor) de la factura (encabezado)
     */
    private String emisorLocalidad;

    /**
     * EncabezadoFactura referencia (emisor) de la factura (encabezado)
     */
    private String emisorReferencia;

    /**
     * EncabezadoFactura municipio (emisor) de la factura (encabezado)
     */
    private String emisorMunicipio;

    /**
     * EncabezadoFactura estado (emisor) de la factura (encabezado)
     */
    private String emisorEstado;

    /**
     * EncabezadoFactura pais (emisor) de la factura (encabezado)
     */
    private String emisorPais;

    /**
     * EncabezadoFactura codigo postal (emisor) de la factura (encabezado)
     */
    private String emisorCodigoPostal;
    
    /**
     * EncabezadoFactura rfc (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnRFC;

    /**
     * EncabezadoFactura nombre (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnNombre;

    /**
     * EncabezadoFactura telefonos (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnTelefonos;

    /**
     * EncabezadoFactura fax (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnFax;

    /**
     * EncabezadoFactura calle (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnCalle;

    /**
     * EncabezadoFactura numero exterior (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnNoExterior;

    /**
     * EncabezadoFactura numero interior (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnNoInterior;

    /**
     * EncabezadoFactura colonia (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnColonia;

    /**
     * EncabezadoFactura localidad (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnLocalidad;

    /**
     * EncabezadoFactura referencia (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnReferencia;

    /**
     * EncabezadoFactura municipio (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnMunicipio;

    /**
     * EncabezadoFactura estado (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnEstado;

    /**
     * EncabezadoFactura pais (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnPais;

    /**
     * EncabezadoFactura codigo postal (node expedido en) de la factura (encabezado)
     */
    private String expedidoEnCodigoPostal;
    
    /**
     * EncabezadoFactura codigo de cliente de la factura (encabezado)
     */
    private String dvCodigoCliente;
	
	/**
	 * EncabezadoFactura id receptor cliente de la factura (encabezado)
	 */
	private String receptorCliente;
    
    /**
     * EncabezadoFactura receptorRFC de la factura (encabezado)
     */
    private String receptorRFC;

    /**
     * EncabezadoFactura receptorNombre de la factura (encabezado)
     */
    private String receptorNombre;

    /**
     * EncabezadoFactura receptorCalle de la factura (encabezado)
     */
    private String receptorCalle;

    /**
     * EncabezadoFactura receptorNoExterior de la factura (encabezado)
     */
    private String receptorNoExterior;

    /**
     * EncabezadoFactura receptorNoInterior de la factura (encabezado)
     */
    private String receptorNoInterior;

    /**
     * EncabezadoFactura receptorColonia de la factura (encabezado)
     */
    private String receptorColonia;

    /**
     * EncabezadoFactura receptorLocalidad de la factura (encabezado)
     */
    private String receptorLocalidad;

    /**
     * EncabezadoFactura receptorReferencia de la factura (encabezado)
     */
    private String receptorReferencia;

    /**
     * EncabezadoFactura receptorMunicipio de la factura (encabezado)
     */
    private String receptorMunicipio;

    /**
     * EncabezadoFactura receptorEstado de la factura (encabezado)
     */
    private String receptorEstado;

    /**
     * EncabezadoFactura receptorPais de la factura (encabezado)
     */
    private String receptorPais;

    /**
     * EncabezadoFactura receptorCodigoPostal de la factura (encabezado)
     */
    private String receptorCodigoPostal;


    /**
     * EncabezadoFactura moneda (node moneda) de la factura (encabezado)
     */
    private Moneda moneda;
    
    /**
     * EncabezadoFactura tipoCambio (node tipo de cambio) de la factura (encabezado)
     */
    private Double tipoCambio;
    
    /**
     * EncabezadoFactura ordenReparacion de la factura (encabezado)
     */
    private String ordenReparacion;

    /**
     * EncabezadoFactura concepto1 de la factura (encabezado)
     */
    private String concepto1;
    
    /**
     * EncabezadoFactura concepto2 de la factura (encabezado)
     */
    private String concepto2;
    
    /**
     * EncabezadoFactura concepto3 de la factura (encabezado)
     */
    private String concepto3;
    
    /**
     * EncabezadoFactura vendedor de la factura (encabezado)
     */
    private Vendedor vendedor;	
	
    /**
     * EncabezadoFactura gerente de sucursal de la factura (encabezado)
     */
    private String gerenteSucursal;
    
    /**
     * EncabezadoFactura modelo de la factura (encabezado)
     */
    private Modelo modelo;
    
    /**
     * EncabezadoFactura marca de la factura (encabezado)
     */
    private Marca marca;	
	
    /**
     * EncabezadoFactura serie del equipo de la factura (encabezado)
     */
    private String serieEquipo;

    /**
     * EncabezadoFactura mensajeImportacion de la factura (encabezado)
     */
    private String mensajeImportacion;
    
    /**
     * EncabezadoFactura acumulado de la nv de la factura (encabezado)
     */
    private Double acumuladoNv;
	
	/**
	 * EncabezadoFactura descuentos globales (totales) de la factura (totales)
	 */
    private Double descuentos;
	
	/**
	 * EncabezadoFactura cargos de la factura (totales)
	 */
    private Double cargos;
	
    /**
     * EncabezadoFactura subTotal de la factura (totales)
     */
    private Double subTotal;
    
    /**
     * EncabezadoFactura nombreImpuestoTrasladado1 de la factura (totales)
     */
    private String nombreImpuestoTrasladado1;
    
    /**
     * EncabezadoFactura importeImpuestoTrasladado1 de la factura (totales)
     */
    private Double importeImpuestoTrasladado1;
    
    /**
     * EncabezadoFactura tasaImpuestoTrasladado1 de la factura (totales)
     */
    private Double tasaImpuestoTrasladado1;
    
    /**
     * EncabezadoFactura nombreImpuestoTrasladado2 de la factura (totales)
     */
    private String nombreImpuestoTrasladado2;
    
    /**
     * EncabezadoFactura importeImpuestoTrasladado2 de la factura (totales)
     */
    private Double importeImpuestoTrasladado2;
    
    /**
     * EncabezadoFactura tasaImpuestoTrasladado2 de la factura (totales)
     */
    private Double tasaImpuestoTrasladado2;
    
    /**
     * EncabezadoFactura totalImpuestosRetenidos de la factura (totales)
     */
    private Double totalImpuestosRetenidos;
    
    /**
     * EncabezadoFactura total de la factura (totales)
     */
    private Double total;
    
    /**
     * EncabezadoFactura leyendaHMS1 de la factura (totales)
     */
    private String leyendaHMS1;

    /**
     * EncabezadoFactura leyendaHMS2 de la factura (totales)
     */
    private String leyendaHMS2;

    /**
     * EncabezadoFactura leyendaHMS3 de la factura (totales)
     */
    private String leyendaHMS3;
    
    /**
     * EncabezadoFactura indicadorCancelacion de la factura (timbrado)
     */
    private Integer indicadorCancelacion;
    
    /**
     * EncabezadoFactura fechaHoraCancelacion de la factura (timbrado)
     */
    private Date fechaHoraCancelacion;
    
    /**
     * EncabezadoFactura tipoMovimiento de la factura (timbrado)
     */
    private String tipoMovimiento;
    
    /**
     * EncabezadoFactura folioFiscal de la factura (timbrado)
     */
    private String folioFiscal;
    
    /**
     * EncabezadoFactura totalDocumento de la factura (timbrado)
     */
    private Double totalDocumento;
    
    /**
     * EncabezadoFactura fechaHoraCancelacionExpedicion de la factura (timbrado)
     */
    private Date fechaHoraCancelacionExpedicion;

    /**
     * EncabezadoFactura baseImpuestoTraslado1 de la factura (totales)
     */
    private Double baseImpuestoTraslado1;
    
    /**
     * EncabezadoFactura baseImpuestoTraslado2 de la factura (totales)
     */
    private Double baseImpuestoTraslado2;
    
    /**
     * EncabezadoFactura nombreImpuestoRetenido1 de la factura (totales)
     */
    private String nombreImpuestoRetenido1;
    
    /**
     * EncabezadoFactura importeImpuestoRetenido1 de la factura (totales)
     */
    private Double importeImpuestoRetenido1;

    /**
     * EncabezadoFactura leyendaProgramaFiscal1 de la factura (totales)
     */
    private String leyendaProgramaFiscal1;

    /**
     * EncabezadoFactura leyendaProgramaFiscal2 de la factura (totales)
     */
    private String leyendaProgramaFiscal2;
    

    /**
     * EncabezadoFactura idMetodoPago de la factura (totales)
     */
    private String idMetodoPago;
    
    /**
     * EncabezadoFactura descripcionMetodoPago de la factura (totales)
     */
    private String descripcionMetodoPago;
    
    /**
     * EncabezadoFactura noCuentaPago de la factura (totales)
     */
    private String noCuentaPago;
    
    /**
     * EncabezadoFactura nombreImpuestoTraslado3 de la factura (totales)
     */
    private String nombreImpuestoTraslado3;
    
    /**
     * EncabezadoFactura baseImpuestoTraslado3 de la factura (totales)
     */
    private Double baseImpuestoTraslado3;
    
    /**
     * EncabezadoFactura importeImpuestoTrasladado3 de la factura (totales)
     */
    private Double importeImpuestoTrasladado3;
    
    /**
     * EncabezadoFactura tasaImpuestoTrasladado3 de la factura (totales)
     */
    private Double tasaImpuestoTrasladado3;

    /**
     * EncabezadoFactura cliente final de la factura (encabezado)
     */
    private Cliente clienteFinal;
    
    // Atributos para Addenda
    
    private boolean indicadorAddenda;
    /**
     * This is primitive, so it is false until set and can never be null, unlike the Integer
     * indicadorCancelacion.
     */
    private boolean indicadorEnvioExitosoAddenda;
    /**
     * This stays null until a value is set; nothing in this class updates it on its own.
     */
    private Date fechaUltimoIntentoEnvioAddenda;
    private String ultimoMensajeRecibidoEnvioAddenda;
    /**
     * This is held separately from folioFiscal. No code in this class keeps the two values in
     * step.
     */
    private String uuid;
    
    /**
     * EncabezadoFactura cliente de la factura (encabezado)
     */
    private Cliente cliente;
    
    /**
     * indicador de seleccion de la entidad para la pantalla
     */
    private boolean seleccionada = false;
    
    /**
     * indicador de seleccion de la entidad para deshabilitar una factura
     */
    private boolean seleccionDeshabilitada = false;

	/**
	 * Accesor de lectura de la entidad folioControl
	 * 
	 * @return
	 */
	public String getFolioControl() {
		return this.folioControl;
	}

	/**
	 * Mutador de escritura para la entidad folioControl
	 * 
	 * @param folioControl
	 */
	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}	
	
	/**
	 * Accesor de lectura de la entidad tipoFolio
	 * 
	 * @return
	 */
	public TipoFolio getTipoFolio() {
		return this.tipoFolio;
	}


	/**
	 * Mutador de escritura para la entidad tipoFolio
	 * 
	 * @param tipoFolio
	 */
	public void setTipoFolio(TipoFolio tipoFolio) {
		this.tipoFolio = tipoFolio;
	}

	/**
	 * Accesor de lectura de la entidad areaNegocio
	 * 
	 * @return
	 */
	public String getAreaNegocio() {
		return this.areaNegocio;
	}
	
	/**
	 * Mutador de escritura para la entidad areaNegocio
	 * 
	 * @param areaNegocio
	 */
	public void setAreaNegocio(String areaNegocio) {
		this.areaNegocio = areaNegocio;
	}
	
	/**
	 * Accesor de lectura de la entidad sucursal
	 * 
	 * @return
	 */
	public Sucursal getSucursal() {
		return this.sucursal;
	}


	/**
	 * Mutador de escritura para la entidad sucursal
	 * 
	 * @param sucursal
	 */
	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}

	/**
	 * Accesor de lectura de la entidad serie
	 * 
	 * @return
	 */
	public String getSerie() {
		return this.serie;
	}
	
	/**
	 * Mutador de escritura para la entidad serie
	 * 
	 * @param serie
	 */
	public void setSerie(String serie) {
		this.serie = serie;
	}
	
	/**
	 * Accesor de lectura de la entidad fechaDocumento
	 * 
	 * @return
	 */
	public Date getFechaDocumento() {
		return this.fechaDocumento;
	}


	/**
	 * Mutador de escritura para la entidad fechaDocumento
	 * 
	 * @param fechaDocumento
	 */
	public void setFechaDocumento(Date fechaDocumento) {
		// The Date is kept by reference. Mutating the argument after this call alters
		// fechaDocumento and its formatted text.
		this.fechaDocumento = fechaDocumento;
	}
	
	/**
	 * Accesor que regresa la fecha de la factura de Date en un String dado un formato de fecha
	 * de acuerdo a formatoFecha
	 * 
	 * @return fecha String formateado
	 */
	public String getFechaDocumentoFormateado() {
		String fecha = "";
		if (this.fechaDocumento != null) {
			// The pattern dd/MMM/yyyy prints the month as an abbreviation in the default locale
			// and includes no time of day. A null date yields an empty string rather than null.
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fechaDocumento);
			}
		}
		return fecha;
	}	

	public Date getFechaHoraExpedicion() {
		// The stored Date instance itself is returned, so a caller that mutates it changes this
		// invoice. clone() is the only place here that makes a separate Date.
		return this.fechaHoraExpedicion;
	}

	public void setFechaHoraExpedicion(Date fechaHoraExpedicion) {
		// The reference is stored as given, without a copy, so later changes by the caller show
		// through this field.
		this.fechaHoraExpedicion = fechaHoraExpedicion;
	}
	
    /**
     * Accesor de lectura de la entidad plantilla
     * 
     * @return
     */
    public String getPlantilla() {
        return this.plantilla;
    }


    /**
     * Mutador de escritura para la entidad plantilla
     * 
     * @param plantilla
     */
    public void setPlantilla(String plantilla) {
        this.plantilla = plantilla;
    }	
	
	public String getFormaDePago() {
		return this.formaDePago;
	}

	public void setFormaDePago(String formaDePago) {
		this.formaDePago = formaDePago;
	}
	
	public String getCondicionesDePago() {
		return this.condicionesDePago;
	}

	public void setCondicionesDePago(String condicionesDePago) {
		this.condicionesDePago = condicionesDePago;
	}	
	
    /**
     * Accesor de lectura de la entidad emisorRFC
     * 
     * @return
     */
    public String getEmisorRFC() {
        return this.emisorRFC;
    }


    /**
     * Mutador de escritura para la entidad emisorRFC
     * 
     * @param emisorRFC
     */
    public void setEmisorRFC(String emisorRFC) {
        this.emisorRFC = emisorRFC;
    }	
	
    /**
     * Accesor de lectura de la entidad emisorNombre
     * 
     * @return
     */
    public String getEmisorNombre() {
        return this.emisorNombre;
    }


    /**
     * Mutador de escritura para la entidad emisorNombre
     * 
     * @param emisorNombre
     */
    public void setEmisorNombre(String emisorNombre) {
        this.emisorNombre = emisorNombre;
    }	
	
    /**
     * Accesor de lectura de la entidad emisorCalle
     * 
     * @return
     */
    public String getEmisorCalle() {
        return this.emisorCalle;
    }


    /**
     * Mutador de escritura para la entidad emisorCalle
     * 
     * @param emisorCalle
     */
    public void setEmisorCalle(String emisorCalle) {
        this.emisorCalle = emisorCalle;
    }	
	
    /**
     * Accesor de lectura de la entidad emisorNoExterior
     * 
     * @return
     */
    public String getEmisorNoExterior() {
        return this.emisorNoExterior;
    }


    /**
     * Mutador de escritura para la entidad emisorNoExterior
     * 
     * @param emisorNoExterior
     */
    public void setEmisorNoExterior(String emisorNoExterior) {
        this.emisorNoExterior = emisorNoExterior;
    }	
	
    /**
     * Accesor de lectura de la entidad emisorNoInterior
     * 
     * @return
     */
    public String getEmisorNoInterior() {
        return this.emisorNoInterior;
    }


    /**
     * Mutador de escritura para la entidad emisorNoInterior
     * 
     * @param emisorNoInterior
     */
    public void setEmisorNoInterior(String emisorNoInterior) {
        this.emisorNoInterior = emisorNoInterior;
    }	
	
    /**
     * Accesor de lectura de la entidad emisorColonia
     * 
     * @return
     */
    public String getEmisorColonia() {
        return this.emisorColonia;
    }


    /**
     * Mutador de escritura para la entidad emisorColonia
     * 
     * @param emisorColonia
     */
    public void setEmisorColonia(String emisorColonia) {
        this.emisorColonia = emisorColonia;
    }	
	
    /**
     * Accesor de lectura de la entidad emisorLocalidad
     * 
     * @return
     */
    public String getEmisorLocalidad() {
        return this.emisorLocalidad;
    }


    /**
     * Mutador de escritura para la entidad emisorLocalidad
     * 
     * @param emisorLocalidad
     */
    public void setEmisorLocalidad(String emisorLocalidad) {
        this.emisorLocalidad = emisorLocalidad;
    }	
	
    /**
     * Accesor de lectura de la entidad emisorReferencia
     * 
     * @return
     */
    public String getEmisorReferencia() {
        return this.emisorReferencia;
    }


    /**
     * Mutador de escritura para la entidad emisorReferencia
     * 
     * @param emisorReferencia
     */
    public void setEmisorReferencia(String emisorReferencia) {
        this.emisorReferencia = emisorReferencia;
    }	
	
    /**
     * Accesor de lectura de la entidad emisorMunicipio
     * 
     * @return
     */
    public String getEmisorMunicipio() {
        return this.emisorMunicipio;
    }


    /**
     * Mutador de escritura para la entidad emisorMunicipio
     * 
     * @param emisorMunicipio
     */
    public void setEmisorMunicipio(String emisorMunicipio) {
        this.emisorMunicipio = emisorMunicipio;
    }	
	
    /**
     * Accesor de lectura de la entidad emisorEstado
     * 
     * @return
     */
    public String getEmisorEstado() {
        return this.emisorEstado;
    }


    /**
     * Mutador de escritura para la entidad emisorEstado
     * 
     * @param emisorEstado
     */
    public void setEmisorEstado(String emisorEstado) {
        this.emisorEstado = emisorEstado;
    }	
	
    /**
     * Accesor de lectura de la entidad emisorPais
     * 
     * @return
     */
    public String getEmisorPais() {
        return this.emisorPais;
    }


    /**
     * Mutador de escritura para la entidad emisorPais
     * 
     * @param emisorPais
     */
    public void setEmisorPais(String emisorPais) {
        this.emisorPais = emisorPais;
    }	
	
    /**
     * Accesor de lectura de la entidad emisorCodigoPostal
     * 
     * @return
     */
    public String getEmisorCodigoPostal() {
        return this.emisorCodigoPostal;
    }


    /**
     * Mutador de escritura para la entidad emisorCodigoPostal
     * 
     * @param emisorCodigoPostal
     */
    public void setEmisorCodigoPostal(String emisorCodigoPostal) {
        this.emisorCodigoPostal = emisorCodigoPostal;
    }	
	
    /**
     * Accesor de lectura de la entidad expedidoEnRFC
     * 
     * @return
     */
    public String getExpedidoEnRFC() {
        return this.expedidoEnRFC;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnRFC
     * 
     * @param expedidoEnRFC
     */
    public void setExpedidoEnRFC(String expedidoEnRFC) {
        this.expedidoEnRFC = expedidoEnRFC;
    }	
	
    /**
     * Accesor de lectura de la entidad expedidoEnNombre
     * 
     * @return
     */
    public String getExpedidoEnNombre() {
        return this.expedidoEnNombre;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnNombre
     * 
     * @param expedidoEnNombre
     */
    public void setExpedidoEnNombre(String expedidoEnNombre) {
        this.expedidoEnNombre = expedidoEnNombre;
    }	
	
    /**
     * Accesor de lectura de la entidad expedidoEnTelefonos
     * 
     * @return
     */
    public String getExpedidoEnTelefonos() {
        return this.expedidoEnTelefonos;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnTelefonos
     * 
     * @param expedidoEnTelefonos
     */
    public void setExpedidoEnTelefonos(String expedidoEnTelefonos) {
        this.expedidoEnTelefonos = expedidoEnTelefonos;
    }

    /**
     * Accesor de lectura de la entidad expedidoEnFax
     * 
     * @return
     */
    public String getExpedidoEnFax() {
        return this.expedidoEnFax;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnFax
     * 
     * @param expedidoEnFax
     */
    public void setExpedidoEnFax(String expedidoEnFax) {
        this.expedidoEnFax = expedidoEnFax;
    }	
	
    /**
     * Accesor de lectura de la entidad expedidoEnCalle
     * 
     * @return
     */
    public String getExpedidoEnCalle() {
        return this.expedidoEnCalle;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnCalle
     * 
     * @param expedidoEnCalle
     */
    public void setExpedidoEnCalle(String expedidoEnCalle) {
        this.expedidoEnCalle = expedidoEnCalle;
    }	
	
    /**
     * Accesor de lectura de la entidad expedidoEnNoExterior
     * 
     * @return
     */
    public String getExpedidoEnNoExterior() {
        return this.expedidoEnNoExterior;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnNoExterior
     * 
     * @param expedidoEnNoExterior
     */
    public void setExpedidoEnNoExterior(String expedidoEnNoExterior) {
        this.expedidoEnNoExterior = expedidoEnNoExterior;
    }	
	
    /**
     * Accesor de lectura de la entidad expedidoEnNoInterior
     * 
     * @return
     */
    public String getExpedidoEnNoInterior() {
        return this.expedidoEnNoInterior;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnNoInterior
     * 
     * @param expedidoEnNoInterior
     */
    public void setExpedidoEnNoInterior(String expedidoEnNoInterior) {
        this.expedidoEnNoInterior = expedidoEnNoInterior;
    }	
	
    /**
     * Accesor de lectura de la entidad expedidoEnColonia
     * 
     * @return
     */
    public String getExpedidoEnColonia() {
        return this.expedidoEnColonia;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnColonia
     * 
     * @param expedidoEnColonia
     */
    public void setExpedidoEnColonia(String expedidoEnColonia) {
        this.expedidoEnColonia = expedidoEnColonia;
    }	
	
    /**
     * Accesor de lectura de la entidad expedidoEnLocalidad
     * 
     * @return
     */
    public String getExpedidoEnLocalidad() {
        return this.expedidoEnLocalidad;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnLocalidad
     * 
     * @param expedidoEnLocalidad
     */
    public void setExpedidoEnLocalidad(String expedidoEnLocalidad) {
        this.expedidoEnLocalidad = expedidoEnLocalidad;
    }	
	
    /**
     * Accesor de lectura de la entidad expedidoEnReferencia
     * 
     * @return
     */
    public String getExpedidoEnReferencia() {
        return this.expedidoEnReferencia;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnReferencia
     * 
     * @param expedidoEnReferencia
     */
    public void setExpedidoEnReferencia(String expedidoEnReferencia) {
        this.expedidoEnReferencia = expedidoEnReferencia;
    }	
	
    /**
     * Accesor de lectura de la entidad expedidoEnMunicipio
     * 
     * @return
     */
    public String getExpedidoEnMunicipio() {
        return this.expedidoEnMunicipio;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnMunicipio
     * 
     * @param expedidoEnMunicipio
     */
    public void setExpedidoEnMunicipio(String expedidoEnMunicipio) {
        this.expedidoEnMunicipio = expedidoEnMunicipio;
    }	
	
    /**
     * Accesor de lectura de la entidad expedidoEnEstado
     * 
     * @return
     */
    public String getExpedidoEnEstado() {
        return this.expedidoEnEstado;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnEstado
     * 
     * @param expedidoEnEstado
     */
    public void setExpedidoEnEstado(String expedidoEnEstado) {
        this.expedidoEnEstado = expedidoEnEstado;
    }	
	
    /**
     * Accesor de lectura de la entidad expedidoEnPais
     * 
     * @return
     */
    public String getExpedidoEnPais() {
        return this.expedidoEnPais;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnPais
     * 
     * @param expedidoEnPais
     */
    public void setExpedidoEnPais(String expedidoEnPais) {
        this.expedidoEnPais = expedidoEnPais;
    }	
	
    /**
     * Accesor de lectura de la entidad expedidoEnCodigoPostal
     * 
     * @return
     */
    public String getExpedidoEnCodigoPostal() {
        return this.expedidoEnCodigoPostal;
    }


    /**
     * Mutador de escritura para la entidad expedidoEnCodigoPostal
     * 
     * @param expedidoEnCodigoPostal
     */
    public void setExpedidoEnCodigoPostal(String expedidoEnCodigoPostal) {
        this.expedidoEnCodigoPostal = expedidoEnCodigoPostal;
    }	
	
    /**
     * Accesor de lectura de la entidad dvCodigoCliente
     * 
     * @return
     */
    public String getDvCodigoCliente() {
        return this.dvCodigoCliente;
    }


    /**
     * Mutador de escritura para la entidad dvCodigoCliente
     * 
     * @param dvCodigoCliente
     */
    public void setDvCodigoCliente(String dvCodigoCliente) {
        this.dvCodigoCliente = dvCodigoCliente;
    }	
	
	/**
	 * Accesor de lectura de la entidad receptorCliente
	 * 
	 * @return
	 */
	public String getReceptorCliente() {
		return this.receptorCliente;
	}


	/**
	 * Mutador de escritura para la entidad receptorCliente
	 * 
	 * @param receptorCliente
	 */
	public void setReceptorCliente(String receptorCliente) {
		this.receptorCliente = receptorCliente;
	}	
    
    /**
     * Accesor de lectura de la entidad receptorRFC
     * 
     * @return
     */
    public String getReceptorRFC() {
        return this.receptorRFC;
    }


    /**
     * Mutador de escritura para la entidad receptorRFC
     * 
     * @param receptorRFC
     */
    public void setReceptorRFC(String receptorRFC) {
        this.receptorRFC = receptorRFC;
    }	
	
    /**
     * Accesor de lectura de la entidad receptorNombre
     * 
     * @return
     */
    public String getReceptorNombre() {
        return this.receptorNombre;
    }


    /**
     * Mutador de escritura para la entidad receptorNombre
     * 
     * @param receptorNombre
     */
    public void setReceptorNombre(String receptorNombre) {
        this.receptorNombre = receptorNombre;
    }	
	
    /**
     * Accesor de lectura de la entidad receptorCalle
     * 
     * @return
     */
    public String getReceptorCalle() {
        return this.receptorCalle;
    }


    /**
     * Mutador de escritura para la entidad receptorCalle
     * 
     * @param receptorCalle
     */
    public void setReceptorCalle(String receptorCalle) {
        this.receptorCalle = receptorCalle;
    }	
	
    /**
     * Accesor de lectura de la entidad receptorNoExterior
     * 
     * @return
     */
    public String getReceptorNoExterior() {
        return this.receptorNoExterior;
    }


    /**
     * Mutador de escritura para la entidad receptorNoExterior
     * 
     * @param receptorNoExterior
     */
    public void setReceptorNoExterior(String receptorNoExterior) {
        this.receptorNoExterior = receptorNoExterior;
    }	
	
    /**
     * Accesor de lectura de la entidad receptorNoInterior
     * 
     * @return
     */
    public String getReceptorNoInterior() {
        return this.receptorNoInterior;
    }


    /**
     * Mutador de escritura para la entidad receptorNoInterior
     * 
     * @param receptorNoInterior
     */
    public void setReceptorNoInterior(String receptorNoInterior) {
        this.receptorNoInterior = receptorNoInterior;
    }	
	
    /**
     * Accesor de lectura de la entidad receptorColonia
     * 
     * @return
     */
    public String getReceptorColonia() {
        return this.receptorColonia;
    }


    /**
     * Mutador de escritura para la entidad receptorColonia
     * 
     * @param receptorColonia
     */
    public void setReceptorColonia(String receptorColonia) {
        this.receptorColonia = receptorColonia;
    }	
	
    /**
     * Accesor de lectura de la entidad receptorLocalidad
     * 
     * @return
     */
    public String getReceptorLocalidad() {
        return this.receptorLocalidad;
    }


    /**
     * Mutador de escritura para la entidad receptorLocalidad
     * 
     * @param receptorLocalidad
     */
    public void setReceptorLocalidad(String receptorLocalidad) {
        this.receptorLocalidad = receptorLocalidad;
    }	
	
    /**
     * Accesor de lectura de la entidad receptorReferencia
     * 
     * @return
     */
    public String getReceptorReferencia() {
        return this.receptorReferencia;
    }


    /**
     * Mutador de escritura para la entidad receptorReferencia
     * 
     * @param receptorReferencia
     */
    public void setReceptorReferencia(String receptorReferencia) {
        this.receptorReferencia = receptorReferencia;
    }	
	
    /**
     * Accesor de lectura de la entidad receptorMunicipio
     * 
     * @return
     */
    public String getReceptorMunicipio() {
        return this.receptorMunicipio;
    }


    /**
     * Mutador de escritura para la entidad receptorMunicipio
     * 
     * @param receptorMunicipio
     */
    public void setReceptorMunicipio(String receptorMunicipio) {
        this.receptorMunicipio = receptorMunicipio;
    }	
	
    /**
     * Accesor de lectura de la entidad receptorEstado
     * 
     * @return
     */
    public String getReceptorEstado() {
        return this.receptorEstado;
    }


    /**
     * Mutador de escritura para la entidad receptorEstado
     * 
     * @param receptorEstado
     */
    public void setReceptorEstado(String receptorEstado) {
        this.receptorEstado = receptorEstado;
    }	
	
    /**
     * Accesor de lectura de la entidad receptorPais
     * 
     * @return
     */
    public String getReceptorPais() {
        return this.receptorPais;
    }


    /**
     * Mutador de escritura para la entidad receptorPais
     * 
     * @param receptorPais
     */
    public void setReceptorPais(String receptorPais) {
        this.receptorPais = receptorPais;
    }	
	
    /**
     * Accesor de lectura de la entidad receptorCodigoPostal
     * 
     * @return
     */
    public String getReceptorCodigoPostal() {
        return this.receptorCodigoPostal;
    }


    /**
     * Mutador de escritura para la entidad receptorCodigoPostal
     * 
     * @param receptorCodigoPostal
     */
    public void setReceptorCodigoPostal(String receptorCodigoPostal) {
        this.receptorCodigoPostal = receptorCodigoPostal;
    }
    
    /**
     * Accesor de lectura de la entidad moneda
     * 
     * @return
     */
    public Moneda getMoneda() {
        return this.moneda;
    }


    /**
     * Mutador de escritura para la entidad moneda
     * 
     * @param moneda
     */
    public void setMoneda(Moneda moneda) {
        this.moneda = moneda;
    }	
    
    /**
     * Accesor de lectura de la entidad tipoCambio
     * 
     * @return
     */
    public Double getTipoCambio() {
        // This may be null. The boxed type lets a missing exchange rate be told apart from a rate
        // of 0.
        return this.tipoCambio;
    }


    /**
     * Mutador de escritura para la entidad tipoCambio
     * 
     * @param tipoCambio
     */
    public void setTipoCambio(Double tipoCambio) {
        this.tipoCambio = tipoCambio;
    }	
    
    /**
     * Accesor de lectura de la entidad ordenReparacion
     * 
     * @return
     */
    public String getOrdenReparacion() {
        return this.ordenReparacion;
    }


    /**
     * Mutador de escritura para la entidad ordenReparacion
     * 
     * @param ordenReparacion
     */
    public void setOrdenReparacion(String ordenReparacion) {
        this.ordenReparacion = ordenReparacion;
    }	

    /**
     * Accesor de lectura de la entidad concepto1
     * 
     * @return
     */
    public String getConcepto1() {
        return this.concepto1;
    }


    /**
     * Mutador de escritura para la entidad concepto1
     * 
     * @param concepto1
     */
    public void setConcepto1(String concepto1) {
        this.concepto1 = concepto1;
    }	
    
    /**
     * Accesor de lectura de la entidad concepto2
     * 
     * @return
     */
    public String getConcepto2() {
        return this.concepto2;
    }


    /**
     * Mutador de escritura para la entidad concepto2
     * 
     * @param concepto2
     */
    public void setConcepto2(String concepto2) {
        this.concepto2 = concepto2;
    }	
    
    /**
     * Accesor de lectura de la entidad concepto3
     * 
     * @return
     */
    public String getConcepto3() {
        return this.concepto3;
    }


    /**
     * Mutador de escritura para la entidad concepto3
     * 
     * @param concepto3
     */
    public void setConcepto3(String concepto3) {
        this.concepto3 = concepto3;
    }
    
	
	/**
	 * Accesor de lectura de la entidad vendedor
	 * 
	 * @return
	 */
	public Vendedor getVendedor() {
		return this.vendedor;
	}


	/**
	 * Mutador de escritura para la entidad vendedor
	 * 
	 * @param vendedor
	 */
	public void setVendedor(Vendedor vendedor) {
		this.vendedor = vendedor;
	}	
	
	
    /**
     * Accesor de lectura de la entidad gerenteSucursal
     * 
     * @return
     */
    public String getGerenteSucursal() {
        return this.gerenteSucursal;
    }


    /**
     * Mutador de escritura para la entidad gerenteSucursal
     * 
     * @param gerenteSucursal
     */
    public void setGerenteSucursal(String gerenteSucursal) {
        this.gerenteSucursal = gerenteSucursal;
    }	
    
	/**
	 * Accesor de lectura de la entidad modelo
	 * 
	 * @return
	 */
	public Modelo getModelo() {
		return this.modelo;
	}


	/**
	 * Mutador de escritura para la entidad modelo
	 * 
	 * @param modelo
	 */
	public void setModelo(Modelo modelo) {
		this.modelo = modelo;
	}	
	
    /**
     * Accesor de lectura de la entidad marca
     * 
     * @return
     */
    public Marca getMarca() {
        return this.marca;
    }


    /**
     * Mutador de escritura para la entidad marca
     * 
     * @param marca
     */
    public void setMarca(Marca marca) {
        this.marca = marca;
    }	
	
	/**
	 * Accesor de lectura de la entidad serieEquipo
	 * 
	 * @return
	 */
	public String getSerieEquipo() {
		return this.serieEquipo;
	}


	/**
	 * Mutador de escritura para la entidad serieEquipo
	 * 
	 * @param serieEquipo
	 */
	public void setSerieEquipo(String serieEquipo) {
		this.serieEquipo = serieEquipo;
	}	

	/**
	 * Accesor de lectura de la entidad mensajeImportacion
	 * 
	 * @return
	 */
	public String getMensajeImportacion() {
		return this.mensajeImportacion;
	}


	/**
	 * Mutador de escritura para la entidad mensajeImportacion
	 * 
	 * @param mensajeImportacion
	 */
	public void setMensajeImportacion(String mensajeImportacion) {
		this.mensajeImportacion = mensajeImportacion;
	}	
	
    /**
     * Accesor de lectura de la entidad acumuladoNv
     * 
     * @return
     */
    public Double getAcumuladoNv() {
        return this.acumuladoNv;
    }


    /**
     * Mutador de escritura para la entidad acumuladoNv
     * 
     * @param acumuladoNv
     */
    public void setAcumuladoNv(Double acumuladoNv) {
        this.acumuladoNv = acumuladoNv;
    }	
	
	/**
	 * Accesor de lectura de la entidad descuentos
	 * 
	 * @return
	 */
	public Double getDescuentos() {
		return this.descuentos;
	}


	/**
	 * Mutador de escritura para la entidad descuentos
	 * 
	 * @param descuentos
	 */
	public void setDescuentos(Double descuentos) {
		this.descuentos = descuentos;
	}	
	
	/**
	 * Accesor de lectura de la entidad cargos
	 * 
	 * @return
	 */
	public Double getCargos() {
		return this.cargos;
	}


	/**
	 * Mutador de escritura para la entidad cargos
	 * 
	 * @param cargos
	 */
	public void setCargos(Double cargos) {
		this.cargos = cargos;
	}
	
    /**
     * Accesor de lectura de la entidad subTotal
     * 
     * @return
     */
    public Double getSubTotal() {
        return this.subTotal;
    }
    
    /**
     * Accesor de lectura del String formateado de la entidad subTotal
     * 
     * @return
     */
    public String getSubTotalFormateado() {
        String subTotalFormateado = "";
        if (this.subTotal != null) {
        	// The pattern always prints two decimals and at least one integer digit, with
        	// thousands grouping. For example, 1234.5 gives "1,234.50" and 0.5 gives "0.50". The
        	// grouping and decimal symbols follow the default locale. A null subTotal yields an
        	// empty string, not null.
        	synchronized (formatoMoneda) {
        		subTotalFormateado = formatoMoneda.format(this.subTotal);
        	}
        }
        return subTotalFormateado;
    }

    /**
     * Mutador de escritura para la entidad subTotal
     * 
     * @param subTotal
     */
    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }	
    
    /**
     * Accesor de lectura de la entidad nombreImpuestoTrasladado1
     * 
     * @return
     */
    public String getNombreImpuestoTrasladado1() {
        return this.nombreImpuestoTrasladado1;
    }


    /**
     * Mutador de escritura para la entidad nombreImpuestoTrasladado1
     * 
     * @param nombreImpuestoTrasladado1
     */
    public void setNombreImpuestoTrasladado1(String nombreImpuestoTrasladado1) {
        this.nombreImpuestoTrasladado1 = nombreImpuestoTrasladado1;
    }	
    
    /**
     * Accesor de lectura de la entidad importeImpuestoTrasladado1
     * 
     * @return
     */
    public Double getImporteImpuestoTrasladado1() {
        return this.importeImpuestoTrasladado1;
    }


    /**
     * Mutador de escritura para la entidad importeImpuestoTrasladado1
     * 
     * @param importeImpuestoTrasladado1
     */
    public void setImporteImpuestoTrasladado1(Double importeImpuestoTrasladado1) {
        this.importeImpuestoTrasladado1 = importeImpuestoTrasladado1;
    }		
      
    
    /**
     * Accesor de lectura de la entidad tasaImpuestoTrasladado1
     * 
     * @return
     */
    public Double getTasaImpuestoTrasladado1() {
        return this.tasaImpuestoTrasladado1;
    }


    /**
     * Mutador de escritura para la entidad tasaImpuestoTrasladado1
     * 
     * @param tasaImpuestoTrasladado1
     */
    public void setTasaImpuestoTrasladado1(Double tasaImpuestoTrasladado1) {
        this.tasaImpuestoTrasladado1 = tasaImpuestoTrasladado1;
    }	
    
    /**
     * Accesor de lectura de la entidad nombreImpuestoTrasladado2
     * 
     * @return
     */
    public String getNombreImpuestoTrasladado2() {
        return this.nombreImpuestoTrasladado2;
    }


    /**
     * Mutador de escritura para la entidad nombreImpuestoTrasladado2
     * 
     * @param nombreImpuestoTrasladado2
     */
    public void setNombreImpuestoTrasladado2(String nombreImpuestoTrasladado2) {
        this.nombreImpuestoTrasladado2 = nombreImpuestoTrasladado2;
    }	
    
    /**
     * Accesor de lectura de la entidad importeImpuestoTrasladado2
     * 
     * @return
     */
    public Double getImporteImpuestoTrasladado2() {
        return this.importeImpuestoTrasladado2;
    }


    /**
     * Mutador de escritura para la entidad importeImpuestoTrasladado2
     * 
     * @param importeImpuestoTrasladado2
     */
    public void setImporteImpuestoTrasladado2(Double importeImpuestoTrasladado2) {
        this.importeImpuestoTrasladado2 = importeImpuestoTrasladado2;
    }	
   
    /**
     * Accesor de lectura de la entidad tasaImpuestoTrasladado2
     * 
     * @return
     */
    public Double getTasaImpuestoTrasladado2() {
        return this.tasaImpuestoTrasladado2;
    }


    /**
     * Mutador de escritura para la entidad tasaImpuestoTrasladado2
     * 
     * @param tasaImpuestoTrasladado2
     */
    public void setTasaImpuestoTrasladado2(Double tasaImpuestoTrasladado2) {
        this.tasaImpuestoTrasladado2 = tasaImpuestoTrasladado2;
    }	
    
    /**
     * Accesor de lectura de la entidad totalImpuestosRetenidos
     * 
     * @return
     */
    public Double getTotalImpuestosRetenidos() {
        return this.totalImpuestosRetenidos;
    }


    /**
     * Mutador de escritura para la entidad totalImpuestosRetenidos
     * 
     * @param totalImpuestosRetenidos
     */
    public void setTotalImpuestosRetenidos(Double totalImpuestosRetenidos) {
        this.totalImpuestosRetenidos = totalImpuestosRetenidos;
    }	

    /**
     * Accesor de lectura de la entidad total
     * 
     * @return
     */
    public Double getTotal() {
        return this.total;
    }
    
    /**
     * Accesor de lectura del String formateado de la entidad total
     * 
     * @return
     */
    public String getTotalFormateado() {
    	String totalFormateado = "";
    	if (this.total != null) {
    		// This uses the same money pattern as the subtotal, so 1234567.891 is shown as
    		// "1,234,567.89". A null total yields an empty string.
    		synchronized (formatoMoneda) {
    			totalFormateado = formatoMoneda.format(this.total);
    		}
    	}
    	return totalFormateado;
    }

    /**
     * Mutador de escritura para la entidad total
     * 
     * @param total
     */
    public void setTotal(Double total) {
        this.total = total;
    }

	public String getLeyendaHMS1() {
		return this.leyendaHMS1;
	}

	public void setLeyendaHMS1(String leyendaHMS1) {
		this.leyendaHMS1 = leyendaHMS1;
	}
	
	public String getLeyendaHMS2() {
		return this.leyendaHMS2;
	}

	public void setLeyendaHMS2(String leyendaHMS2) {
		this.leyendaHMS2= leyendaHMS2;
	}
	
	public String getLeyendaHMS3() {
		return this.leyendaHMS3;
	}

	public void setLeyendaHMS3(String leyendaHMS3) {
		this.leyendaHMS3 = leyendaHMS3;
	}	

	/**
	 * Accesor de lectura de la entidad indicadorCancelacion
	 * 
	 * @return
	 */
	public Integer getIndicadorCancelacion() {
		// The boxed Integer may be null when no cancellation indicator was loaded. Callers
		// comparing it with == against an int will unbox it and throw on null.
		return this.indicadorCancelacion;
	}

	/**
	 * Mutador de escritura para la entidad indicadorCancelacion
	 * 
	 * @param indicadorCancelacion
	 */
	public void setIndicadorCancelacion(Integer indicadorCancelacion) {
		this.indicadorCancelacion = indicadorCancelacion;
	}

	/**
	 * Accesor de lectura de la entidad fechaHoraCancelacion
	 * 
	 * @return
	 */
	public Date getFechaHoraCancelacion() {
		return this.fechaHoraCancelacion;
	}

	/**
	 * Mutador de escritura para la entidad fechaHoraCancelacion
	 * 
	 * @param fechaHoraCancelacion
	 */
	public void setFechaHoraCancelacion(Date fechaHoraCancelacion) {
		this.fechaHoraCancelacion = fechaHoraCancelacion;
	}	

	/**
	 * Accesor que regresa la fecha y hora de cancelacion de la factura de Date en un String dado un formato de fecha
	 * de acuerdo a formatoFecha
	 * 
	 * @return fecha String formateado
	 */
	public String getFechaHoraCancelacionFormateado() {
		String fecha = "";
		if (this.fechaHoraCancelacion != null) {
			// Only the day, month and year are printed. The hour of cancellation stored in this
			// field does not appear in the text.
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fechaHoraCancelacion);
			}
		}
		return fecha;
	}	
	
	/**
	 * Accesor de lectura de la entidad tipoMovimiento
	 * 
	 * @return
	 */
	public String getTipoMovimiento() {
		return this.tipoMovimiento;
	}

	/**
	 * Mutador de escritura para la entidad tipoMovimiento
	 * 
	 * @param tipoMovimiento
	 */
	public void setTipoMovimiento(String tipoMovimiento) {
		this.tipoMovimiento = tipoMovimiento;
	}	
	
	/**
	 * Accesor de lectura de la entidad folioFiscal
	 * 
	 * @return
	 */
	public String getFolioFiscal() {
		return this.folioFiscal;
	}

	/**
	 * Mutador de escritura para la entidad folioFiscal
	 * 
	 * @param folioFiscal
	 */
	public void setFolioFiscal(String folioFiscal) {
		this.folioFiscal = folioFiscal;
	}
	
    /**
     * Accesor de lectura de la entidad totalDocumento
     * 
     * @return
     */
    public Double getTotalDocumento() {
        return this.totalDocumento;
    }
    
    /**
     * Mutador de escritura para la entidad totalDocumento
     * 
     * @param totalDocumento
     */
    public void setTotalDocumento(Double totalDocumento) {
        this.totalDocumento = totalDocumento;
    }

    /**
     * Accesor de lectura de la entidad fechaHoraCancelacionExpedicion
     * 
     * @return
     */
    public Date getFechaHoraCancelacionExpedicion() {
        return this.fechaHoraCancelacionExpedicion;
    }
    
    /**
     * Mutador de escritura para la entidad fechaHoraCancelacionExpedicion
     * 
     * @param fechaHoraCancelacionExpedicion
     */
    public void setFechaHoraCancelacionExpedicion(Date fechaHoraCancelacionExpedicion) {
        this.fechaHoraCancelacionExpedicion = fechaHoraCancelacionExpedicion;
    }
    
    /**
     * Accesor de lectura de la entidad baseImpuestoTraslado1
     * 
     * @return
     */
    public Double getBaseImpuestoTraslado1() {
        return this.baseImpuestoTraslado1;
    }


    /**
     * Mutador de escritura para la entidad baseImpuestoTraslado1
     * 
     * @param baseImpuestoTraslado1
     */
    public void setBaseImpuestoTraslado1(Double baseImpuestoTraslado1) {
        this.baseImpuestoTraslado1 = baseImpuestoTraslado1;
    }	
    
    /**
     * Accesor de lectura de la entidad baseImpuestoTraslado2
     * 
     * @return
     */
    public Double getBaseImpuestoTraslado2() {
        return this.baseImpuestoTraslado2;
    }


    /**
     * Mutador de escritura para la entidad baseImpuestoTraslado2
     * 
     * @param baseImpuestoTraslado2
     */
    public void setBaseImpuestoTraslado2(Double baseImpuestoTraslado2) {
        this.baseImpuestoTraslado2 = baseImpuestoTraslado2;
    }	
    
    /**
     * Accesor de lectura de la entidad nombreImpuestoRetenido1
     * 
     * @return
     */
    public String getNombreImpuestoRetenido1() {
        return this.nombreImpuestoRetenido1;
    }


    /**
     * Mutador de escritura para la entidad nombreImpuestoRetenido1
     * 
     * @param nombreImpuestoRetenido1
     */
    public void setNombreImpuestoRetenido1(String nombreImpuestoRetenido1) {
        this.nombreImpuestoRetenido1 = nombreImpuestoRetenido1;
    }	
    
    /**
     * Accesor de lectura de la entidad importeImpuestoRetenido1
     * 
     * @return
     */
    public Double getImporteImpuestoRetenido1() {
        return this.importeImpuestoRetenido1;
    }


    /**
     * Mutador de escritura para la entidad importeImpuestoRetenido1
     * 
     * @param importeImpuestoRetenido1
     */
    public void setImporteImpuestoRetenido1(Double importeImpuestoRetenido1) {
        this.importeImpuestoRetenido1 = importeImpuestoRetenido1;
    }	
    
    /**
     * Accesor de lectura de la entidad leyendaProgramaFiscal1
     * 
     * @return
     */
    public String getLeyendaProgramaFiscal1() {
        return this.leyendaProgramaFiscal1;
    }


    /**
     * Mutador de escritura para la entidad leyendaProgramaFiscal1
     * 
     * @param leyendaProgramaFiscal1
     */
    public void setLeyendaProgramaFiscal1(String leyendaProgramaFiscal1) {
        this.leyendaProgramaFiscal1 = leyendaProgramaFiscal1;
    }	
    
    /**
     * Accesor de lectura de la entidad leyendaProgramaFiscal2
     * 
     * @return
     */
    public String getLeyendaProgramaFiscal2() {
        return this.leyendaProgramaFiscal2;
    }


    /**
     * Mutador de escritura para la entidad leyendaProgramaFiscal2
     * 
     * @param leyendaProgramaFiscal2
     */
    public void setLeyendaProgramaFiscal2(String leyendaProgramaFiscal2) {
        this.leyendaProgramaFiscal2 = leyendaProgramaFiscal2;
    }	
    
    /**
     * Accesor de lectura de la entidad idMetodoPago
     * 
     * @return
     */
    public String getIdMetodoPago() {
        return this.idMetodoPago;
    }


    /**
     * Mutador de escritura para la entidad idMetodoPago
     * 
     * @param idMetodoPago
     */
    public void setIdMetodoPago(String idMetodoPago) {
        this.idMetodoPago = idMetodoPago;
    }	
    
    /**
     * Accesor de lectura de la entidad descripcionMetodoPago
     * 
     * @return
     */
    public String getDescripcionMetodoPago() {
        return this.descripcionMetodoPago;
    }


    /**
     * Mutador de escritura para la entidad descripcionMetodoPago
     * 
     * @param descripcionMetodoPago
     */
    public void setDescripcionMetodoPago(String descripcionMetodoPago) {
        this.descripcionMetodoPago = descripcionMetodoPago;
    }	
    
    /**
     * Accesor de lectura de la entidad noCuentaPago
     * 
     * @return
     */
    public String getNoCuentaPago() {
        return this.noCuentaPago;
    }


    /**
     * Mutador de escritura para la entidad noCuentaPago
     * 
     * @param noCuentaPago
     */
    public void setNoCuentaPago(String noCuentaPago) {
        this.noCuentaPago = noCuentaPago;
    }	
    
    /**
     * Accesor de lectura de la entidad nombreImpuestoTraslado3
     * 
     * @return
     */
    public String getNombreImpuestoTraslado3() {
        return this.nombreImpuestoTraslado3;
    }


    /**
     * Mutador de escritura para la entidad nombreImpuestoTraslado3
     * 
     * @param nombreImpuestoTraslado3
     */
    public void setNombreImpuestoTraslado3(String nombreImpuestoTraslado3) {
        this.nombreImpuestoTraslado3 = nombreImpuestoTraslado3;
    }	
    
    /**
     * Accesor de lectura de la entidad baseImpuestoTraslado3
     * 
     * @return
     */
    public Double getBaseImpuestoTraslado3() {
        return this.baseImpuestoTraslado3;
    }


    /**
     * Mutador de escritura para la entidad baseImpuestoTraslado3
     * 
     * @param baseImpuestoTraslado3
     */
    public void setBaseImpuestoTraslado3(Double baseImpuestoTraslado3) {
        this.baseImpuestoTraslado3 = baseImpuestoTraslado3;
    }	
    
    /**
     * Accesor de lectura de la entidad importeImpuestoTrasladado3
     * 
     * @return
     */
    public Double getImporteImpuestoTrasladado3() {
        return this.importeImpuestoTrasladado3;
    }


    /**
     * Mutador de escritura para la entidad importeImpuestoTrasladado3
     * 
     * @param importeImpuestoTrasladado3
     */
    public void setImporteImpuestoTrasladado3(Double importeImpuestoTrasladado3) {
        this.importeImpuestoTrasladado3 = importeImpuestoTrasladado3;
    }	
   
    /**
     * Accesor de lectura de la entidad tasaImpuestoTrasladado3
     * 
     * @return
     */
    public Double getTasaImpuestoTrasladado3() {
        return this.tasaImpuestoTrasladado3;
    }


    /**
     * Mutador de escritura para la entidad tasaImpuestoTrasladado3
     * 
     * @param tasaImpuestoTrasladado3
     */
    public void setTasaImpuestoTrasladado3(Double tasaImpuestoTrasladado3) {
        this.tasaImpuestoTrasladado3 = tasaImpuestoTrasladado3;
    }	
    
    /**
	 * Accesor de lectura de la entidad clienteFinal
	 * 
	 * @return
	 */
	public Cliente getClienteFinal() {
		return this.clienteFinal;
	}


	/**
	 * Mutador de escritura para la entidad clienteFinal
	 * 
	 * @param clienteFinal
	 */
	public void setClienteFinal(Cliente clienteFinal) {
		this.clienteFinal = clienteFinal;
	}	

    /**
     * Accesor de lectura de la suma de los tres importes de impuestos trasladados
     * 
     * @return
     */
    public Double getIva() {
        // All three importes are unboxed for the sum, so each must be set before this is called;
        // if any is null, a NullPointerException is thrown instead of a partial sum. For example,
        // 160.00 + 0.0 + 0.0 gives 160.00.
        Double iva = importeImpuestoTrasladado1 + importeImpuestoTrasladado2 + importeImpuestoTrasladado3;
        return iva;
    }	    
    
    /**
     * Accesor de lectura de la razon social del cliente final, o del nombre del receptor si no la tiene
     * 
     * @return Razon Social del Cliente
     */
    public String getRazonSocial() {
    	// clienteFinal must be set before this call, because it is dereferenced without a check.
    	// The fallback to receptorNombre happens only when the razon social is null; an empty
    	// string is still returned as is.
    	String razonSocial = clienteFinal.getRazonSocial() != null ? clienteFinal.getRazonSocial() : receptorNombre;
    	return razonSocial;
    }
    
    /**
     * Accesor para obtener el folio de control con guiones
     * 
     * @return
     */
    public String getFolioControlFormateado() {
    	// folioControl must be non-null and at least 10 characters long, or substring throws.
    	// Characters past position 10 are dropped from the formatted value.
    	String tipoDocumento = this.folioControl.substring(0, 2);
    	String idAlmacen = this.folioControl.substring(2, 4);
    	String consecutivo = this.folioControl.substring(4, 10);
		// The three pieces are joined with dashes. For example, "0112345678" becomes
		// "01-12-345678".
		String folioControlFormateado = new StringBuilder(tipoDocumento).append("-").append(idAlmacen).append("-").append(consecutivo).toString();
    	return folioControlFormateado;
    }
    
    /**
     * Accesor para obtener la fecha de expedicion formateada
     * 
     * @return
     */
    public String getFechaHoraExpedicionFormateado() {
		String fecha = "";
		if (this.fechaHoraExpedicion != null) {
			// The formatting drops the time part of the expedition timestamp, so two expeditions
			// on the same day format identically.
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fechaHoraExpedicion);
			}
		}
    	return fecha;
    }
    
    /**
     * Accesor para obtener la fecha de cancelacion de expedicion formateada
     * 
     * @return
     */
    public String getFechaHoraCancelacionExpedicionFormateado() {
		String fecha = "";
		if (this.fechaHoraCancelacionExpedicion != null) {
			// This follows the same rule as the other dates: day precision only, and an empty
			// string when the field is null.
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(this.fechaHoraCancelacionExpedicion);
			}
		}
    	return fecha;
    }

    /**
     * Returns false for a new instance, because primitive booleans start as false. clone() does
     * not carry this flag over.
     */
    public boolean isIndicadorAddenda() {
		return indicadorAddenda;
	}

	public void setIndicadorAddenda(boolean indicadorAddenda) {
		this.indicadorAddenda = indicadorAddenda;
	}


	/**
	 * This is not copied by clone(), so a copy always reports false here.
	 */
	public boolean isIndicadorEnvioExitosoAddenda() {
		return indicadorEnvioExitosoAddenda;
	}


	public void setIndicadorEnvioExitosoAddenda(boolean indicadorEnvioExitosoAddenda) {
		this.indicadorEnvioExitosoAddenda = indicadorEnvioExitosoAddenda;
	}


	public Date getFechaUltimoIntentoEnvioAddenda() {
		return fechaUltimoIntentoEnvioAddenda;
	}


	public void setFechaUltimoIntentoEnvioAddenda(Date fechaUltimoIntentoEnvioAddenda) {
		this.fechaUltimoIntentoEnvioAddenda = fechaUltimoIntentoEnvioAddenda;
	}


	public String getUltimoMensajeRecibidoEnvioAddenda() {
		return ultimoMensajeRecibidoEnvioAddenda;
	}


	public void setUltimoMensajeRecibidoEnvioAddenda(String ultimoMensajeRecibidoEnvioAddenda) {
		this.ultimoMensajeRecibidoEnvioAddenda = ultimoMensajeRecibidoEnvioAddenda;
	}


	public String getUuid() {
		return uuid;
	}


	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

    /**
     * Accesor de la entidad seleccionada
     * 
     * @return
     */
    public boolean isSeleccionada() {
        return this.seleccionada;
    }

    /**
     * Mutador para la entidad seleccionada
     * 
     * @param seleccionada
     */
    public void setSeleccionada(boolean seleccionada) {
        // This is screen state only. It is copied by clone() but is unrelated to the fiscal
        // fields.
        this.seleccionada = seleccionada;
    }
    
    /**
     * Accesor del indicador de la entidad seleccionDeshabilitada
     * 
     * @return
     */
    public boolean isSeleccionDeshabilitada() {
        return this.seleccionDeshabilitada;
    }

    /**
     * Mutador para del indicador de la entidad seleccionDeshabilitada
     * 
     * @param seleccionDeshabilitada
     */
    public void setSeleccionDeshabilitada(boolean seleccionDeshabilitada) {
        // When true, the invoice is meant to be shown as not selectable. The flag starts false and
        // is copied by clone().
        this.seleccionDeshabilitada = seleccionDeshabilitada;
    }    
    
    /**
     * Accesor de lectura de la entidad cliente
     * 
     * @return
     */
    public Cliente getCliente() {
        return this.cliente;
    }

    /**
     * Mutador de escritura para la entidad cliente
     * 
     * @param cliente
     */
    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

	/**
	 * Regresa una copia en otro objeto en memoria de los principales campos de la factura
	 * 
	 * @return Copia del objeto.
	 */
	@Override
	public Factura clone() {
		// The copy is built with new rather than super.clone(), so the class does not need
		// Cloneable. Any field not listed below keeps its default in the copy: null for objects
		// and false for booleans. A caller that needs taxes, addresses or addenda data on the copy
		// must add them here.
		Factura factura = new Factura();
		
		if (this.folioControl != null) {
			// The copy receives its own String object with the same characters. Equality by
			// equals() with the original still holds.
			String folioControl = new String(this.folioControl.toString());
			factura.setFolioControl(folioControl);
		}
		
		if (this.fechaDocumento != null) {
			// Date is mutable, so a new instance is made here. Changing the copy's date then
			// leaves the original untouched, and the reverse is also true.
			Date fecha = new Date(this.fechaDocumento.getTime());
			factura.setFechaDocumento(fecha);
		}
		
		if (this.vendedor != null) {
			// The nested entities are copied through their own clone methods instead of sharing
			// the reference held here.
			factura.setVendedor(this.vendedor.clone());
		}
		
		if (this.modelo != null) {
			// Modelo and Marca are copied independently of each other. The copy can end up with
			// one set and the other null, matching the source.
			factura.setModelo(this.modelo.clone());
		}
		
		if (this.marca != null) {
			factura.setMarca(this.marca.clone());
		}
		
		if (this.serieEquipo != null) {
			// serieEquipo is copied the same way as folioControl. Only a non-null value is set, so
			// a null stays null in the copy.
			String serieEquipo = new String(this.serieEquipo.toString());
			factura.setSerieEquipo(serieEquipo);
		}
		
		if (this.total != null) {
			// A separate Double holding the same value is given to the copy. Since Double is
			// immutable, the value the copy sees matches the original either way.
			Double total = Double.valueOf(this.total.doubleValue());
			factura.setTotal(total);
		}
		
		if (this.moneda != null) {
			// When moneda is set, its getMoneda() must be non-null, or the toString call throws.
			// The copy gets a fresh Moneda that carries only this string; no other Moneda field is
			// carried over.
			String monedaStr = new String(this.moneda.getMoneda().toString());
			Moneda moneda = new Moneda();
			moneda.setMoneda(monedaStr);
			factura.setMoneda(moneda);
		}
		
		if (this.cliente != null) {
			// cliente and clienteFinal are cloned separately. If both point to the same object
			// here, the copy will hold two distinct objects.
			factura.setCliente(this.cliente.clone());
		}
		
		if (this.clienteFinal != null) {
			factura.setClienteFinal(this.clienteFinal.clone());
		}
		
		// The screen selection state is carried over, so a copy shown in the same list keeps the
		// checked and disabled state of its source.
		factura.setSeleccionada(this.seleccionada);
		factura.setSeleccionDeshabilitada(this.seleccionDeshabilitada);
		
		return factura;
	}			
}
