/*
 * Composite key for an accumulated work detail, made of a Tecnico, a work date and a sequence
 * number, with a helper that renders the date as display text.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetalleTrabajoAcumuladoKey implements Serializable {
	private static final long serialVersionUID = 3888430940454344019L;
	/**
	 * Static, so all instances share it; SimpleDateFormat is not thread-safe, so every use locks
	 * on it. The pattern gives a two-digit day, a month abbreviation in the JVM default locale,
	 * and a four-digit year.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	private Tecnico tecnico;
	private Date fechaTrabajo;
	private Integer consecutivoDetalleTrabajo;
	
	public DetalleTrabajoAcumuladoKey() {
	}

	public Integer getConsecutivoDetalleTrabajo() {
		return consecutivoDetalleTrabajo;
	}

	public void setConsecutivoDetalleTrabajo(Integer consecutivoDetalleTrabajo) {
		this.consecutivoDetalleTrabajo = consecutivoDetalleTrabajo;
	}

	public Tecnico getTecnico() {
		return tecnico;
	}

	public void setTecnico(Tecnico tecnico) {
		this.tecnico = tecnico;
	}

	public Date getFechaTrabajo() {
		return fechaTrabajo;
	}

	public void setFechaTrabajo(Date fechaTrabajo) {
		this.fechaTrabajo = fechaTrabajo;
	}
	
	public String getFechaTrabajoFormateada(){
		// Stays an empty string, not null, when no date is set.
		String fecha = "";
		if(fechaTrabajo != null){
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaTrabajo);
			}
		}
		
		return fecha;
	}
}
