/*
 * Bean for an order status: a code, its description, and creation, modification and fechaBaja
 * audit fields. Apart from accessors it holds one derived value, getDescripcionEstatusOrdenGrid(),
 * which shortens the description for tabular display without changing the stored field.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class EstatusOrden implements Serializable {
	private static final long serialVersionUID = 2732057154094812477L;
	/**
	 * The status code is kept as a String; the class does not validate its content or length.
	 */
	private String estatusOrden;
	private String descripcionEstatusOrden;
	/**
	 * The audit fields change only through their setters; nothing in this class stamps times or
	 * user names.
	 */
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;
	
	public EstatusOrden() {
	}

	public String getEstatusOrden() {
		return estatusOrden;
	}

	public void setEstatusOrden(String estatusOrden) {
		this.estatusOrden = estatusOrden;
	}

	public String getDescripcionEstatusOrden() {
		return descripcionEstatusOrden;
	}

	public void setDescripcionEstatusOrden(String descripcionEstatusOrden) {
		this.descripcionEstatusOrden = descripcionEstatusOrden;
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
	 * Short form for grid columns. Null gives an empty string. A description longer than 15
	 * characters is cut to its first 15: a 20-character text shows 15. One of 15 characters or
	 * fewer is returned unchanged.
	 */
	public String getDescripcionEstatusOrdenGrid() {
		String descripcionEstatusGrid = "";
		if(descripcionEstatusOrden != null){
			if(descripcionEstatusOrden.length() > 15){
				// substring(0,15) keeps indexes 0 through 14; the length check before it avoids a
				// StringIndexOutOfBoundsException on shorter text.
				descripcionEstatusGrid = descripcionEstatusOrden.substring(0,15);
			}else{
				descripcionEstatusGrid = descripcionEstatusOrden;
			}
		}
		return descripcionEstatusGrid;
	}
}
