/*
 * Composite key of a parent Suministro reference plus a partida number; with equals and hashCode
 * inherited from Object, key equality is instance identity.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;

public class DetalleSuministroKey implements Serializable {

	private static final long serialVersionUID = -1315067566650080997L;
	
	private Suministro suministro;
	private Integer partidaSuministro;

	public Suministro getSuministro() {
		return suministro;
	}
	public void setSuministro(Suministro suministro) {
		this.suministro = suministro;
	}
	public Integer getPartidaSuministro() {
		return partidaSuministro;
	}
	public void setPartidaSuministro(Integer partidaSuministro) {
		this.partidaSuministro = partidaSuministro;
	}
	
}
