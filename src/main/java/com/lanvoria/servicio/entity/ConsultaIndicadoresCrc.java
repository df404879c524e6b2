/*
 * Carries one row of a repair-order indicator query as a serializable bean: the order key, repair
 * and order types, model and component catalog references, per-stage day counts, shop hours by
 * activity, hour meter and a set of monetary amounts. Every numeric field is a boxed Integer or
 * Double, so a value that was never set reads back as null rather than zero. The only derived
 * getter, getMesFormateado, turns fechaTerminacion into a month name through a static shared
 * formatter and holds that formatter's lock while formatting. Nothing else is computed: the hours
 * and amounts are stored as given, and no total is checked against its parts.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Default serialization writes every instance field, including the catalog objects, but never the
 * static formatter.
 */
public class ConsultaIndicadoresCrc implements Serializable {

	/**
	 * Fixed stream version id; changing it makes previously serialized instances unreadable with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6656618253329786798L;

	// Formateador de fecha
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat ( "MMMMM" ); 
	 //fechaTerminacion
	private Date fechaTerminacion;
	// Clave de OrdenReparacion
	private OrdenReparacionKey ordenReparacionKey;
	//tipoReparacion
	private String tipoReparacion;
	// modelo
	private com.lanvoria.ejes.entity.Modelo modelo;
	//codigoComponente
	private CodigoComponente codigoComponente;
	//tipoOrden
	private String tipoOrden;
	//diasRealesEntrada
	private Integer diasRealesEntrada;
	//diasRealesDesarmado
	private Integer diasRealesDesarmado;
	//diasRealesCotizacion
	private Integer diasRealesCotizacion;
	//diasRealesRefacciones
	private Integer diasRealesRefacciones;
	//diasRealesArmado
	private Integer diasRealesArmado;
	//horasTallerDesarmado
	private Double horasTallerDesarmado;
	//horasTallerArmado
	private Double horasTallerArmado;
	//horasTallerPruebas
	private Double horasTallerPruebas;
	//horasTallerRetrabajo
	private Double horasTallerRetrabajo;
	//horasTallerOtros
	private Double horasTallerOtros;
	//horasReparacion
	private Double horasReparacion;
	//diasTrabajados
	private Integer diasTrabajados;
	//diasNaturales
	private Integer diasNaturales;
	//horometroComponente
	private Integer horometroComponente;
	//importeManoObra
	private Double importeManoObra;
	//precioHora
	private Double precioHora;
	//refacciones
	private Double refacciones;
	// Modelo Componente
	private ModeloComponente modeloComponente;
	//importeMateriales
	private Double importeMateriales;
	//importeLubricantes
	private Double importeLubricantes;
	//importeReconstruccion
	private Double importeReconstruccion;
	//importeGastoViaje
	private Double importeGastoViaje;
	//importeKilometraje
	private Double importeKilometraje;
	//importeMagnaflux
	private Double importeMagnaflux;
	//importeHoneo
	private Double importeHoneo;
	//importeOtros
	private Double importeOtros;
	//fechaFinTrabajo
	private Date fechaFinTrabajo;

	/**
	 * fechaTerminacion is the only date that getMesFormateado reads; fechaFinTrabajo is never
	 * formatted.
	 */
	public Date getFechaTerminacion() {
		return fechaTerminacion;
	}
	
	/**
	 * Returns the full month name of fechaTerminacion. With four or more M letters
	 * SimpleDateFormat prints the month as full text, so the five-letter pattern yields the whole
	 * name rather than an abbreviation. No day or year is included, so completion dates in the
	 * same month of different years give the same string. The language follows the JVM default
	 * locale, and a null date gives an empty string.
	 */
	public String getMesFormateado() {
		String fecha = "";
		if(fechaTerminacion != null) {
			// The formatter is static and mutates internal Calendar state while formatting, so
			// concurrent calls from several threads must be serialised on it. This is a separate
			// instance and lock from the one in ConsultaGeneralOrdenReparacion.
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaTerminacion);
			}
		}
		return fecha;
	}

	public void setFechaTerminacion(Date fechaTerminacion) {
		this.fechaTerminacion = fechaTerminacion;
	}

	/**
	 * Unlike ConsultaGeneralOrdenReparacion, this key has no preset value, so this returns null
	 * until setOrdenReparacionKey is called.
	 */
	public OrdenReparacionKey getOrdenReparacionKey() {
		return ordenReparacionKey;
	}

	public void setOrdenReparacionKey(OrdenReparacionKey ordenReparacionKey) {
		this.ordenReparacionKey = ordenReparacionKey;
	}

	public String getTipoReparacion() {
		return tipoReparacion;
	}

	public void setTipoReparacion(String tipoReparacion) {
		this.tipoReparacion = tipoReparacion;
	}

	public com.lanvoria.ejes.entity.Modelo getModelo() {
		return modelo;
	}

	public void setModelo(com.lanvoria.ejes.entity.Modelo modelo) {
		this.modelo = modelo;
	}

	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

	public String getTipoOrden() {
		return tipoOrden;
	}

	public void setTipoOrden(String tipoOrden) {
		this.tipoOrden = tipoOrden;
	}

	/**
	 * Day counts are boxed Integers; unboxing a null one, for example in arithmetic, throws
	 * NullPointerException, so check for null before use.
	 */
	public Integer getDiasRealesEntrada() {
		return diasRealesEntrada;
	}

	public void setDiasRealesEntrada(Integer diasRealesEntrada) {
		this.diasRealesEntrada = diasRealesEntrada;
	}

	public Integer getDiasRealesDesarmado() {
		return diasRealesDesarmado;
	}

	public void setDiasRealesDesarmado(Integer diasRealesDesarmado) {
		this.diasRealesDesarmado = diasRealesDesarmado;
	}

	public Integer getDiasRealesCotizacion() {
		return diasRealesCotizacion;
	}

	public void setDiasRealesCotizacion(Integer diasRealesCotizacion) {
		this.diasRealesCotizacion = diasRealesCotizacion;
	}

	public Integer getDiasRealesRefacciones() {
		return diasRealesRefacciones;
	}

	public void setDiasRealesRefacciones(Integer diasRealesRefacciones) {
		this.diasRealesRefacciones = diasRealesRefacciones;
	}

	public Integer getDiasRealesArmado() {
		return diasRealesArmado;
	}

	public void setDiasRealesArmado(Integer diasRealesArmado) {
		this.diasRealesArmado = diasRealesArmado;
	}

	public Double getHorasTallerDesarmado() {
		return horasTallerDesarmado;
	}

	public void setHorasTallerDesarmado(Double horasTallerDesarmado) {
		this.horasTallerDesarmado = horasTallerDesarmado;
	}

	public Double getHorasTallerArmado() {
		return horasTallerArmado;
	}

	public void setHorasTallerArmado(Double horasTallerArmado) {
		this.horasTallerArmado = horasTallerArmado;
	}

	public Double getHorasTallerPruebas() {
		return horasTallerPruebas;
	}

	public void setHorasTallerPruebas(Double horasTallerPruebas) {
		this.horasTallerPruebas = horasTallerPruebas;
	}

	public Double getHorasTallerRetrabajo() {
		return horasTallerRetrabajo;
	}

	public void setHorasTallerRetrabajo(Double horasTallerRetrabajo) {
		this.horasTallerRetrabajo = horasTallerRetrabajo;
	}

	public Double getHorasTallerOtros() {
		return horasTallerOtros;
	}

	public void setHorasTallerOtros(Double horasTallerOtros) {
		this.horasTallerOtros = horasTallerOtros;
	}

	/**
	 * horasReparacion is stored separately from the five horasTaller values; no method sums those
	 * values or compares them with it.
	 */
	public Double getHorasReparacion() {
		return horasReparacion;
	}

	public void setHorasReparacion(Double horasReparacion) {
		this.horasReparacion = horasReparacion;
	}

	public Integer getDiasTrabajados() {
		return diasTrabajados;
	}

	public void setDiasTrabajados(Integer diasTrabajados) {
		this.diasTrabajados = diasTrabajados;
	}

	public Integer getDiasNaturales() {
		return diasNaturales;
	}

	public void setDiasNaturales(Integer diasNaturales) {
		this.diasNaturales = diasNaturales;
	}

	public Integer getHorometroComponente() {
		return horometroComponente;
	}

	public void setHorometroComponente(Integer horometroComponente) {
		this.horometroComponente = horometroComponente;
	}

	public Double getImporteManoObra() {
		return importeManoObra;
	}

	public void setImporteManoObra(Double importeManoObra) {
		this.importeManoObra = importeManoObra;
	}

	/**
	 * Stored as given; this class never derives it from importeManoObra and horasReparacion, so
	 * nothing keeps the three in step.
	 */
	public Double getPrecioHora() {
		return precioHora;
	}

	public void setPrecioHora(Double precioHora) {
		this.precioHora = precioHora;
	}

	public Double getRefacciones() {
		return refacciones;
	}

	public void setRefacciones(Double refacciones) {
		this.refacciones = refacciones;
	}

	public ModeloComponente getModeloComponente() {
		return modeloComponente;
	}

	public void setModeloComponente(ModeloComponente modeloComponente) {
		this.modeloComponente = modeloComponente;
	}

	/**
	 * Each importe amount is an independent boxed Double, so any total over them has to handle
	 * nulls explicitly.
	 */
	public Double getImporteMateriales() {
		return importeMateriales;
	}

	public void setImporteMateriales(Double importeMateriales) {
		this.importeMateriales = importeMateriales;
	}

	public Double getImporteLubricantes() {
		return importeLubricantes;
	}

	public void setImporteLubricantes(Double importeLubricantes) {
		this.importeLubricantes = importeLubricantes;
	}

	public Double getImporteReconstruccion() {
		return importeReconstruccion;
	}

	public void setImporteReconstruccion(Double importeReconstruccion) {
		this.importeReconstruccion = importeReconstruccion;
	}

	public Double getImporteGastoViaje() {
		return importeGastoViaje;
	}

	public void setImporteGastoViaje(Double importeGastoViaje) {
		this.importeGastoViaje = importeGastoViaje;
	}

	public Double getImporteKilometraje() {
		return importeKilometraje;
	}

	public void setImporteKilometraje(Double importeKilometraje) {
		this.importeKilometraje = importeKilometraje;
	}

	public Double getImporteMagnaflux() {
		return importeMagnaflux;
	}

	public void setImporteMagnaflux(Double importeMagnaflux) {
		this.importeMagnaflux = importeMagnaflux;
	}

	public Double getImporteHoneo() {
		return importeHoneo;
	}

	public void setImporteHoneo(Double importeHoneo) {
		this.importeHoneo = importeHoneo;
	}

	public Double getImporteOtros() {
		return importeOtros;
	}

	public void setImporteOtros(Double importeOtros) {
		this.importeOtros = importeOtros;
	}

	/**
	 * No formatted form exists for this date; only the raw Date is exposed.
	 */
	public Date getFechaFinTrabajo() {
		return fechaFinTrabajo;
	}

	public void setFechaFinTrabajo(Date fechaFinTrabajo) {
		this.fechaFinTrabajo = fechaFinTrabajo;
	}

}
