/*
 * Holds a component code number, its description and audit values, and builds two display strings
 * from them. One is the description cut to at most 14 characters; the other is the code joined to
 * that shortened description. Both helpers return an empty string rather than null when data is
 * missing.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class CodigoComponente implements Serializable {
	
	private static final long serialVersionUID = -6058766601773957393L;
	
	private Integer codigoComponente;
	private String descripcionCodigoComponente;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;
	
	public Integer getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(Integer codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

	public String getDescripcionCodigoComponente() {
		return descripcionCodigoComponente;
	}

	public void setDescripcionCodigoComponente(String descripcionCodigoComponente) {
		this.descripcionCodigoComponente = descripcionCodigoComponente;
	}

	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}
	
	/**
	 * Cutting uses substring(0, 14), so a 21-character description such as "Transmision principal"
	 * becomes "Transmision pr". Descriptions of 14 characters or fewer pass through unchanged.
	 */
	public String getDescripcionCodigoComponenteGrid(){
		String descripcionCodigoComponenteGrid = "";
		
		if(descripcionCodigoComponente != null){
			if(descripcionCodigoComponente.length() > 14){
				//Se recorta a los primeros 14 caracteres.
				descripcionCodigoComponenteGrid = descripcionCodigoComponente.substring(0, 14);
			}else{
				descripcionCodigoComponenteGrid = descripcionCodigoComponente;
			}
		}
		
		return descripcionCodigoComponenteGrid;
	}
	
	/**
	 * Starts from the code's text and appends " - " plus the shortened description only when the
	 * description is non-empty. Code 12 with "Transmision principal" gives "12 - Transmision pr",
	 * code 12 with "" gives "12", and a null code with "Motor" gives " - Motor".
	 */
	public String getCodigoComponenteDescripcionGrid(){
		String codigoComponenteDescripcion = "";
		
		if(codigoComponente != null){
			codigoComponenteDescripcion = codigoComponente.toString(); 
		}
		
		if(descripcionCodigoComponente != null && !descripcionCodigoComponente.equals("")){
			codigoComponenteDescripcion += " - " + getDescripcionCodigoComponenteGrid();
		}
		
		return codigoComponenteDescripcion;
	}
	
}
