/*
 * Composite key of a segment, made of an Almacen, an OrdenReparacion and a consecutive number.
 * Unlike DetalleMiscelaneosKey, the constructor creates no nested objects, so all three fields
 * start null and callers such as DetalleSegmentos.clone must set them before use.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;

public class DetalleSegmentosKey implements Serializable {

	private static final long serialVersionUID = 8938986628549435540L;
	private Almacen almacen;
	private OrdenReparacion ordenReparacion;
	private Integer consecutivoDetalleSegmento;

	public DetalleSegmentosKey() {
		super();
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

	public Integer getConsecutivoDetalleSegmento() {
		return consecutivoDetalleSegmento;
	}

	public void setConsecutivoDetalleSegmento(Integer consecutivoDetalleSegmento) {
		this.consecutivoDetalleSegmento = consecutivoDetalleSegmento;
	}

}
