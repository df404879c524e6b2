/*
 * Groups the three values that together serve as the key of an AutorizacionOrdenReparacion: an
 * OrdenReparacion, a TipoAutorizacion and an Integer consecutivo. Each is a plain reference set by
 * the caller, and nothing here checks that all three are present.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class AutorizacionOrdenReparacionKey implements Serializable {

	private static final long serialVersionUID = 3515291093705716231L;
	
	private OrdenReparacion ordenReparacion;
	private TipoAutorizacion tipoAutorizacion;
	private Integer consecutivo;

	public OrdenReparacion getOrdenReparacion() {
		return ordenReparacion;
	}

	public void setOrdenReparacion(OrdenReparacion ordenReparacion) {
		this.ordenReparacion = ordenReparacion;
	}

	public TipoAutorizacion getTipoAutorizacion() {
		return tipoAutorizacion;
	}

	public void setTipoAutorizacion(TipoAutorizacion tipoAutorizacion) {
		this.tipoAutorizacion = tipoAutorizacion;
	}

	public Integer getConsecutivo() {
		return consecutivo;
	}

	public void setConsecutivo(Integer consecutivo) {
		this.consecutivo = consecutivo;
	} 
}
