/*
 * Composite key chaining to a parent DetalleSuministro plus a partidaSurtido number; serializing
 * it also serializes that DetalleSuministro with its own key, and equality is the identity
 * inherited from Object.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;

public class DetalleSurtidoKey implements Serializable {

	private static final long serialVersionUID = 8111814150259420255L;
	
	private DetalleSuministro detalleSuministro;
	private Integer partidaSurtido;

	public DetalleSuministro getDetalleSuministro() {
		return detalleSuministro;
	}
	public void setDetalleSuministro(DetalleSuministro detalleSuministro) {
		this.detalleSuministro = detalleSuministro;
	}
	public Integer getPartidaSurtido() {
		return partidaSurtido;
	}
	public void setPartidaSurtido(Integer partidaSurtido) {
		this.partidaSurtido = partidaSurtido;
	}
	
}
