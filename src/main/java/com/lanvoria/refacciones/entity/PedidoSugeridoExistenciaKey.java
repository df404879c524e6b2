/*
 * Bundles the six values that together identify a suggested order: tipo, linea, proveedor,
 * almacen, consecutivo and a creation date, all Strings except the date. No equals or hashCode is
 * defined, so equality is object identity and two keys built from the same values do not match in
 * a HashMap.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Llave de un pedido sugerido por existencia.
 */
public class PedidoSugeridoExistenciaKey implements Serializable {

	private static final long serialVersionUID = 479481188946753168L;

	private String tipo;
	private String linea;
	private String proveedor;
	private String almacen;
	private String consecutivo;
	/**
	 * The Date is stored by reference, so changing that object afterwards changes the key.
	 */
	private Date fechaCreacion;

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getLinea() {
		return linea;
	}

	public void setLinea(String linea) {
		this.linea = linea;
	}

	public String getProveedor() {
		return proveedor;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public String getAlmacen() {
		return almacen;
	}

	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}

	public String getConsecutivo() {
		return consecutivo;
	}

	public void setConsecutivo(String consecutivo) {
		this.consecutivo = consecutivo;
	}

	public Date getFechaCreacion() {
		return fechaCreacion;
	}

	public void setFechaCreacion(Date fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}
}
