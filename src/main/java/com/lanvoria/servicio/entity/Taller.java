/*
 * A serializable bean for a taller: an id, a description, a link to an Almacen, and creation and
 * modification stamps with a user string beside each. It only stores and returns values. Setters
 * accept null and make no checks, and the Date getters return the stored object itself.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.util.Date;

public class Taller implements Serializable {
	
	/**
	 * Kept fixed for serialization compatibility. Writing an instance also writes its Almacen,
	 * which must be Serializable, or NotSerializableException is thrown.
	 */
	private static final long serialVersionUID = 8513689618978883619L;
	
	private Integer idTaller;
	private String descripcionTaller;
	private Almacen almacen;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	
	
	public Integer getIdTaller() {
		return idTaller;
	}
	
	public void setIdTaller(Integer idTaller) {
		this.idTaller = idTaller;
	}
	
	public String getDescripcionTaller() {
		return descripcionTaller;
	}
	
	public void setDescripcionTaller(String descripcionTaller) {
		this.descripcionTaller = descripcionTaller;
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

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

}
