/*
 * Key of a workshop-note line, made of the parent note's key plus a movement number; both fields
 * start null because nothing initializes them.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class DetalleNotaTallerKey implements Serializable {

	private static final long serialVersionUID = 1163002218988493903L;
	private NotaTallerKey notaTallerKey;
	private Integer movimiento;
	
	public NotaTallerKey getNotaTallerKey() {
		return notaTallerKey;
	}
	public void setNotaTallerKey(NotaTallerKey notaTallerKey) {
		this.notaTallerKey = notaTallerKey;
	}
	public Integer getMovimiento() {
		return movimiento;
	}
	public void setMovimiento(Integer movimiento) {
		this.movimiento = movimiento;
	}	
}
