/*
 * Two-part identifier for a supplier credit note: a string id plus a date. It does not override
 * equals or hashCode. Two keys with identical values are therefore unequal and are kept as
 * separate entries in hash-based collections.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity implementation class for Entity: NotaCreditoProveedorKey
 * 
 */

public class NotaCreditoProveedorKey implements Serializable {
	
	private static final long serialVersionUID = -3441895270339192787L;
	
	private String idNotaCreditoProveedor;
	/**
	 * Stored by reference, so mutating the Date after setting it also changes the key.
	 */
	private Date fechaNotaCreditoProveedor;
	
	public String getIdNotaCreditoProveedor() {
		return idNotaCreditoProveedor;
	}
	public void setIdNotaCreditoProveedor(String idNotaCreditoProveedor) {
		this.idNotaCreditoProveedor = idNotaCreditoProveedor;
	}
	
	public Date getFechaNotaCreditoProveedor() {
		return fechaNotaCreditoProveedor;
	}
	public void setFechaNotaCreditoProveedor(Date fechaNotaCreditoProveedor) {
		this.fechaNotaCreditoProveedor = fechaNotaCreditoProveedor;
	}
}
