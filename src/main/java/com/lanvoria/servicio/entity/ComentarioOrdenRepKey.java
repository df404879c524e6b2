/*
 * Identifies a repair-order comment by the OrdenReparacion it belongs to together with its
 * consecutivo number; both fields start null and the setters accept any value.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class ComentarioOrdenRepKey implements Serializable{

	private static final long serialVersionUID = -2107209385033762271L;

	private Integer consecutivo;
	private OrdenReparacion ordenReparacion;

	public Integer getConsecutivo() {
		return consecutivo;
	}
	public void setConsecutivo(Integer consecutivo) {
		this.consecutivo = consecutivo;
	}
	public OrdenReparacion getOrdenReparacion() {
		return ordenReparacion;
	}
	public void setOrdenReparacion(OrdenReparacion ordenReparacion) {
		this.ordenReparacion = ordenReparacion;
	}

}
