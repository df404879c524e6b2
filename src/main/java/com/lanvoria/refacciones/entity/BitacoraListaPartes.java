/*
 * Holds one change-log entry for a parts list: a link to the ListaPartes it belongs to, when the
 * change happened, a version number, the user and a comment. All fields start null and are set one
 * by one through setters, with no validation.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Registro de la bitácora de cambios de una lista de partes.
 */
public class BitacoraListaPartes implements Serializable {

	private static final long serialVersionUID = 6248441313226375262L;

	private Integer idBitacoraListaPartes;
	private ListaPartes listaPartes;
	private Date fecha;
	/**
	 * The version is a boxed Double, so it can be null, and unboxing it without a check throws
	 * NullPointerException.
	 */
	private Double version;
	private String usuario;
	private String comentario;

	public Integer getIdBitacoraListaPartes() {
		return idBitacoraListaPartes;
	}

	public void setIdBitacoraListaPartes(Integer idBitacoraListaPartes) {
		this.idBitacoraListaPartes = idBitacoraListaPartes;
	}

	public ListaPartes getListaPartes() {
		return listaPartes;
	}

	public void setListaPartes(ListaPartes listaPartes) {
		this.listaPartes = listaPartes;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public Double getVersion() {
		return version;
	}

	public void setVersion(Double version) {
		this.version = version;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}
}
