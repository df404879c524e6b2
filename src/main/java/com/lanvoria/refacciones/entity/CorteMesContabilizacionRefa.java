/*
 * Holds mesContabilizacion and fechaCorte as java.util.Date and indicadorActivo as an Integer, all
 * nullable, with no key or checks. The Date accessors pass the same object through, so mutating a
 * returned or supplied Date changes this instance.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.util.Date;

public class CorteMesContabilizacionRefa implements Serializable {

	private static final long serialVersionUID = 1177055038156758164L;
	
	private Date mesContabilizacion;
	private Date fechaCorte;
	private Integer indicadorActivo;

	public CorteMesContabilizacionRefa() {
		super();
	}

	public Date getMesContabilizacion() {
		return mesContabilizacion;
	}
	public void setMesContabilizacion(Date mesContabilizacion) {
		this.mesContabilizacion = mesContabilizacion;
	}
	
	public Date getFechaCorte() {
		return fechaCorte;
	}
	public void setFechaCorte(Date fechaCorte) {
		this.fechaCorte = fechaCorte;
	}
	
	public Integer getIndicadorActivo() {
		return indicadorActivo;
	}
	public void setIndicadorActivo(Integer indicadorActivo) {
		this.indicadorActivo = indicadorActivo;
	}
}
