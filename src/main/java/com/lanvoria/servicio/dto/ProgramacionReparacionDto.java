/*
 * Pairs a ProgramacionReparacion with a PedidoCPRO so one result row can carry both. Each half
 * starts null and is set separately, so a row may hold a scheduling with no order; the getters
 * return the same objects the setters received.
 */
package com.lanvoria.servicio.dto;

import com.lanvoria.servicio.entity.PedidoCPRO;
import com.lanvoria.servicio.entity.ProgramacionReparacion;

import java.io.Serializable;

/**
 * A repair scheduling with the CPRO order linked to it, as the general query returns them.
 */
public class ProgramacionReparacionDto implements Serializable {

	private static final long serialVersionUID = 8977498717432141L;

	private ProgramacionReparacion programacionReparacion;
	private PedidoCPRO pedidoCpro;

	public ProgramacionReparacion getProgramacionReparacion() {
		return programacionReparacion;
	}

	public void setProgramacionReparacion(ProgramacionReparacion programacionReparacion) {
		this.programacionReparacion = programacionReparacion;
	}

	public PedidoCPRO getPedidoCpro() {
		return pedidoCpro;
	}

	public void setPedidoCpro(PedidoCPRO pedidoCpro) {
		this.pedidoCpro = pedidoCpro;
	}
}
