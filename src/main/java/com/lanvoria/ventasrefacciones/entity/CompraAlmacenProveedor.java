/*
 * Mutable holder pairing an almacen with a Proveedor, a text key and three Double amounts, with
 * plain accessors and no derived values.
 */
package com.lanvoria.ventasrefacciones.entity;

import com.lanvoria.ejes.entity.Almacen;

/**
 * Clase que representa la información de compras por proveedor en almacén.
 */
public class CompraAlmacenProveedor {

	/**
	 * Setters store the references passed in, so later changes to those objects show through this
	 * one.
	 */
	private Almacen almacen;
	private Proveedor proveedor;
	private String claveEmergenciaStock;
	private Double extencionFc;
	private Double extencionPd;
	/**
	 * Stored directly; nothing here computes it from the two extencion amounts.
	 */
	private Double total;
	
	public Almacen getAlmacen() {
		return almacen;
	}
	
	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}
	
	public Proveedor getProveedor() {
		return proveedor;
	}
	
	public void setProveedor(Proveedor proveedor) {
		this.proveedor = proveedor;
	}
	
	public String getClaveEmergenciaStock() {
		return claveEmergenciaStock;
	}
	
	public void setClaveEmergenciaStock(String claveEmergenciaStock) {
		this.claveEmergenciaStock = claveEmergenciaStock;
	}
	
	public Double getExtencionFc() {
		return extencionFc;
	}
	
	public void setExtencionFc(Double extencionFc) {
		this.extencionFc = extencionFc;
	}
	
	public Double getExtencionPd() {
		return extencionPd;
	}
	
	public void setExtencionPd(Double extencionPd) {
		this.extencionPd = extencionPd;
	}

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

}
