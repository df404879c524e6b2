/*
 * Holds one cancellation request: its composite key of branch and sequence number, the control
 * folio it targets, who asked and why, who answered and when, and a numeric status id. The
 * constructor creates an empty key, so the key's setters can be called right away. The formatted
 * getters read through that key and through the folio to build display strings. Dates go through
 * one static formatter that all instances share, guarded by locking.
 */
package com.lanvoria.cfdi.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Entidad que almacena la informacion de las solicitudes de cancelacion
 *
 */
public class SolicitudCancelacion implements Serializable {

	private static final long serialVersionUID = 3095122105679085454L;
	/**
	 * Same pattern as in EntradaAbono, but a separate instance with its own lock. Its formatted
	 * getters return null, not an empty string, when the date is unset, and they drop the time of
	 * day.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	
	private SolicitudCancelacionKey solicitudCancelacionKey; 
	private String folioControlACancelar;
	private Date fechaRespuesta;
	private String respondidoPor;
	/**
	 * A bare status number; nothing here ties it to an EstatusSolicitudCancelacion object or
	 * checks its range.
	 */
	private Integer idEstatusSolicitudCancelacion;
	private String motivo;
	private String solicitante;
	private String correoSolicitante;
	private String creadoPor;
	private Date fechaHoraCreacion;
	private String comentario;
	
	/**
	 * Starting with an empty key means getSolicitudCancelacionKey is not null unless
	 * setSolicitudCancelacionKey(null) is called. The key's sucursal and consecutivo are still
	 * null at this point.
	 */
	public SolicitudCancelacion() {
		solicitudCancelacionKey= new SolicitudCancelacionKey();
	}
	
	/**
	 * Builds SC-, then the branch text, a dash, and consecutivo zero-padded to six digits, so 42
	 * becomes 000042; a value longer than six digits is printed in full. The key's sucursal must
	 * be set first, or the call to getSucursalFormateado throws NullPointerException.
	 */
	public String getFolioCancelacionFormateado() {
		String folioCancelacion = new StringBuilder("SC-").append(this.solicitudCancelacionKey.getSucursal().getSucursalFormateado())
														  .append("-")
														  .append(String.format("%06d", this.solicitudCancelacionKey.getConsecutivo()))
														  .toString();
		return folioCancelacion;
	}
	
	/**
	 * Splits after the second and fourth characters and keeps the whole rest, so 0103000123 gives
	 * 01-03-000123 and a longer folio keeps all its trailing digits. A non-null folio under four
	 * characters throws StringIndexOutOfBoundsException, and null is returned unchanged.
	 */
	public String getFolioControlACancelarFormateado() {
		if ( this.folioControlACancelar != null ) {
			String documento = this.folioControlACancelar.substring(0, 2);
			String almacen = this.folioControlACancelar.substring(2, 4);
			String consecutivo = this.folioControlACancelar.substring(4);
			String folioFormateado = new StringBuilder(String.valueOf(documento)).append("-")
																				 .append(almacen)
																				 .append("-")
																				 .append(consecutivo)
																				 .toString();
			return folioFormateado;
		}
		return this.folioControlACancelar;
		
	}
	
	/**
	 * Returns null when fechaHoraCreacion is unset; the hour is lost because the shared pattern
	 * has only day, month and year.
	 */
	public String getFechaHoraCreacionFormateada(){
		String fechaFormateada = null;
		if ( this.fechaHoraCreacion  != null ) {
			 synchronized (formatoFecha) { fechaFormateada =  formatoFecha.format(this.fechaHoraCreacion); }
		}
		return fechaFormateada;
	}
	
	public String getFechaRespuestaFormateada(){
		String fechaFormateada = null;
		if ( this.fechaRespuesta  != null ) {
			 synchronized (formatoFecha) { fechaFormateada =  formatoFecha.format(this.fechaRespuesta); }
		}
		return fechaFormateada;
	}

	public SolicitudCancelacionKey getSolicitudCancelacionKey() {
		return solicitudCancelacionKey;
	}
	public void setSolicitudCancelacionKey(
			SolicitudCancelacionKey solicitudCancelacionKey) {
		this.solicitudCancelacionKey = solicitudCancelacionKey;
	}
	
	public String getFolioControlACancelar() {
		return folioControlACancelar;
	}
	public void setFolioControlACancelar(String folioControlACancelar) {
		this.folioControlACancelar = folioControlACancelar;
	}
	public Date getFechaRespuesta() {
		return fechaRespuesta;
	}
	public void setFechaRespuesta(Date fechaRespuesta) {
		this.fechaRespuesta = fechaRespuesta;
	}
	public String getRespondidoPor() {
		return respondidoPor;
	}
	public void setRespondidoPor(String respondidoPor) {
		this.respondidoPor = respondidoPor;
	}
	public Integer getIdEstatusSolicitudCancelacion() {
		return idEstatusSolicitudCancelacion;
	}
	public void setIdEstatusSolicitudCancelacion(
			Integer idEstatusSolicitudCancelacion) {
		this.idEstatusSolicitudCancelacion = idEstatusSolicitudCancelacion;
	}
	public String getMotivo() {
		return motivo;
	}
	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}
	public String getSolicitante() {
		return solicitante;
	}
	public void setSolicitante(String solicitante) {
		this.solicitante = solicitante;
	}
	public String getCorreoSolicitante() {
		return correoSolicitante;
	}
	public void setCorreoSolicitante(String correoSolicitante) {
		this.correoSolicitante = correoSolicitante;
	}
	public String getCreadoPor() {
		return creadoPor;
	}
	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}
	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}
	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}
}
