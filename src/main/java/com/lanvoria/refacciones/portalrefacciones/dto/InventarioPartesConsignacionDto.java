/*
 * Holds one row of consignment inventory for a part: warehouse, consignment, line, part number,
 * placement, two descriptions and a count pending invoicing. It is a plain serializable bean with
 * no logic; every field starts null and each setter stores its argument unchanged.
 */
package com.lanvoria.refacciones.portalrefacciones.dto;

import java.io.Serializable;

public class InventarioPartesConsignacionDto implements Serializable{

	/**
	 * A fixed UID stops Java serialization from rejecting streams written before compatible
	 * changes such as added fields.
	 */
	private static final long serialVersionUID = 1301457702716628979L;
	private String almacen;
	private String consignacion;
	private String linea;
	private String descripcion;
	private String descripcionMarca;
    /**
     * Boxed, so it can be null; unboxing a null value into int arithmetic throws
     * NullPointerException.
     */
    private Integer pendientesFacturar;
    private String colocacion;
    private String numeroParte;
	
	public String getAlmacen() {
		return almacen;
	}
	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}
	public String getConsignacion() {
		return consignacion;
	}
	public void setConsignacion(String consignacion) {
		this.consignacion = consignacion;
	}
	public String getLinea() {
		return linea;
	}
	public void setLinea(String linea) {
		this.linea = linea;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public Integer getPendientesFacturar() {
		return pendientesFacturar;
	}
	public void setPendientesFacturar(Integer pendientesFacturar) {
		this.pendientesFacturar = pendientesFacturar;
	}
	public String getColocacion() {
		return colocacion;
	}
	public void setColocacion(String colocacion) {
		this.colocacion = colocacion;
	}
	public String getNumeroParte() {
		return numeroParte;
	}
	public void setNumeroParte(String numeroParte) {
		this.numeroParte = numeroParte;
	}
	public String getDescripcionMarca() {
		return descripcionMarca;
	}
	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}
}
