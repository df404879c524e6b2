/*
 * Holds one row of a general repair-order query as a serializable bean: getter/setter pairs carry
 * the order key, catalog references, dates, hour meters, valuations and flags, and extra read-only
 * getters turn some of those values into display strings. Every Formateado getter renders its Date
 * field through the one static formatter and holds that formatter's lock while formatting, because
 * SimpleDateFormat keeps mutable state and this instance is shared by all objects of the class
 * across threads. The Grid getters derive short text from other fields: a guarantee marker, a
 * description cut to 40 characters, and an exchange answer that also depends on the component. The
 * derived getters store nothing, so their output always follows the current field values and no
 * call order is required.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Default serialization writes every instance field, including the catalog objects such as
 * Cliente, Area and the component types, so a non-null value of a non-serializable type would make
 * writing fail; the static formatter is never part of the serialized state.
 */
public class ConsultaGeneralOrdenReparacion implements Serializable {

	/**
	 * Fixed stream version id; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 530924740872706175L;
	// Formateador de fecha
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat ( "dd/MMM/yyyy" ); 
	// Clave de OrdenReparacion
	private OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
	//fechaEntrada
	private Date fechaEntrada;
	//cliente
	private com.lanvoria.ejes.entity.Cliente cliente;
	//area
	private Area area;
	// marca
	private com.lanvoria.ejes.entity.Marca marca;
	// modelo
	private com.lanvoria.ejes.entity.Modelo modelo;
	//serie
	private String serie;
	//codigoComponente
	private CodigoComponente codigoComponente;
	//componente
	private Componente componente;
	//estatusOrden
	private EstatusOrden estatusOrden;
	//fechaEstimadaTerminacion
	private Date fechaEstimadaTerminacion;
	//fechaAutorizacionCotizacion
	private Date fechaAutorizacionCotizacion;
	//ordenCliente
	private String ordenCliente;
	//horometroEquipo
	private Integer horometroEquipo;
	//horometroComponente
	private Integer horometroComponente;
	//fechaCotizacion
	private Date fechaCotizacion;
	//fechaInicioTrabajo
	private Date fechaInicioTrabajo;
	//fechaFinTrabajo
	private Date fechaFinTrabajo;
	//fechaSolicitudOrdenCliente
	private Date fechaSolicitudOrdenCliente;
	//fechaSuministroRefacciones
	private Date fechaSuministroRefacciones;
	//tipoReparacion
	private String tipoReparacion;
	//fechaTerminacion
	private Date fechaTerminacion;
	//totalHoras 
	private Double totalHoras;
	// Fecha de No Autorizacion
	private Date fechaNoAutorizacion;
	// Valuación de Refacciones Usadas
	private double valuacionRefacciones;
	// Valuación de Mano de Obra de la OR
	private double valuacionManoObra;
	//Importe de Mano de Obra Facturado
	private Double importeManoObra;
	//Facturado de Miscelaneos
	private double facturadoMiscelaneos;
	// Valuación de los miscelaneos
	private double valuacionMiscelaneos;
	// Indicador de Garantía
	private Boolean indicadorGarantia;
	// Tipo de Garantia
	private TipoGarantia tipoGarantia;
	// Cliente con Garantía
	private com.lanvoria.ejes.entity.Cliente clienteGarantia;
	// Fecha de Finalización de la Evaluación
	private Date fechaFinEvaluacion;
	// Valuación de Refacciones Usadas en Dolares
	private Double valuacionRefaccionesDl;
	// Valuación de Refacciones Usadas en Moneda Nacional
	private Double valuacionRefaccionesMn;
	// Fecha de Envío al Cliente
	private Date fechaEnvioCliente;	
	//condicionComponente 
	private CondicionComponente condicionComponente;
	//Descripción Adicional
	private String descripcion;
	// Componente intercambioLanvoria
	private Boolean intercambioLanvoria;
	// Fecha del primer armado
	private Date fechaPrimerArmado;
	// PIN del componente 
	private String pin;
	// Estatus anterior de la OR
	private EstatusOrden estatusAnterior;
	//indicadorEstadísticas
	private Boolean indicadorEstadisticas;
	// Folios Anteriores
	private String foliosAnteriores;
	// Folios Sucesores
	private String foliosSucesores;
	//Fecha de cancelación
	private Date fechaCancelacion;

	/**
	 * The key field is initialised to a new OrdenReparacionKey when the object is built, so this
	 * returns a usable object unless a caller has explicitly set null.
	 */
	public OrdenReparacionKey getOrdenReparacionKey() {
		return ordenReparacionKey;
	}

	/**
	 * Replaces the preset empty key; passing null makes getOrdenReparacionKey return null from
	 * then on.
	 */
	public void setOrdenReparacionKey(OrdenReparacionKey ordenReparacionKey) {
		this.ordenReparacionKey = ordenReparacionKey;
	}

	public Date getFechaEntrada() {
		return fechaEntrada;
	}

	public void setFechaEntrada(Date fechaEntrada) {
		this.fechaEntrada = fechaEntrada;
	}


	public com.lanvoria.ejes.entity.Cliente getCliente() {
		return cliente;
	}

	public void setCliente(com.lanvoria.ejes.entity.Cliente cliente) {
		this.cliente = cliente;
	}
	
	public Area getArea() {
		return area;
	}

	public void setArea(Area area) {
		this.area = area;
	}

	public com.lanvoria.ejes.entity.Modelo getModelo() {
		return modelo;
	}

	public void setModelo(com.lanvoria.ejes.entity.Modelo modelo) {
		this.modelo = modelo;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

	public Componente getComponente() {
		return componente;
	}

	public void setComponente(Componente componente) {
		this.componente = componente;
	}

	public EstatusOrden getEstatusOrden() {
		return estatusOrden;
	}

	public void setEstatusOrden(EstatusOrden estatusOrden) {
		this.estatusOrden = estatusOrden;
	}

	public Date getFechaEstimadaTerminacion() {
		return fechaEstimadaTerminacion;
	}

	public void setFechaEstimadaTerminacion(Date fechaEstimadaTerminacion) {
		this.fechaEstimadaTerminacion = fechaEstimadaTerminacion;
	}

	public Date getFechaAutorizacionCotizacion() {
		return fechaAutorizacionCotizacion;
	}

	public void setFechaAutorizacionCotizacion(Date fechaAutorizacionCotizacion) {
		this.fechaAutorizacionCotizacion = fechaAutorizacionCotizacion;
	}
	
	public String getOrdenCliente() {
		return ordenCliente;
	}

	public void setOrdenCliente(String ordenCliente) {
		this.ordenCliente = ordenCliente;
	}

	/**
	 * Renders the entry date as a two-digit day, short month text and four-digit year joined by
	 * slashes, so the day part of the 7th prints as 07. The formatter was built without a Locale,
	 * so the month text follows the JVM default locale. A null date returns an empty string rather
	 * than being passed to format.
	 */
	public String getFechaEntradaFormateado() {
		String fecha = "";
		// The null test sits outside the lock, so empty dates never contend for the shared
		// formatter.
		if(fechaEntrada != null) {
			// SimpleDateFormat mutates an internal Calendar while formatting, and this instance is
			// static, so unsynchronised calls from two threads could produce mixed-up text; every
			// formatting getter locks on this same object.
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEntrada);
			}
		}
		return fecha;
	}
	
	/**
	 * Same null-to-empty and locked formatting as the entry date, applied to the estimated
	 * completion date.
	 */
	public String getFechaEstimadaTerminacionFormateado() {
		String fecha = "";
		if(fechaEstimadaTerminacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEstimadaTerminacion);
			}
		}
		return fecha;
	}

	/**
	 * Formats the quotation authorisation date in the shared pattern; empty string when unset.
	 */
	public String getFechaAutorizacionCotizacionFormateado() {
		String fecha = "";
		if(fechaAutorizacionCotizacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaAutorizacionCotizacion);
			}
		}
		return fecha;
	}

	public Integer getHorometroEquipo() {
		return horometroEquipo;
	}

	public void setHorometroEquipo(Integer horometroEquipo) {
		this.horometroEquipo = horometroEquipo;
	}

	public Integer getHorometroComponente() {
		return horometroComponente;
	}

	public void setHorometroComponente(Integer horometroComponente) {
		this.horometroComponente = horometroComponente;
	}

	public Date getFechaCotizacion() {
		return fechaCotizacion;
	}

	public void setFechaCotizacion(Date fechaCotizacion) {
		this.fechaCotizacion = fechaCotizacion;
	}

	public Date getFechaInicioTrabajo() {
		return fechaInicioTrabajo;
	}

	public void setFechaInicioTrabajo(Date fechaInicioTrabajo) {
		this.fechaInicioTrabajo = fechaInicioTrabajo;
	}

	public Date getFechaFinTrabajo() {
		return fechaFinTrabajo;
	}

	public void setFechaFinTrabajo(Date fechaFinTrabajo) {
		this.fechaFinTrabajo = fechaFinTrabajo;
	}

	public Date getFechaSolicitudOrdenCliente() {
		return fechaSolicitudOrdenCliente;
	}

	public void setFechaSolicitudOrdenCliente(Date fechaSolicitudOrdenCliente) {
		this.fechaSolicitudOrdenCliente = fechaSolicitudOrdenCliente;
	}

	public Date getFechaSuministroRefacciones() {
		return fechaSuministroRefacciones;
	}

	public void setFechaSuministroRefacciones(Date fechaSuministroRefacciones) {
		this.fechaSuministroRefacciones = fechaSuministroRefacciones;
	}

	/**
	 * Formats the quotation date; an unset date gives an empty string.
	 */
	public String getFechaCotizacionFormateado() {
		String fecha = "";
		if(fechaCotizacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaCotizacion);
			}
		}
		return fecha;
	}

	/**
	 * Formats the work start date; an unset date gives an empty string.
	 */
	public String getFechaInicioTrabajoFormateado() {
		String fecha = "";
		if(fechaInicioTrabajo != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaInicioTrabajo);
			}
		}
		return fecha;
	}

	/**
	 * Formats the work end date; an unset date gives an empty string.
	 */
	public String getFechaFinTrabajoFormateado() {
		String fecha = "";
		if(fechaFinTrabajo != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaFinTrabajo);
			}
		}
		return fecha;
	}

	public String getFechaSolicitudOrdenClienteFormateado() {
		String fecha = "";
		if(fechaSolicitudOrdenCliente != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaSolicitudOrdenCliente);
			}
		}
		return fecha;
	}

	public String getFechaSuministroRefaccionesFormateado() {
		String fecha = "";
		if(fechaSuministroRefacciones != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaSuministroRefacciones);
			}
		}
		return fecha;
	}

	public String getTipoReparacion() {
		return tipoReparacion;
	}

	public void setTipoReparacion(String tipoReparacion) {
		this.tipoReparacion = tipoReparacion;
	}
	
	public Date getFechaTerminacion() {
		return fechaTerminacion;
	}

	public void setFechaTerminacion(Date fechaTerminacion) {
		this.fechaTerminacion = fechaTerminacion;
	}
	
	/**
	 * Formats the completion date with the same pattern and lock; empty when null.
	 */
	public String getFechaTerminacionFormateado() {
		String fecha = "";
		if(fechaTerminacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaTerminacion);
			}
		}
		return fecha;
	}

	public Double getTotalHoras() {
		return totalHoras;
	}

	public void setTotalHoras(Double totalHoras) {
		this.totalHoras = totalHoras;
	}

	public Date getFechaNoAutorizacion() {
		return fechaNoAutorizacion;
	}

	public void setFechaNoAutorizacion(Date fechaNoAutorizacion) {
		this.fechaNoAutorizacion = fechaNoAutorizacion;
	}

	/**
	 * Formats the non-authorisation date; empty when null.
	 */
	public String getFechaNoAutorizacionFormateado() {
		String fecha = "";
		if(fechaNoAutorizacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaNoAutorizacion);
			}
		}
		return fecha;
	}

	/**
	 * valuacionRefacciones is a primitive double, so an instance that was never filled reports 0.0
	 * instead of null, and an unset valuation reads the same as a real zero, unlike the
	 * Double-typed amounts such as importeManoObra.
	 */
	public double getValuacionRefacciones() {
		return valuacionRefacciones;
	}

	public void setValuacionRefacciones(double valuacionRefacciones) {
		this.valuacionRefacciones = valuacionRefacciones;
	}

	/**
	 * Also a primitive double that defaults to 0.0.
	 */
	public double getValuacionManoObra() {
		return valuacionManoObra;
	}

	public void setValuacionManoObra(double valuacionManoObra) {
		this.valuacionManoObra = valuacionManoObra;
	}

	/**
	 * Primitive as well; an unset value reads as 0.0.
	 */
	public double getValuacionMiscelaneos() {
		return valuacionMiscelaneos;
	}

	public void setValuacionMiscelaneos(double valuacionMiscelaneos) {
		this.valuacionMiscelaneos = valuacionMiscelaneos;
	}
	
	/**
	 * Boxed Double, so it may be null; unboxing it into a double without a check throws
	 * NullPointerException.
	 */
	public Double getImporteManoObra() {
		return importeManoObra;
	}

	public void setImporteManoObra(Double importeManoObra) {
		this.importeManoObra = importeManoObra;
	}

	/**
	 * Primitive double, defaulting to 0.0 when never set.
	 */
	public double getFacturadoMiscelaneos() {
		return facturadoMiscelaneos;
	}

	public void setFacturadoMiscelaneos(double facturadoMiscelaneos) {
		this.facturadoMiscelaneos = facturadoMiscelaneos;
	}

	/**
	 * Boxed flag with three states (null, true, false); getIndicadorGarantiaGrid treats null the
	 * same as false.
	 */
	public Boolean getIndicadorGarantia() {
		return indicadorGarantia;
	}

	public void setIndicadorGarantia(Boolean indicadorGarantia) {
		this.indicadorGarantia = indicadorGarantia;
	}

	public TipoGarantia getTipoGarantia() {
		return tipoGarantia;
	}

	public void setTipoGarantia(TipoGarantia tipoGarantia) {
		this.tipoGarantia = tipoGarantia;
	}

	public com.lanvoria.ejes.entity.Cliente getClienteGarantia() {
		return clienteGarantia;
	}

	public void setClienteGarantia(com.lanvoria.ejes.entity.Cliente clienteGarantia) {
		this.clienteGarantia = clienteGarantia;
	}

	public Date getFechaFinEvaluacion() {
		return fechaFinEvaluacion;
	}

	public void setFechaFinEvaluacion(Date fechaFinEvaluacion) {
		this.fechaFinEvaluacion = fechaFinEvaluacion;
	}
	
	/**
	 * Returns "GT" only for Boolean.TRUE. The null test runs first because unboxing a null Boolean
	 * in the conditional would throw NullPointerException. Both false and null give an empty
	 * string.
	 */
	public String getIndicadorGarantiaGrid() {
		return this.indicadorGarantia!=null && this.indicadorGarantia?"GT":"";
	}

	public String getFechaFinEvaluacionFormateado() {
		String fecha = "";
		if(fechaFinEvaluacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaFinEvaluacion);
			}
		}
		return fecha;
	}

	/**
	 * The dollar and national-currency parts valuations are independent fields; nothing here
	 * converts one into the other or keeps them consistent.
	 */
	public Double getValuacionRefaccionesDl() {
		return valuacionRefaccionesDl;
	}

	public void setValuacionRefaccionesDl(Double valuacionRefaccionesDl) {
		this.valuacionRefaccionesDl = valuacionRefaccionesDl;
	}

	public Double getValuacionRefaccionesMn() {
		return valuacionRefaccionesMn;
	}

	public void setValuacionRefaccionesMn(Double valuacionRefaccionesMn) {
		this.valuacionRefaccionesMn = valuacionRefaccionesMn;
	}

	public Date getFechaEnvioCliente() {
		return fechaEnvioCliente;
	}

	public void setFechaEnvioCliente(Date fechaEnvioCliente) {
		this.fechaEnvioCliente = fechaEnvioCliente;
	}

	/**
	 * Held as a single String; this class does no parsing or splitting of the folios.
	 */
	public String getFoliosAnteriores() {
		return foliosAnteriores;
	}

	public void setFoliosAnteriores(String foliosAnteriores) {
		this.foliosAnteriores = foliosAnteriores;
	}
	
	public String getFoliosSucesores() {
		return foliosSucesores;
	}

	public void setFoliosSucesores(String foliosSucesores) {
		this.foliosSucesores = foliosSucesores;
	}

	public String getFechaEnvioClienteFormateado() {
		String fecha = "";
		if(fechaEnvioCliente != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEnvioCliente);
			}
		}
		return fecha;
	}

	public CondicionComponente getCondicionComponente() {
		return condicionComponente;
	}

	public void setCondicionComponente(CondicionComponente condicionComponente) {
		this.condicionComponente = condicionComponente;
	}

	public com.lanvoria.ejes.entity.Marca getMarca() {
		return marca;
	}

	public void setMarca(com.lanvoria.ejes.entity.Marca marca) {
		this.marca = marca;
	}
	
	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	
	/**
	 * Cuts the description for a grid column. Text longer than 40 characters keeps only its first
	 * 40, text of 40 or fewer characters is returned whole, and null becomes an empty string. For
	 * a 55-character description, substring(0,40) returns characters 0 through 39; for exactly 40
	 * characters the length test is false and the full text comes back.
	 */
	public String getDescripcionGrid() {
		String descripcionGrid = "";
		if (descripcion!= null) {
			if (descripcion.length() > 40)
				descripcionGrid = descripcion.substring(0,40);
			else
				descripcionGrid = descripcion;
		}
		return descripcionGrid;
	}

	public Date getFechaPrimerArmado() {
		return fechaPrimerArmado;
	}

	public void setFechaPrimerArmado(Date fechaPrimerArmado) {
		this.fechaPrimerArmado = fechaPrimerArmado;
	}
	
	

	/**
	 * Formats the first-assembly date; empty when null.
	 */
	public String getFechaPrimerArmadoFormateado() {
		String fecha = "";
		if(fechaPrimerArmado != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaPrimerArmado);
			}
		}
		return fecha;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	/**
	 * Kept apart from estatusOrden; neither setter copies or compares the other status.
	 */
	public EstatusOrden getEstatusAnterior() {
		return estatusAnterior;
	}

	public void setEstatusAnterior(EstatusOrden estatusAnterior) {
		this.estatusAnterior = estatusAnterior;
	}

	/**
	 * Boxed flag that may be null; callers unboxing it must check first.
	 */
	public Boolean getIndicadorEstadisticas() {
		return indicadorEstadisticas;
	}

	public void setIndicadorEstadisticas(Boolean indicadorEstadisticas) {
		this.indicadorEstadisticas = indicadorEstadisticas;
	}

	/**
	 * Raw flag, possibly null; getIntercambioLanvoriaGrid turns it into display text.
	 */
	public Boolean getIntercambioLanvoria() {
		return intercambioLanvoria;
	}

	public void setIntercambioLanvoria(Boolean intercambioLanvoria) {
		this.intercambioLanvoria = intercambioLanvoria;
	}
	
	/**
	 * The result depends on componente as well as on intercambioLanvoria. It is empty when there is
	 * no componente or the componente has no serie; otherwise it is "SI" for Boolean.TRUE and "NO"
	 * for false or null. So a null flag shows "NO" only when a component serial exists.
	 */
	public String getIntercambioLanvoriaGrid() {
		String intercambioLanvoriaGrid = "";
		// The && short-circuits, so getSerieComponente is never called on a null componente.
		if(componente != null && componente.getSerieComponente() != null) {
			intercambioLanvoriaGrid = this.intercambioLanvoria!=null && this.intercambioLanvoria?"SI":"NO";
		}
		return intercambioLanvoriaGrid;
	}

	public Date getFechaCancelacion() {
		return fechaCancelacion;
	}

	public void setFechaCancelacion(Date fechaCancelacion) {
		this.fechaCancelacion = fechaCancelacion;
	}
	
	/**
	 * Formats the cancellation date; an unset date gives an empty string.
	 */
	public String getFechaCancelacionFormateado() {
		String fecha = "";
		if(fechaCancelacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaCancelacion);
			}
		}
		return fecha;
	}
}
