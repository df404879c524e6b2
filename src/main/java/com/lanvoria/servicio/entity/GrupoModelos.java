/*
 * Bean for a model group: an integer id, a description, a comment, and creation, modification and
 * fechaBaja audit fields. getIdGrupoModeloFormateado() renders the id with at least two digits,
 * the same text GrupoModeloZonaPrecioKey produces with its own formatter for the group it holds.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class GrupoModelos implements Serializable {
	private static final long serialVersionUID = 6240353178634296246L;
	/**
	 * Static DecimalFormat shared by every instance; DecimalFormat is not synchronized, so the
	 * format call is wrapped in a lock on it.
	 */
	private static final DecimalFormat formatoDosDigitos = new DecimalFormat("00");
	private Integer idGrupoModelo;
	private String descripcionGrupoModelo;
	private String comentario;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;
	
	public GrupoModelos() {
	}
	
	public Integer getIdGrupoModelo() {
		return idGrupoModelo;
	}

	public void setIdGrupoModelo(Integer idGrupoModelo) {
		this.idGrupoModelo = idGrupoModelo;
	}

	/**
	 * A null id returns an empty string; otherwise 5 becomes "05" and 42 stays "42". Longer ids
	 * are not truncated, so 150 gives "150".
	 */
	public String getIdGrupoModeloFormateado(){
		if(idGrupoModelo != null){
			String almacenFormateado;
			synchronized (formatoDosDigitos) {
				almacenFormateado = formatoDosDigitos.format(idGrupoModelo);
			}
			return almacenFormateado;
		}else{
			return "";
		}
	}

	public String getDescripcionGrupoModelo() {
		return descripcionGrupoModelo;
	}

	public void setDescripcionGrupoModelo(String descripcionGrupoModelo) {
		this.descripcionGrupoModelo = descripcionGrupoModelo;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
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
