/*
 * Serializable record that links a cancelled repair order to the order that replaced it. It holds
 * two OrdenReparacionKey references and a cancellation timestamp, all set and read directly with
 * no checks.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class OrdenesCanceladas implements Serializable 
{	
	private static final long serialVersionUID = 3492274812596482579L;

	/**
	 * Key of the cancelled order. It is stored by reference, so later changes to the passed key
	 * show through here.
	 */
	private OrdenReparacionKey ordenReparacionKeyCancelada;
    
	/**
	 * Key of the order that took the cancelled one's place. It may stay null, since nothing here
	 * requires it.
	 */
	private OrdenReparacionKey ordenReparacionKeySucesora;
    
    private Date fechaHoraCancelacion;
    
	public OrdenReparacionKey getOrdenReparacionKeyCancelada() {
		return ordenReparacionKeyCancelada;
	}

	public void setOrdenReparacionKeyCancelada(
			OrdenReparacionKey ordenReparacionKeyCancelada) {
		this.ordenReparacionKeyCancelada = ordenReparacionKeyCancelada;
	}

	public OrdenReparacionKey getOrdenReparacionKeySucesora() {
		return ordenReparacionKeySucesora;
	}

	public void setOrdenReparacionKeySucesora(
			OrdenReparacionKey ordenReparacionKeySucesora) {
		this.ordenReparacionKeySucesora = ordenReparacionKeySucesora;
	}

	public Date getFechaHoraCancelacion() {
		return fechaHoraCancelacion;
	}

	public void setFechaHoraCancelacion(Date fechaHoraCancelacion) {
		this.fechaHoraCancelacion = fechaHoraCancelacion;
	}
	   
	
}
