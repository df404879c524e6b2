package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * Serializable entity whose only logic is the two grid helpers and the padded id; the audit fields
 * are plain values.
 */
public class TipoGarantia implements Serializable {

	private static final long serialVersionUID = -3268904209889795239L;
	/**
	 * The pattern pads to at least two digits and never truncates: 7 gives "07" and 123 gives
	 * "123". This one instance is shared by every TipoGarantia.
	 */
	private static final DecimalFormat idTipoGarantiaFormato = new DecimalFormat("00");
	private Integer idTipoGarantia;
	private String descripcionTipoGarantia;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;

	/**
	 * A partir del moodelo se devuelve el id con el formato XX.
	 * @return Id TipoGarantia Formateado
	 * 
	 */
	public String getIdTipoGarantiaFormateado() {
		// DecimalFormat.format throws IllegalArgumentException on a null idTipoGarantia, so the id
		// must be set first.
		String idTipoGarantiaFormateado;
		synchronized (idTipoGarantiaFormato) {
			idTipoGarantiaFormateado = idTipoGarantiaFormato.format(idTipoGarantia);
		}
		return idTipoGarantiaFormateado;
	}
	
	public Integer getIdTipoGarantia() {
		return idTipoGarantia;
	}

	public void setIdTipoGarantia(Integer idTipoGarantia) {
		this.idTipoGarantia = idTipoGarantia;
	}

	public String getDescripcionTipoGarantia() {
		return descripcionTipoGarantia;
	}

	public void setDescripcionTipoGarantia(String descripcionTipoGarantia) {
		this.descripcionTipoGarantia = descripcionTipoGarantia;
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

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

	/**
	 * A partir del moodelo se devuelve la descripcion de la Garantia para el grid
	 * @return descripcionTipoGarantia recortada para el grid
	 * 
	 */
	public String getDescripcionTipoGarantiaGrid() {
		// A null description yields an empty string, never null.
		String descripcionTipoGarantiaGrid = "";
		if (descripcionTipoGarantia != null) {

			// Descriptions of 14 characters or fewer pass unchanged. Longer ones are cut to their
			// first 14, so a 20-character text shows 14.
			if (descripcionTipoGarantia.length() > 14) {
				descripcionTipoGarantiaGrid = descripcionTipoGarantia.substring(0, 14);
			} else {
				descripcionTipoGarantiaGrid = descripcionTipoGarantia;
			}
		}
		return descripcionTipoGarantiaGrid;
	}

	/**
	 * A partir del moodelo se devuelve el id con el formato Sin formatear y la
	 * descripcionTipoGarantia para el gird
	 * 
	 * @return descripcionTipoGarantia Sin formatear
	 */
	public String getTipoGarantiaDescripcionGrid() {
		String tipoGarantiaDescripcion = "";
		// The id is used unpadded here: 7 and "Motor" give "7 - Motor". With a null id the result
		// starts with " - ".
		if (idTipoGarantia != null) {
			tipoGarantiaDescripcion = idTipoGarantia.toString();
		}

		// A null or empty description leaves just the id, or "" when both are missing.
		if (descripcionTipoGarantia != null && !descripcionTipoGarantia.equals("")) {
			tipoGarantiaDescripcion = tipoGarantiaDescripcion + " - " + getDescripcionTipoGarantiaGrid();
		}
		return tipoGarantiaDescripcion;
	}	

}
