/*
 * Holds one supply record (key, customer, model, dates, status, linked quotation, initial RT and
 * repair-order ids, line-item counts) and derives display values from it. Date getters format as
 * dd/MMM/yyyy, warehouse ids are padded to two digits, and each folio joins a prefix, a padded
 * warehouse id and a six-digit document id. Every derived string getter returns "" when a field it
 * needs is null. getDias counts calendar days from fechaSuministro to fechaFinSuministro, or to
 * today while the end date is unset. The formatters are static and shared across instances and
 * threads, so each use runs inside a synchronized block on that formatter.
 */
package com.lanvoria.refacciones.entity;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Modelo;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Suministro implements Serializable {

	private static final long serialVersionUID = 5643628130866877001L;

	/**
	 * SimpleDateFormat keeps mutable state while formatting, so this single shared instance is
	 * only used under its own lock; MMM yields the month abbreviation for the default locale.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat(
			"dd/MMM/yyyy");

	/**
	 * Pads to six digits, e.g. 123 becomes "000123"; a value with more digits keeps all of them.
	 */
	private static final DecimalFormat formatoIdOrdenReparacion = new DecimalFormat(
			"000000");

	private static final DecimalFormat formatoIdCotizacion = new DecimalFormat(
			"000000");

	private static final DecimalFormat formatoIdRtInicial = new DecimalFormat(
			"000000");

	/**
	 * Pads to two digits, e.g. 5 becomes "05"; shared by the QT, OR and RT warehouse getters.
	 */
	private static final DecimalFormat formatoIdAlmacen = new DecimalFormat(
			"00");

	/**
	 * Starts non-null so callers can fill the key's fields without creating it first;
	 * setSuministroKey can still replace it with null.
	 */
	private SuministroKey suministroKey = new SuministroKey();

	private Cliente cliente;

	private Modelo modelo;

	private String pin;

	private String serieCat;

	private Date fechaSuministro;

	private String estatusSuministro;

	private Integer idAlmacenQt;

	private Integer idCotizacion;

	private Integer idAlmacenRtInicial;

	private Integer idRtInicial;

	private Integer idAlmacenOr;

	private Integer idOrdenReparacion;

	private Date fechaFinSuministro;

	private Date fechaEntregado;

	private String comentarioSuministro;

	private Integer totalPartidas;

	private Integer partidasPendientes;

	/**
	 * Both ends are truncated to local midnight, so the hour of day is ignored: a supply on 3 Mar
	 * at 17:00 ending 5 Mar at 08:00 gives 2. A null fechaSuministro makes truncarFecha throw
	 * NullPointerException.
	 */
	public Integer getDias() {
		Date fechaFin = (fechaFinSuministro != null) ? fechaFinSuministro : new Date();
		long fechaSuministroMS = truncarFecha(fechaSuministro).getTime();
		long fechaFinSurtidoMS = truncarFecha(fechaFin).getTime();
		long diferenciaMS = fechaFinSurtidoMS - fechaSuministroMS;
		// 1000 * 60 * 60 * 24 = 86,400,000 ms per day; rounding absorbs the hour gained or
		// lost at a daylight-saving change.
		Long diasLong = Math.round(diferenciaMS / (1000.0 * 60 * 60 * 24));
		// Math.round returns a long, which is boxed to Long here and narrowed to int.
		return diasLong.intValue();
	}

	/**
	 * Uses the deprecated Date accessors, which work in the default time zone; getYear returns
	 * year minus 1900 and the constructor expects the same offset, so the round trip keeps the
	 * calendar date and drops the time.
	 */
	private Date truncarFecha(Date fecha) {
		int year = fecha.getYear();
		int month = fecha.getMonth();
		int date = fecha.getDate();
		return new Date(year, month, date);
	}

	/**
	 * All three date getters lock the same formatter, so concurrent calls from any of them
	 * serialize on it.
	 */
	public String getFechaSuministroFormateado() {
		String fecha = "";
		if (fechaSuministro != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaSuministro);
			}
		}
		return fecha;
	}

	public String getFechaFinSuministroFormateado() {
		String fecha = "";
		if (fechaFinSuministro != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaFinSuministro);
			}
		}
		return fecha;
	}

	public String getFechaEntregadoFormateado() {
		String fecha = "";
		if (fechaEntregado != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaEntregado);
			}
		}
		return fecha;
	}

	/**
	 * The QT, OR and RT warehouse getters differ only in which field they pad.
	 */
	public String getIdAlmacenQtFormateado() {
		String idAlmacenQtFormateado = "";
		if (idAlmacenQt != null) {
			synchronized (formatoIdAlmacen) {
				idAlmacenQtFormateado = formatoIdAlmacen.format(idAlmacenQt);
			}
		}
		return idAlmacenQtFormateado;
	}

	public String getIdAlmacenOrFormateado() {
		String idAlmacenOrFormateado = "";
		if (idAlmacenOr != null) {
			synchronized (formatoIdAlmacen) {
				idAlmacenOrFormateado = formatoIdAlmacen.format(idAlmacenOr);
			}
		}
		return idAlmacenOrFormateado;
	}

	public String getIdAlmacenRtFormateado() {
		String idAlmacenRtFormateado = "";
		if (idAlmacenRtInicial != null) {
			synchronized (formatoIdAlmacen) {
				idAlmacenRtFormateado = formatoIdAlmacen.format(idAlmacenRtInicial);
			}
		}
		return idAlmacenRtFormateado;
	}

	/**
	 * The warehouse lock is taken and released inside getIdAlmacenQtFormateado before the
	 * quotation lock is taken, so the two locks are never held together. Example: idAlmacenQt 3
	 * and idCotizacion 4512 give "QT-03-004512".
	 */
	public String getFolioQT() {
		String folioQT = "";
		if (idAlmacenQt != null && idCotizacion != null) {
			String idAlmacenFormateado = getIdAlmacenQtFormateado();
			String idCotizacionFormateado;
			synchronized (formatoIdCotizacion) {
				idCotizacionFormateado = formatoIdCotizacion
						.format(idCotizacion);
			}
			folioQT = new StringBuilder("QT-").append(idAlmacenFormateado)
					.append("-").append(idCotizacionFormateado).toString();
		}
		return folioQT;
	}

	/**
	 * Needs both idAlmacenOr and idOrdenReparacion; e.g. 12 and 77 give "OR-12-000077".
	 */
	public String getFolioOR() {
		String folioOR = "";
		if (idAlmacenOr != null && idOrdenReparacion != null) {
			String idAlmacenFormateado = getIdAlmacenOrFormateado();
			String idOrdenReparacionFormateado;
			synchronized (formatoIdOrdenReparacion) {
				idOrdenReparacionFormateado = formatoIdOrdenReparacion
						.format(idOrdenReparacion);
			}
			folioOR = new StringBuilder("OR-").append(idAlmacenFormateado)
					.append("-").append(idOrdenReparacionFormateado).toString();
		}
		return folioOR;
	}

	/**
	 * Built like the other folios from idAlmacenRtInicial and idRtInicial with the "RT-" prefix.
	 */
	public String getFolioRtInicial() {
		String folioQT = "";
		if (idAlmacenRtInicial != null && idRtInicial != null) {
			String idAlmacenFormateado = getIdAlmacenRtFormateado();
			String idRtInicialFormateado;
			synchronized (formatoIdRtInicial) {
				idRtInicialFormateado = formatoIdRtInicial
						.format(idRtInicial);
			}
			folioQT = new StringBuilder("RT-").append(idAlmacenFormateado)
					.append("-").append(idRtInicialFormateado).toString();
		}
		return folioQT;
	}

	public SuministroKey getSuministroKey() {
		return suministroKey;
	}

	/**
	 * No checks are made here; passing null makes getSuministroKey return null despite the default
	 * key.
	 */
	public void setSuministroKey(SuministroKey suministroKey) {
		this.suministroKey = suministroKey;
	}

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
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

	public String getSerieCat() {
		return serieCat;
	}

	public void setSerieCat(String serieCat) {
		this.serieCat = serieCat;
	}

	public Date getFechaSuministro() {
		return fechaSuministro;
	}

	public void setFechaSuministro(Date fechaSuministro) {
		this.fechaSuministro = fechaSuministro;
	}

	public String getEstatusSuministro() {
		return estatusSuministro;
	}

	public void setEstatusSuministro(String estatusSuministro) {
		this.estatusSuministro = estatusSuministro;
	}

	public Integer getIdAlmacenQt() {
		return idAlmacenQt;
	}

	public void setIdAlmacenQt(Integer idAlmacenQt) {
		this.idAlmacenQt = idAlmacenQt;
	}

	public Integer getIdCotizacion() {
		return idCotizacion;
	}

	public void setIdCotizacion(Integer idCotizacion) {
		this.idCotizacion = idCotizacion;
	}

	public Integer getIdAlmacenRtInicial() {
		return idAlmacenRtInicial;
	}

	public void setIdAlmacenRtInicial(Integer idAlmacenRtInicial) {
		this.idAlmacenRtInicial = idAlmacenRtInicial;
	}

	public Integer getIdRtInicial() {
		return idRtInicial;
	}

	public void setIdRtInicial(Integer idRtInicial) {
		this.idRtInicial = idRtInicial;
	}

	public Integer getIdAlmacenOr() {
		return idAlmacenOr;
	}

	public void setIdAlmacenOr(Integer idAlmacenOr) {
		this.idAlmacenOr = idAlmacenOr;
	}

	public Integer getIdOrdenReparacion() {
		return idOrdenReparacion;
	}

	public void setIdOrdenReparacion(Integer idOrdenReparacion) {
		this.idOrdenReparacion = idOrdenReparacion;
	}

	public Date getFechaFinSuministro() {
		return fechaFinSuministro;
	}

	public void setFechaFinSuministro(Date fechaFinSuministro) {
		this.fechaFinSuministro = fechaFinSuministro;
	}

	public Date getFechaEntregado() {
		return fechaEntregado;
	}

	public void setFechaEntregado(Date fechaEntregado) {
		this.fechaEntregado = fechaEntregado;
	}

	public String getComentarioSuministro() {
		return comentarioSuministro;
	}

	public void setComentarioSuministro(String comentarioSuministro) {
		this.comentarioSuministro = comentarioSuministro;
	}

	public Integer getTotalPartidas() {
		return totalPartidas;
	}

	public void setTotalPartidas(Integer totalPartidas) {
		this.totalPartidas = totalPartidas;
	}

	public Integer getPartidasPendientes() {
		return partidasPendientes;
	}

	public void setPartidasPendientes(Integer partidasPendientes) {
		this.partidasPendientes = partidasPendientes;
	}

}
