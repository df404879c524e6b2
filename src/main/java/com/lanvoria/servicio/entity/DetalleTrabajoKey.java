/*
 * Composite key of a Tecnico, a work date and a sequence number, with the same fields and date
 * formatting as DetalleTrabajoAcumuladoKey but as a separate type.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetalleTrabajoKey implements Serializable {
	private static final long serialVersionUID = 3888430940454344019L;
	/**
	 * One formatter serves every instance, so format calls are wrapped in synchronized because
	 * SimpleDateFormat keeps mutable state while formatting. Output is the day, the abbreviated
	 * month in the default locale, and the year.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	private Tecnico tecnico;
	private Date fechaTrabajo;
	private Integer consecutivoDetalleTrabajo;
	
	public DetalleTrabajoKey() {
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
		// Starts empty, so a null fechaTrabajo yields "" instead of null.
		String fecha = "";
		if(fechaTrabajo != null){
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaTrabajo);
			}
		}
		
		return fecha;
	}
}
