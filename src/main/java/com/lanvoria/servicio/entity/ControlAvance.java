/*
 * Holds one record as a plain serializable bean. Its data is a ControlAvanceKey, references to
 * segment detail, Tecnico, work and component codes and an export error type, start and end times,
 * hours, operation and bay data, and audit stamps. Every field is read and written through plain
 * getters and setters, with no validation or cross-field checks. The two formatted getters render
 * the start and end times through one static formatter that all instances share, locking it on
 * each call, and they return an empty string when the time is unset.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlAvance implements Serializable {
	
	private static final long serialVersionUID = -6780972577554438622L;
	
	/**
	 * All instances share one formatter. SimpleDateFormat keeps internal state while formatting,
	 * so each use synchronizes on it. MMM gives the month as an abbreviated name
	 * in the JVM default locale.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

	/**
	 * Created eagerly, so getControlAvanceKey never returns null on a new instance and callers can
	 * fill its order and sequence number in place; calling setControlAvanceKey(null) removes that
	 * guarantee.
	 */
	private ControlAvanceKey controlAvanceKey = new ControlAvanceKey();
	private DetalleSegmentos detalleSegmentos;
	private Tecnico tecnico;
	private CodigoTrabajo codigoTrabajo;
	private CodigoComponente codigoComponente;
	private TipoErrorExportacionTrabajo tipoError;
	private String comentarios;
	private Date fechaHoraInicio;
	private Date fechaHoraFin;
	/**
	 * Nothing in this class stamps the audit fields; they stay null until a caller sets them.
	 */
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModifica;
	private String modificadoPor;
	private Date fechaTransferencia;
	/**
	 * Stored as given and never computed from fechaHoraInicio and fechaHoraFin, so the three
	 * values can disagree unless callers keep them consistent.
	 */
	private Double horas;
	private Integer operacion;
	private String descripcionOperacion;
	private String bahia;
	private String descripcionBahia;
	/**
	 * Kept separately from detalleSegmentos; setting either one leaves the other untouched.
	 */
	private Integer consecutivoDetalleSegmento;
	
	public ControlAvanceKey getControlAvanceKey() {
		return controlAvanceKey;
	}

	public void setControlAvanceKey(ControlAvanceKey controlAvanceKey) {
		this.controlAvanceKey = controlAvanceKey;
	}

	public Tecnico getTecnico() {
		return tecnico;
	}

	public void setTecnico(Tecnico tecnico) {
		this.tecnico = tecnico;
	}

	public String getComentarios() {
		return comentarios;
	}

	public void setComentarios(String comentarios) {
		this.comentarios = comentarios;
	}

	public Date getFechaHoraInicio() {
		return fechaHoraInicio;
	}

	public void setFechaHoraInicio(Date fechaHoraInicio) {
		this.fechaHoraInicio = fechaHoraInicio;
	}

	public Date getFechaHoraFin() {
		return fechaHoraFin;
	}

	public void setFechaHoraFin(Date fechaHoraFin) {
		this.fechaHoraFin = fechaHoraFin;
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

	public Date getFechaHoraModifica() {
		return fechaHoraModifica;
	}

	public void setFechaHoraModifica(Date fechaHoraModifica) {
		this.fechaHoraModifica = fechaHoraModifica;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public TipoErrorExportacionTrabajo getTipoError() {
		return tipoError;
	}

	public void setTipoError(TipoErrorExportacionTrabajo tipoError) {
		this.tipoError = tipoError;
	}

	public Date getFechaTransferencia() {
		return fechaTransferencia;
	}

	public void setFechaTransferencia(Date fechaTransferencia) {
		this.fechaTransferencia = fechaTransferencia;
	}

	public DetalleSegmentos getDetalleSegmentos() {
		return detalleSegmentos;
	}

	public void setDetalleSegmentos(DetalleSegmentos detalleSegmentos) {
		this.detalleSegmentos = detalleSegmentos;
	}
	
	/**
	 * Formats inside the lock because SimpleDateFormat is not thread-safe. The result has a
	 * two-digit day, the month abbreviation of the default locale and a four-digit year, or it is
	 * an empty string when no start time is set, so views never see null.
	 */
	public String getFechaHoraInicioFormateada() {
		String fecha = "";
		if(fechaHoraInicio != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaHoraInicio);
			}
		}
		return fecha;
	}
	
	/**
	 * Follows the same rules as the start-time variant but reads fechaHoraFin; both methods
	 * contend for the one shared lock.
	 */
	public String getFechaHoraFinFormateada() {
		String fecha = "";
		if(fechaHoraFin != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaHoraFin);
			}
		}
		return fecha;
	}

	public CodigoTrabajo getCodigoTrabajo() {
		return codigoTrabajo;
	}

	public void setCodigoTrabajo(CodigoTrabajo codigoTrabajo) {
		this.codigoTrabajo = codigoTrabajo;
	}

	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

	public Double getHoras() {
		return horas;
	}

	public void setHoras(Double horas) {
		this.horas = horas;
	}

	public Integer getOperacion() {
		return operacion;
	}

	public void setOperacion(Integer operacion) {
		this.operacion = operacion;
	}

	public String getDescripcionOperacion() {
		return descripcionOperacion;
	}

	public void setDescripcionOperacion(String descripcionOperacion) {
		this.descripcionOperacion = descripcionOperacion;
	}

	public String getBahia() {
		return bahia;
	}

	public void setBahia(String bahia) {
		this.bahia = bahia;
	}

	public String getDescripcionBahia() {
		return descripcionBahia;
	}

	public void setDescripcionBahia(String descripcionBahia) {
		this.descripcionBahia = descripcionBahia;
	}

	public Integer getConsecutivoDetalleSegmento() {
		return consecutivoDetalleSegmento;
	}

	public void setConsecutivoDetalleSegmento(Integer consecutivoDetalleSegmento) {
		this.consecutivoDetalleSegmento = consecutivoDetalleSegmento;
	}
	
}
