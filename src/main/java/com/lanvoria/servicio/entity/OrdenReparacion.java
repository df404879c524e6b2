/*
 * Holds one repair order as a serializable bean: keys, customer and equipment references, dates,
 * quoted and actual amounts, status flags and audit fields, nearly all reached through plain
 * getters and setters. On top of the stored values, derived getters render dates as
 * day/month-abbreviation/year text, counters with digit grouping, and folio numbers as
 * prefix-warehouse-number codes, and most of them return an empty string when the source value is
 * null. Several setters take those codes back apart by splitting on hyphens and keep only the
 * numeric pieces. The formatters are static and shared by every instance, so each getter locks the
 * formatter it uses while formatting. getDias derives whole elapsed days from the entry date to
 * the termination date, or to the current clock when there is no termination date.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.Moneda;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static formatter fields are not part of the serialized state, so only the instance fields below
 * travel with a serialized order.
 */
public class OrdenReparacion implements Serializable {

	/**
	 * Fixed stream identifier; changing it makes instances serialized with the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 530924740872706175L;
	/**
	 * SimpleDateFormat keeps mutable parsing and formatting state and is not thread-safe, so every
	 * use in this class sits inside synchronized(formatoFecha). It is built without an explicit
	 * locale, so the month abbreviation follows the JVM default locale.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	/**
	 * Pads to at least six digits, e.g. 42 becomes "000042", while a value over 999999 prints all
	 * of its digits, e.g. 1234567 stays "1234567". It is shared by the OR-, SI- and AE- code
	 * getters, and each of them locks it.
	 */
	private static final DecimalFormat formatoSeisDigitos = new DecimalFormat("000000");
	/**
	 * Pads a warehouse id to two digits, e.g. 7 becomes "07"; ids of 100 or more print in full. It
	 * is used only by getIdAlmacenOrdenPadreFormateado.
	 */
	private static final DecimalFormat formatoAlmacen = new DecimalFormat("00");
	/**
	 * Built from the default locale's pattern, so the grouping separator is locale dependent. For
	 * example, 1234567 becomes "1,234,567" under an English locale. It is used for the horometer,
	 * fuel and change counters.
	 */
	private static DecimalFormat formatoComas = new DecimalFormat();

	static {
		// Runs once when the class is initialized, before any instance can call the grouped-number
		// getters, so the group size of three is in place for all of them.
		formatoComas.setGroupingSize(3);
	}

	/**
	 * Starts as an empty key rather than null, so the code getters can call
	 * ordenReparacionKey.getAlmacen() directly. Passing null to the setter would make those
	 * getters throw NullPointerException.
	 */
	private OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
	private Date fechaEntrada;
	private ProgramacionReparacionKey programacionReparacionKey;
	/**
	 * Numeric part of the parent order code. getOrdenPadreFormateado prints a code only when this
	 * and idAlmacenOrdenPadre are both set, and setOrdenPadreFormateado always writes the two
	 * fields together.
	 */
	private Integer ordenPadre;
	private Cliente cliente;
	private String creditoContado;
	private Area area;
	private String tipoReparacion;
	private Departamento departamento;
	private Subtaller subTaller;
	private Subtaller subTallerOrigen;
	private String lugarReparacion;
	private Marca marca;
	private Modelo modelo;
	private String pin;
	private String serie;
	private Date fechaHorometroEquipo;
	private String numeroEconomico;
	private Integer horometroEquipo;
	private Integer kilometraje;
	private Boolean indicadorComponente;
	private CodigoComponente codigoComponente;
	private Componente componente;
	private Integer horometroComponente;
	private Date fechaHorometroComponente;
	private Boolean intercambioLanvoria;
	private Boolean indicadorGarantia;
	private EstatusOrden estatusOrden;
	private String descripcion;
	/**
	 * Integer part of the "SI-" code. The warehouse part of that code comes from
	 * ordenReparacionKey and is not stored here.
	 */
	private Integer folioSIMS;
	private Date fechaEstimadaCotizacion;
	private Boolean indicadorApertura;
	private String descripcionApertura;
	private Date fechaCotizacion;
	private Double importeCotizaRefaMN;
	private Double importeCotizaRefaDL;
	private Double importeCotizaManoObra;
	private Double importeCotizaMiscelaneos;
	private Date fechaEstimadaTerminacion;
	private Date fechaAutorizacionCotizacion;
	private Date fechaNoAutorizacion;
	private Date fechaInicioTrabajo;
	private Date fechaEstimadaRefacciones;
	private Date fechaSuministroRefacciones;
	private Double importeRefacciones;
	private Double importeManoObra;
	private Double importeMateriales;
	private Double importeLubricantes;
	private Double importeReconstruccion;
	private Double importeGastoViaje;
	private Double importeKilometraje;
	private Double importeMagnaflux;
	private Double importeHoneo;
	private Double importeOtros;
	private Date fechaTerminacion;
	private Date fechaSolicitudOrdenCliente;
	private Date fechaRecepcionOrdenCliente;
	private String ordenCliente;
	private Date fechaFinTrabajo;
	private Date fechaFacturacion;
	private NotaTaller notaTaller;
	private Date fechaEnvioCliente;
	private Boolean indicadorCancelacion;
	private Date fechaCancelacion;
	private String comentarioCancelacion;
	private Moneda moneda;
	private Double cargoOrden;
	private Double descuentoOrden;
	/**
	 * Integer part of the "OR-" code built by getNumeroOrdenSERVFormateado, paired with the
	 * warehouse held in ordenReparacionKey.
	 */
	private Integer numeroOrdenSERV;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private String tipoAutorizacion;
	/**
	 * Integer part of the "AE-" code built by getFolioAutorizacionEventoFormateado.
	 */
	private Integer folioAutorizacion;
	private Date fechaFinEvaluacion;
	private Modelo modeloCatPlantilla;
	private Date fechaPrecierre;
	private String canasta;
	private String colocacion;
	private Boolean indicadorScheduler;
	private Date fechaPromesaEntrega;
	/**
	 * Stored without separators. getFolioRSFormateado inserts hyphens only when this string is
	 * exactly ten characters long.
	 */
	private String folioRS;
	private Date fechaRS;
	private Double valuacionRefaccionesDl;
	private Double valuacionRefaccionesMn;
	private CondicionComponente condicionComponente;
	private Integer consumoCombustible;
	private Integer totalCambios;
	private String plantaScheduler;
	private Double cargoModelo;
	private Double descuentoModelo;
	private Double cargoCliente;
	private Double descuentoCliente;
	private String origenEstatusArmado;
	/**
	 * Warehouse half of the parent order reference. It is rendered through formatoAlmacen, not
	 * through the warehouse object used by the order's own codes.
	 */
	private Integer idAlmacenOrdenPadre;
	private EstatusOrden estatusAnterior;
	private Double importeCotizaReconstruccion;
	private Boolean indicadorEstadisticas;

	public OrdenReparacionKey getOrdenReparacionKey() {
		return ordenReparacionKey;
	}

	public void setOrdenReparacionKey(OrdenReparacionKey ordenReparacionKey) {
		this.ordenReparacionKey = ordenReparacionKey;
	}

	public Date getFechaEntrada() {
		return fechaEntrada;
	}

	public void setFechaEntrada(Date fechaEntrada) {
		this.fechaEntrada = fechaEntrada;
	}

	public ProgramacionReparacionKey getProgramacionReparacionKey() {
		return programacionReparacionKey;
	}

	public void setProgramacionReparacionKey(ProgramacionReparacionKey programacionReparacionKey) {
		this.programacionReparacionKey = programacionReparacionKey;
	}

	public Integer getOrdenPadre() {
		return ordenPadre;
	}

	public void setOrdenPadre(Integer ordenPadre) {
		this.ordenPadre = ordenPadre;
	}

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public String getCreditoContado() {
		return creditoContado;
	}

	public void setCreditoContado(String creditoContado) {
		this.creditoContado = creditoContado;
	}

	public Area getArea() {
		return area;
	}

	public void setArea(Area area) {
		this.area = area;
	}

	public String getTipoReparacion() {
		return tipoReparacion;
	}

	public void setTipoReparacion(String tipoReparacion) {
		this.tipoReparacion = tipoReparacion;
	}

	public Departamento getDepartamento() {
		return departamento;
	}

	public void setDepartamento(Departamento departamento) {
		this.departamento = departamento;
	}

	public Subtaller getSubTaller() {
		return subTaller;
	}

	public void setSubTaller(Subtaller subTaller) {
		this.subTaller = subTaller;
	}

	public String getLugarReparacion() {
		return lugarReparacion;
	}

	public void setLugarReparacion(String lugarReparacion) {
		this.lugarReparacion = lugarReparacion;
	}

	public Marca getMarca() {
		return marca;
	}

	public void setMarca(Marca marca) {
		this.marca = marca;
	}

	public Modelo getModelo() {
		return modelo;
	}

	public void setModelo(Modelo modelo) {
		this.modelo = modelo;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public String getNumeroEconomico() {
		return numeroEconomico;
	}

	public void setNumeroEconomico(String numeroEconomico) {
		this.numeroEconomico = numeroEconomico;
	}

	public Integer getHorometroEquipo() {
		return horometroEquipo;
	}

	public void setHorometroEquipo(Integer horometroEquipo) {
		this.horometroEquipo = horometroEquipo;
	}

	public Integer getKilometraje() {
		return kilometraje;
	}

	public void setKilometraje(Integer kilometraje) {
		this.kilometraje = kilometraje;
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

	public Integer getHorometroComponente() {
		return horometroComponente;
	}

	/**
	 * Returns an empty string for a null reading. Otherwise the value is grouped through the
	 * shared formatoComas, e.g. 15230 becomes "15,230" under an English locale.
	 */
	public String getHorometroComponenteFormateado() {
		String horometroComponenteFormateado = "";
		if (horometroComponente != null) {
			// formatoComas is shared by all instances and threads, and DecimalFormat is not
			// thread-safe, so concurrent calls must be serialized on it.
			synchronized (formatoComas) {
				horometroComponenteFormateado = formatoComas.format(horometroComponente);
			}
		}
		return horometroComponenteFormateado;
	}

	public void setHorometroComponente(Integer horometroComponente) {
		this.horometroComponente = horometroComponente;
	}

	public EstatusOrden getEstatusOrden() {
		return estatusOrden;
	}

	public void setEstatusOrden(EstatusOrden estatusOrden) {
		this.estatusOrden = estatusOrden;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Integer getFolioSIMS() {
		return folioSIMS;
	}

	public void setFolioSIMS(Integer folioSIMS) {
		this.folioSIMS = folioSIMS;
	}

	public Date getFechaEstimadaCotizacion() {
		return fechaEstimadaCotizacion;
	}

	public void setFechaEstimadaCotizacion(Date fechaEstimadaCotizacion) {
		this.fechaEstimadaCotizacion = fechaEstimadaCotizacion;
	}

	public String getDescripcionApertura() {
		return descripcionApertura;
	}

	public void setDescripcionApertura(String descripcionApertura) {
		this.descripcionApertura = descripcionApertura;
	}

	public Date getFechaCotizacion() {
		return fechaCotizacion;
	}

	public void setFechaCotizacion(Date fechaCotizacion) {
		this.fechaCotizacion = fechaCotizacion;
	}

	/**
	 * Returns "" while no quote date is recorded, so display code can bind it without a null
	 * check.
	 */
	public String getFechaCotizacionFormateado() {
		String fecha = "";
		if (fechaCotizacion != null) {
			// The lock covers only the format call. The result is kept in a local variable and
			// returned after the lock is released.
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaCotizacion);
			}
		}
		return fecha;
	}

	public Double getImporteCotizaRefaMN() {
		return importeCotizaRefaMN;
	}

	/**
	 * The parameter name differs from the field, but the value goes into importeCotizaRefaMN.
	 */
	public void setImporteCotizaRefaMN(Double importeCotizaRefacciones) {
		this.importeCotizaRefaMN = importeCotizaRefacciones;
	}

	public Double getImporteCotizaRefaDL() {
		return importeCotizaRefaDL;
	}

	public void setImporteCotizaRefaDL(Double importeCotizaRefaDL) {
		this.importeCotizaRefaDL = importeCotizaRefaDL;
	}

	public Double getImporteCotizaManoObra() {
		return importeCotizaManoObra;
	}

	public void setImporteCotizaManoObra(Double importeCotizaManoObra) {
		this.importeCotizaManoObra = importeCotizaManoObra;
	}

	public Double getImporteCotizaMiscelaneos() {
		return importeCotizaMiscelaneos;
	}

	public void setImporteCotizaMiscelaneos(Double importeCotizaMiscelaneos) {
		this.importeCotizaMiscelaneos = importeCotizaMiscelaneos;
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

	/**
	 * Same pattern as the other date getters: empty text for null, and the shared formatter locked
	 * during formatting.
	 */
	public String getFechaAutorizacionCotizacionFormateado() {
		String fecha = "";
		if (fechaAutorizacionCotizacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaAutorizacionCotizacion);
			}
		}
		return fecha;
	}

	public Date getFechaEstimadaRefacciones() {
		return fechaEstimadaRefacciones;
	}

	public void setFechaEstimadaRefacciones(Date fechaEstimadaRefacciones) {
		this.fechaEstimadaRefacciones = fechaEstimadaRefacciones;
	}

	public Date getFechaSuministroRefacciones() {
		return fechaSuministroRefacciones;
	}

	/**
	 * Formats the parts-supply date and shares the same date lock as every other date getter, so
	 * calls from different instances still run one at a time.
	 */
	public String getFechaSuministroRefaccionesFormateado() {
		String fecha = "";
		if (fechaSuministroRefacciones != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaSuministroRefacciones);
			}
		}
		return fecha;
	}

	public void setFechaSuministroRefacciones(Date fechaSuministroRefacciones) {
		this.fechaSuministroRefacciones = fechaSuministroRefacciones;
	}

	public Double getImporteRefacciones() {
		return importeRefacciones;
	}

	public void setImporteRefacciones(Double importeRefacciones) {
		this.importeRefacciones = importeRefacciones;
	}

	public Double getImporteManoObra() {
		return importeManoObra;
	}

	public void setImporteManoObra(Double importeManoObra) {
		this.importeManoObra = importeManoObra;
	}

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

	public Date getFechaTerminacion() {
		return fechaTerminacion;
	}

	public void setFechaTerminacion(Date fechaTerminacion) {
		this.fechaTerminacion = fechaTerminacion;
	}

	public Date getFechaSolicitudOrdenCliente() {
		return fechaSolicitudOrdenCliente;
	}

	public void setFechaSolicitudOrdenCliente(Date fechaSolicitudOrdenCliente) {
		this.fechaSolicitudOrdenCliente = fechaSolicitudOrdenCliente;
	}

	/**
	 * Renders the date the customer order was requested, with the same null-to-empty rule.
	 */
	public String getFechaSolicitudOrdenClienteFormateado() {
		String fecha = "";
		if (fechaSolicitudOrdenCliente != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaSolicitudOrdenCliente);
			}
		}
		return fecha;
	}

	public Date getFechaRecepcionOrdenCliente() {
		return fechaRecepcionOrdenCliente;
	}

	public void setFechaRecepcionOrdenCliente(Date fechaRecepcionOrdenCliente) {
		this.fechaRecepcionOrdenCliente = fechaRecepcionOrdenCliente;
	}

	public String getOrdenCliente() {
		return ordenCliente;
	}

	public void setOrdenCliente(String ordenCliente) {
		this.ordenCliente = ordenCliente;
	}

	public Date getFechaFacturacion() {
		return fechaFacturacion;
	}

	public void setFechaFacturacion(Date fechaFacturacion) {
		this.fechaFacturacion = fechaFacturacion;
	}

	public NotaTaller getNotaTaller() {
		return notaTaller;
	}

	public void setNotaTaller(NotaTaller notaTaller) {
		this.notaTaller = notaTaller;
	}

	public Date getFechaEnvioCliente() {
		return fechaEnvioCliente;
	}

	public void setFechaEnvioCliente(Date fechaEnvioCliente) {
		this.fechaEnvioCliente = fechaEnvioCliente;
	}

	public Date getFechaCancelacion() {
		return fechaCancelacion;
	}

	public void setFechaCancelacion(Date fechaCancelacion) {
		this.fechaCancelacion = fechaCancelacion;
	}

	public String getComentarioCancelacion() {
		return comentarioCancelacion;
	}

	public void setComentarioCancelacion(String comentarioCancelacion) {
		this.comentarioCancelacion = comentarioCancelacion;
	}

	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	/**
	 * The entry date is also the start point for getDias, but this getter tolerates null where
	 * getDias does not.
	 */
	public String getFechaEntradaFormateado() {
		String fecha = "";
		if (fechaEntrada != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEntrada);
			}
		}
		return fecha;
	}

	public String getFechaTerminacionFormateado() {
		String fecha = "";
		if (fechaTerminacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaTerminacion);
			}
		}
		return fecha;
	}

	public String getFechaEstimadaTerminacionFormateado() {
		String fecha = "";
		if (fechaEstimadaTerminacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEstimadaTerminacion);
			}
		}
		return fecha;
	}

	/**
	 * Formats fechaFinTrabajo, which is separate from fechaTerminacion, the value getDias uses.
	 */
	public String getFechaFinTrabajoFormateado() {
		String fecha = "";
		if (fechaFinTrabajo != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaFinTrabajo);
			}
		}
		return fecha;
	}

	/**
	 * Counts whole days from fechaEntrada to fechaTerminacion, or to the current moment while
	 * fechaTerminacion is null, so an open order's value grows over time and can differ between
	 * two calls. fechaEntrada must be set, or getTime() throws NullPointerException. The result is
	 * never null. A termination date earlier than entry gives a negative count.
	 */
	public Integer getDias() {
		Integer dias = null;
		if (fechaTerminacion != null) {
			// Precondition: fechaEntrada is non-null here. Null is checked only for
			// fechaTerminacion.
			long fechaEntradaMS = fechaEntrada.getTime();
			long fechaTerminacionMS = fechaTerminacion.getTime();
			long diferenciaMS = fechaTerminacionMS - fechaEntradaMS;
			// 24*60*60*1000 is 86,400,000 and fits in int. Long division truncates toward zero, so
			// 36 hours gives 1 day, 23 hours gives 0, and minus 36 hours gives -1.
			Long diasLong = diferenciaMS / (24 * 60 * 60 * 1000);
			dias = diasLong.intValue();
		} else {
			long fechaEntradaMS = fechaEntrada.getTime();
			// Uses the current clock in place of a termination date. The result depends on when
			// the method is called.
			long fechaTerminacionMS = new Date().getTime();
			long diferenciaMS = fechaTerminacionMS - fechaEntradaMS;
			Long diasLong = diferenciaMS / (24 * 60 * 60 * 1000);
			dias = diasLong.intValue();
		}
		return dias;
	}

	public Boolean getIndicadorComponente() {
		return indicadorComponente;
	}

	public void setIndicadorComponente(Boolean indicadorComponente) {
		this.indicadorComponente = indicadorComponente;
	}

	public Boolean getIndicadorGarantia() {
		return indicadorGarantia;
	}

	public void setIndicadorGarantia(Boolean indicadorGarantia) {
		this.indicadorGarantia = indicadorGarantia;
	}

	public Boolean getIndicadorApertura() {
		return indicadorApertura;
	}

	public void setIndicadorApertura(Boolean indicadorApertura) {
		this.indicadorApertura = indicadorApertura;
	}

	public Boolean getIndicadorCancelacion() {
		return indicadorCancelacion;
	}

	public void setIndicadorCancelacion(Boolean indicadorCancelacion) {
		this.indicadorCancelacion = indicadorCancelacion;
	}

	public Boolean getIntercambioLanvoria() {
		return intercambioLanvoria;
	}

	public void setIntercambioLanvoria(Boolean intercambioLanvoria) {
		this.intercambioLanvoria = intercambioLanvoria;
	}

	/**
	 * Builds "OR-" + two-digit warehouse + "-" + six-digit order, e.g. warehouse 3 and order 125
	 * give "OR-03-000125". If either part is null it returns "". Formatting the warehouse takes
	 * the formatoAlmacen lock while formatoSeisDigitos is already held.
	 */
	public String getOrdenPadreFormateado() {
		String ordenPadreFormateado = "";
		if (getIdAlmacenOrdenPadre() != null && ordenPadre != null) {
			synchronized (formatoSeisDigitos) {
				// getIdAlmacenOrdenPadreFormateado is called inside this block, so both formatter
				// locks are held at once in the order formatoSeisDigitos, then formatoAlmacen.
				ordenPadreFormateado = new StringBuilder("OR-").append(getIdAlmacenOrdenPadreFormateado()).append("-").append(formatoSeisDigitos.format(ordenPadre)).toString();
			}
		}
		return ordenPadreFormateado;
	}

	/**
	 * Splits on "-" and reads parts 1 and 2 as warehouse and order, ignoring the prefix:
	 * "OR-03-000125" sets idAlmacenOrdenPadre 3 and ordenPadre 125, since Integer.valueOf drops
	 * leading zeros. Null or blank input clears both fields. Fewer than three parts throws
	 * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException. The parts
	 * are not trimmed, so " 03" also fails.
	 */
	public void setOrdenPadreFormateado(String ordenPadreFormateado) {
		if (ordenPadreFormateado != null && !ordenPadreFormateado.trim().equals("")) {
			String[] partesOrdenPadre = ordenPadreFormateado.split("-");
			// Both parts are parsed into locals before either field is assigned, so a parse
			// failure leaves the previous pair intact instead of half-updated.
			Integer idAlmacenOrdenPadre = Integer.valueOf(partesOrdenPadre[1]);
			Integer ordenPadre = Integer.valueOf(partesOrdenPadre[2]);
			this.idAlmacenOrdenPadre = idAlmacenOrdenPadre;
			this.ordenPadre = ordenPadre;
		} else {
			// Clearing both together keeps the rule that the parent code has either both parts or
			// neither.
			this.idAlmacenOrdenPadre = null;
			this.ordenPadre = null;
		}
	}

	public Moneda getMoneda() {
		return moneda;
	}

	public void setMoneda(Moneda moneda) {
		this.moneda = moneda;
	}

	public Date getFechaHorometroEquipo() {
		return fechaHorometroEquipo;
	}

	public void setFechaHorometroEquipo(Date fechaHorometroEquipo) {
		this.fechaHorometroEquipo = fechaHorometroEquipo;
	}

	public Date getFechaHorometroComponente() {
		return fechaHorometroComponente;
	}

	public void setFechaHorometroComponente(Date fechaHorometroComponente) {
		this.fechaHorometroComponente = fechaHorometroComponente;
	}

	public Double getCargoOrden() {
		return cargoOrden;
	}

	public void setCargoOrden(Double cargoOrden) {
		this.cargoOrden = cargoOrden;
	}

	public Double getDescuentoOrden() {
		return descuentoOrden;
	}

	public void setDescuentoOrden(Double descuentoOrden) {
		this.descuentoOrden = descuentoOrden;
	}

	public Date getFechaFinTrabajo() {
		return fechaFinTrabajo;
	}

	public void setFechaFinTrabajo(Date fechaFinTrabajo) {
		this.fechaFinTrabajo = fechaFinTrabajo;
	}

	public Date getFechaInicioTrabajo() {
		return fechaInicioTrabajo;
	}

	public void setFechaInicioTrabajo(Date fechaInicioTrabajo) {
		this.fechaInicioTrabajo = fechaInicioTrabajo;
	}

	public Date getFechaNoAutorizacion() {
		return fechaNoAutorizacion;
	}

	public void setFechaNoAutorizacion(Date fechaNoAutorizacion) {
		this.fechaNoAutorizacion = fechaNoAutorizacion;
	}

	public Integer getNumeroOrdenSERV() {
		return numeroOrdenSERV;
	}

	public void setNumeroOrdenSERV(Integer numeroOrdenSERV) {
		this.numeroOrdenSERV = numeroOrdenSERV;
	}

	/**
	 * Needs the key's warehouse object, its warehouse value and numeroOrdenSERV to be non-null;
	 * otherwise it returns "". The middle segment comes from the warehouse object's own formatter,
	 * and the number is padded to six digits, e.g. 125 becomes "000125".
	 */
	public String getNumeroOrdenSERVFormateado() {
		String numeroOrdenSERV = "";
		// The checks run left to right, so getAlmacen() is confirmed non-null before
		// getAlmacen().getAlmacen() is dereferenced.
		if (ordenReparacionKey.getAlmacen() != null && ordenReparacionKey.getAlmacen().getAlmacen() != null && this.numeroOrdenSERV != null) {
			synchronized (formatoSeisDigitos) {
				numeroOrdenSERV = new StringBuilder("OR-").append(ordenReparacionKey.getAlmacen().getAlmacenFormateado()).append("-").append(
						formatoSeisDigitos.format(this.numeroOrdenSERV)).toString();
			}
		}
		return numeroOrdenSERV;
	}

	/**
	 * Only part 2 is read: "OR-03-000125" sets numeroOrdenSERV to 125. The warehouse segment is
	 * neither checked nor written back to the key, so a code from another warehouse is accepted
	 * silently. Null or blank input clears the number. Input with fewer than three parts or a
	 * non-numeric part throws.
	 */
	public void setNumeroOrdenSERVFormateado(String numeroOrdenSERVFormateado) {
		if (numeroOrdenSERVFormateado != null && !numeroOrdenSERVFormateado.trim().equals("")) {
			String[] partesNumeroOrdenSERV = numeroOrdenSERVFormateado.split("-");
			Integer numeroOrdenSERV = Integer.valueOf(partesNumeroOrdenSERV[2]);
			this.numeroOrdenSERV = numeroOrdenSERV;
		} else {
			this.numeroOrdenSERV = null;
		}
	}

	/**
	 * Same construction as the OR- code but with prefix "SI-" and folioSIMS, e.g. folio 48 gives
	 * "SI-" + warehouse + "-000048". It returns "" when any of the three values is missing.
	 */
	public String getFolioSimsFormateado() {
		String folioSims = "";
		if (ordenReparacionKey.getAlmacen() != null && ordenReparacionKey.getAlmacen().getAlmacen() != null && folioSIMS != null) {
			synchronized (formatoSeisDigitos) {
				folioSims = new StringBuilder("SI-").append(ordenReparacionKey.getAlmacen().getAlmacenFormateado()).append("-").append(
						formatoSeisDigitos.format(folioSIMS)).toString();
			}
		}
		return folioSims;
	}

	/**
	 * Reads only the number after the second hyphen into folioSIMS. The prefix and warehouse
	 * segments are ignored, and malformed input throws as in the other code setters.
	 */
	public void setFolioSimsFormateado(String folioSimsFormateado) {
		if (folioSimsFormateado != null && !folioSimsFormateado.trim().equals("")) {
			String[] partesFolioSims = folioSimsFormateado.split("-");
			Integer folioSims = Integer.valueOf(partesFolioSims[2]);
			this.folioSIMS = folioSims;
		} else {
			this.folioSIMS = null;
		}
	}

	public String getTipoAutorizacion() {
		return tipoAutorizacion;
	}

	public void setTipoAutorizacion(String tipoAutorizacion) {
		this.tipoAutorizacion = tipoAutorizacion;
	}

	public Integer getFolioAutorizacion() {
		return folioAutorizacion;
	}

	public void setFolioAutorizacion(Integer folioAutorizacion) {
		this.folioAutorizacion = folioAutorizacion;
	}

	/**
	 * "AE-" code built from folioAutorizacion with the same warehouse and null rules as the OR-
	 * and SI- getters.
	 */
	public String getFolioAutorizacionEventoFormateado() {
		String folioAutorizacion = "";
		if (ordenReparacionKey.getAlmacen() != null && ordenReparacionKey.getAlmacen().getAlmacen() != null && this.folioAutorizacion != null) {
			synchronized (formatoSeisDigitos) {
				folioAutorizacion = new StringBuilder("AE-").append(ordenReparacionKey.getAlmacen().getAlmacenFormateado()).append("-").append(
						formatoSeisDigitos.format(this.folioAutorizacion)).toString();
			}
		}
		return folioAutorizacion;
	}

	/**
	 * Inverse of the getter for the number only: part 2 becomes folioAutorizacion, and blank or
	 * null input clears it.
	 */
	public void setFolioAutorizacionEventoFormateado(String folioAutorizacionFormateado) {
		if (folioAutorizacionFormateado != null && !folioAutorizacionFormateado.trim().equals("")) {
			String[] partesFolioAutorizacion = folioAutorizacionFormateado.split("-");
			Integer folioAutorizacion = Integer.valueOf(partesFolioAutorizacion[2]);
			this.folioAutorizacion = folioAutorizacion;
		} else {
			this.folioAutorizacion = null;
		}
	}

	public Date getFechaFinEvaluacion() {
		return fechaFinEvaluacion;
	}

	public void setFechaFinEvaluacion(Date fechaFinEvaluacion) {
		this.fechaFinEvaluacion = fechaFinEvaluacion;
	}

	/**
	 * Cuts the description to its first 31 chars for grid display, e.g. a 40-char text keeps chars
	 * 0 to 30 and a 20-char text is returned whole. A null description gives "".
	 */
	public String getDescripcionGrid() {
		String descripcionGrid = "";
		if (descripcion != null) {
			if (descripcion.length() > 31) {
				descripcionGrid = descripcion.substring(0, 31);
			} else {
				descripcionGrid = descripcion;
			}
		}
		return descripcionGrid;
	}

	public Modelo getModeloCatPlantilla() {
		return modeloCatPlantilla;
	}

	public void setModeloCatPlantilla(Modelo modeloCatPlantilla) {
		this.modeloCatPlantilla = modeloCatPlantilla;
	}

	public Date getFechaPrecierre() {
		return fechaPrecierre;
	}

	public void setFechaPrecierre(Date fechaPrecierre) {
		this.fechaPrecierre = fechaPrecierre;
	}

	/**
	 * Pre-close date as text, empty while no pre-close date is recorded.
	 */
	public String getFechaPrecierreFormateado() {
		String fecha = "";
		if (fechaPrecierre != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaPrecierre);
			}
		}
		return fecha;
	}

	/**
	 * Grouped equipment horometer reading, or "" when no reading is stored.
	 */
	public String getHorometroEquipoFormateado() {
		String horometroEquipoFormateado = "";
		if (horometroEquipo != null) {
			synchronized (formatoComas) {
				horometroEquipoFormateado = formatoComas.format(horometroEquipo);
			}
		}
		return horometroEquipoFormateado;
	}

	public String getCanasta() {
		return canasta;
	}

	public void setCanasta(String canasta) {
		this.canasta = canasta;
	}

	public String getColocacion() {
		return colocacion;
	}

	public void setColocacion(String colocacion) {
		this.colocacion = colocacion;
	}

	public Boolean getIndicadorScheduler() {
		return indicadorScheduler;
	}

	public void setIndicadorScheduler(Boolean indicadorScheduler) {
		this.indicadorScheduler = indicadorScheduler;
	}

	public Date getFechaPromesaEntrega() {
		return fechaPromesaEntrega;
	}

	public void setFechaPromesaEntrega(Date fechaPromesaEntrega) {
		this.fechaPromesaEntrega = fechaPromesaEntrega;
	}

	public String getFolioRS() {
		return folioRS;
	}

	public void setFolioRS(String folioRS) {
		this.folioRS = folioRS;
	}

	public Date getFechaRS() {
		return fechaRS;
	}

	/**
	 * Formats fechaRS, independently of whether folioRS is set.
	 */
	public String getFechaRSFormateado() {
		String fecha = "";
		if (fechaRS != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaRS);
			}
		}
		return fecha;
	}

	public void setFechaRS(Date fechaRS) {
		this.fechaRS = fechaRS;
	}

	/**
	 * Splits a ten-char folio into 2, 2 and 6 chars joined by hyphens, e.g. "XY07001234" becomes
	 * "XY-07-001234". Any other length, or null, returns null rather than the empty string the
	 * other formatted getters use, so callers must handle null.
	 */
	public String getFolioRSFormateado() {
		String folioRSFormateado = null;
		if (folioRS != null && folioRS.length() == 10) {
			String tipoDocumento = folioRS.substring(0, 2);
			String idAlmacen = folioRS.substring(2, 4);
			String consecutivo = folioRS.substring(4, 10);

			folioRSFormateado = new StringBuilder(String.valueOf(tipoDocumento)).append("-").append(idAlmacen).append("-").append(consecutivo).toString();
		}
		return folioRSFormateado;
	}

	/**
	 * Returns "GT" only when indicadorGarantia is Boolean TRUE. Both null and false give "", so
	 * the grid cannot tell them apart.
	 */
	public String getIndicadorGarantiaGrid() {
		return (indicadorGarantia != null && indicadorGarantia.booleanValue()) ? "GT" : "";
	}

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

	public CondicionComponente getCondicionComponente() {
		return condicionComponente;
	}

	public void setCondicionComponente(CondicionComponente condicionComponente) {
		this.condicionComponente = condicionComponente;
	}

	public Integer getConsumoCombustible() {
		return consumoCombustible;
	}

	public void setConsumoCombustible(Integer consumoCombustible) {
		this.consumoCombustible = consumoCombustible;
	}

	public Integer getTotalCambios() {
		return totalCambios;
	}

	public void setTotalCambios(Integer totalCambios) {
		this.totalCambios = totalCambios;
	}

	/**
	 * Grouped fuel consumption, or "" when unset; it shares the formatoComas lock with the
	 * horometer getters.
	 */
	public String getConsumoCombustibleFormateado() {
		String consumoCombustibleFormateado = "";
		if (consumoCombustible != null) {
			synchronized (formatoComas) {
				consumoCombustibleFormateado = formatoComas.format(consumoCombustible);
			}
		}
		return consumoCombustibleFormateado;
	}

	/**
	 * Grouped change count, e.g. 1500 becomes "1,500" under an English locale, or "" when unset.
	 */
	public String getTotalCambiosFormateado() {
		String totalCambiosFormateado = "";
		if (totalCambios != null) {
			synchronized (formatoComas) {
				totalCambiosFormateado = formatoComas.format(totalCambios);
			}
		}
		return totalCambiosFormateado;
	}

	public String getPlantaScheduler() {
		return plantaScheduler;
	}

	public void setPlantaScheduler(String plantaScheduler) {
		this.plantaScheduler = plantaScheduler;
	}

	public Double getCargoModelo() {
		return cargoModelo;
	}

	public void setCargoModelo(Double cargoModelo) {
		this.cargoModelo = cargoModelo;
	}

	public Double getDescuentoModelo() {
		return descuentoModelo;
	}

	public void setDescuentoModelo(Double descuentoModelo) {
		this.descuentoModelo = descuentoModelo;
	}

	public Double getCargoCliente() {
		return cargoCliente;
	}

	public void setCargoCliente(Double cargoCliente) {
		this.cargoCliente = cargoCliente;
	}

	public Double getDescuentoCliente() {
		return descuentoCliente;
	}

	public void setDescuentoCliente(Double descuentoCliente) {
		this.descuentoCliente = descuentoCliente;
	}

	public String getOrigenEstatusArmado() {
		return origenEstatusArmado;
	}

	public void setOrigenEstatusArmado(String origenEstatusArmado) {
		this.origenEstatusArmado = origenEstatusArmado;
	}

	public Integer getIdAlmacenOrdenPadre() {
		return idAlmacenOrdenPadre;
	}

	public void setIdAlmacenOrdenPadre(Integer idAlmacenOrdenPadre) {
		this.idAlmacenOrdenPadre = idAlmacenOrdenPadre;
	}

	/**
	 * Two-digit warehouse id for the parent order, e.g. 7 becomes "07" and 123 stays "123", or ""
	 * for null. getOrdenPadreFormateado calls it while holding formatoSeisDigitos.
	 */
	public String getIdAlmacenOrdenPadreFormateado() {
		if (idAlmacenOrdenPadre != null) {
			String almacenFormateado;
			// Formats into a local variable so the lock is released before the value is returned.
			synchronized (formatoAlmacen) {
				almacenFormateado = formatoAlmacen.format(idAlmacenOrdenPadre);
			}
			return almacenFormateado;
		} else {
			return "";
		}
	}

	public EstatusOrden getEstatusAnterior() {
		return estatusAnterior;
	}

	public void setEstatusAnterior(EstatusOrden estatusAnterior) {
		this.estatusAnterior = estatusAnterior;
	}

	public Boolean getIndicadorEstadisticas() {
		return indicadorEstadisticas;
	}

	public void setIndicadorEstadisticas(Boolean indicadorEstadisticas) {
		this.indicadorEstadisticas = indicadorEstadisticas;
	}

	public Double getImporteCotizaReconstruccion() {
		return importeCotizaReconstruccion;
	}

	public void setImporteCotizaReconstruccion(Double importeCotizaReconstruccion) {
		this.importeCotizaReconstruccion = importeCotizaReconstruccion;
	}

	public Subtaller getSubTallerOrigen() {
		return subTallerOrigen;
	}

	public void setSubTallerOrigen(Subtaller subTallerOrigen) {
		this.subTallerOrigen = subTallerOrigen;
	}
}
