/*
 * Carries a category id, description and audit values, and renders the id as text of at least two
 * digits through one DecimalFormat shared by all instances.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class Categoria implements Serializable {

	private static final long serialVersionUID = -51536479644051981L;
	/**
	 * Holds the shared formatter itself, not a formatted value. Pattern "00" turns 3 into "03" and
	 * leaves 15 as "15" and 150 as "150".
	 */
	private static final DecimalFormat idCategoriaFormateado = new DecimalFormat("00");
	
	private Integer idCategoria;
	private String descripcionCategoria;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;
	
	public Integer getIdCategoria() {
		return idCategoria;
	}
	
	/**
	 * Este método formatea el Id Categoria en un formato de dos digitos de ser necesario Ej. 01.
	 * @return String.- el IdCategoria
	 */
	public String getIdCategoriaFormateado() {
		
		// Callers must set idCategoria first: DecimalFormat rejects a null argument with an
		// IllegalArgumentException, and no null check guards the call here.
		String idCategoriaFormateada;
		// The lock serialises use of the static DecimalFormat, which is not thread-safe.
		synchronized (idCategoriaFormateado) {
			idCategoriaFormateada = idCategoriaFormateado.format(idCategoria);
		}
		return idCategoriaFormateada;
	}

	public void setIdCategoria(Integer idCategoria) {
		this.idCategoria = idCategoria;
	}
	public String getDescripcionCategoria() {
		return descripcionCategoria;
	}
	public void setDescripcionCategoria(String descripcionCategoria) {
		this.descripcionCategoria = descripcionCategoria;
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
	
}
