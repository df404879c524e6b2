/*
 * Composite key of a miscellaneous record, made of an Almacen, an OrdenReparacion and a
 * consecutive number, with a toString that joins their identifiers. The constructor pre-creates
 * both nested objects, while the number starts null.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;

public class DetalleMiscelaneosKey implements Serializable {

	private static final long serialVersionUID = 3240666369190485961L;
	private Almacen almacen;
	private OrdenReparacion ordenReparacion;
	private Integer consecutivoMiscelaneo;
	
	public DetalleMiscelaneosKey() {
		almacen = new Almacen();
		ordenReparacion = new OrdenReparacion();
	}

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

	public Integer getConsecutivoMiscelaneo() {
		return consecutivoMiscelaneo;
	}

	public void setConsecutivoMiscelaneo(Integer consecutivoMiscelaneo) {
		this.consecutivoMiscelaneo = consecutivoMiscelaneo;
	}
	
	/**
	 * Concatenates the consecutive, the almacen value and the order id with no separator. A
	 * missing almacen value or order id becomes "0", while a null consecutive prints as "null";
	 * for example 3, 12 and 450 give "312450".
	 */
	@Override
	public String toString() {
		String almacen = this.almacen.getAlmacen() == null ? "0" : this.almacen.getAlmacen().toString();
		String ordenRep = ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion() == null ? "0" :
			ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion().toString();
		return consecutivoMiscelaneo + almacen + ordenRep;
	}
	
}
