package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;

/**
 * Holds an Almacen and an OrdenReparacion; equals and hashCode are not overridden, so keys with
 * equal values compare unequal.
 */
public class OrdenGarantiaKey implements Serializable 
{	
	private static final long serialVersionUID = -7076201117125998946L;

	private Almacen almacen;

    private OrdenReparacion ordenReparacion;

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	public OrdenReparacion getOrdenReparacion() {
		return ordenReparacion;
	}

	public void setOrdenReparacion(OrdenReparacion ordenReparacion) {
		this.ordenReparacion = ordenReparacion;
	}

}
