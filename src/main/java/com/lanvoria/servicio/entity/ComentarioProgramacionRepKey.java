/*
 * Identifies a schedule comment by its ProgramacionReparacion and a consecutivo number, both null
 * until set.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class ComentarioProgramacionRepKey implements Serializable{

	/**
	 * Shares its value with ComentarioOrdenRepKey; serialization also checks the class name, so
	 * the two stay apart.
	 */
	private static final long serialVersionUID = -2107209385033762271L;

	private Integer consecutivo;
	private ProgramacionReparacion programacionReparacion;

	public Integer getConsecutivo() {
		return consecutivo;
	}
	public void setConsecutivo(Integer consecutivo) {
		this.consecutivo = consecutivo;
	}
	public ProgramacionReparacion getProgramacionReparacion() {
		return programacionReparacion;
	}
	public void setProgramacionReparacion(ProgramacionReparacion programacionReparacion) {
		this.programacionReparacion = programacionReparacion;
	}

}
