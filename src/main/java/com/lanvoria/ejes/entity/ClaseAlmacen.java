/*
 * Serializable catalog entry for a warehouse class, holding an Integer key, a name, a String
 * activo marker and the creadoPor and modificadoPor names behind plain accessors.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Clase de almacen.
 */
public class ClaseAlmacen implements Serializable {

	private static final long serialVersionUID = -333480201020322747L;

	private Integer claseAlmacen;
	private String nombre;
	/**
	 * Kept as a String, not a boolean, so any text or null can be stored.
	 */
	private String activo;
	private String creadoPor;
	private String modificadoPor;

	public Integer getClaseAlmacen() {
		return claseAlmacen;
	}

	public void setClaseAlmacen(Integer claseAlmacen) {
		this.claseAlmacen = claseAlmacen;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public String getActivo() {
		return activo;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
}
