/*
 * Serializable key made of fechaHoraInicializacion, mesAnoProceso, a TipoEnvio value and a
 * documento string. A helper renders fechaHoraInicializacion as text through one formatter shared
 * by every instance.
 */
package com.lanvoria.finanzas.contabilidadelectronica.entity;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DocumentosContabilidadElectKey implements Serializable {

	private static final long serialVersionUID = 6671661243344644412L;
	
	/**
	 * SimpleDateFormat keeps mutable state while it formats and is not thread-safe, so this single
	 * static instance is used only inside a synchronized block. Being static, it is not serialized
	 * with the key. The pattern gives a two-digit day, a month name abbreviated in the JVM's
	 * default locale, a four-digit year, a 12-hour clock and an AM/PM marker, so the output text
	 * varies with that locale.
	 */
	private static final DateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy hh:mm:ss a");
	private Date fechaHoraInicializacion;
	private Date mesAnoProceso;
	private TipoEnvio tipoEnvio;
	private String documento;
	
	public Date getFechaHoraInicializacion() {
		return fechaHoraInicializacion;
	}
	public void setFechaHoraInicializacion(Date fechaHoraInicializacion) {
		this.fechaHoraInicializacion = fechaHoraInicializacion;
	}
	public Date getMesAnoProceso() {
		return mesAnoProceso;
	}
	public void setMesAnoProceso(Date mesAnoProceso) {
		this.mesAnoProceso = mesAnoProceso;
	}
	public TipoEnvio getTipoEnvio() {
		return tipoEnvio;
	}
	public void setTipoEnvio(TipoEnvio tipoEnvio) {
		this.tipoEnvio = tipoEnvio;
	}
	public String getDocumento() {
		return documento;
	}
	public void setDocumento(String documento) {
		this.documento = documento;
	}
	/**
	 * Returns an empty string rather than null when fechaHoraInicializacion is unset.
	 */
	public String getFechaHoraInicializacionFormateado() {
		String fecha = "";
		if (fechaHoraInicializacion != null) {
			// Locking on the shared formatter keeps concurrent callers from corrupting each
			// other's output.
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaHoraInicializacion);
			}
		}
		return fecha;
	}
	
}
