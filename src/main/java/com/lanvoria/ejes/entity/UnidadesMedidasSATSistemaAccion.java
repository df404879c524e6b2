package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Unit of measure row paired with the system and the action to apply to it. Has no equals or
 * hashCode, so instances compare by identity. getFechaBaja returns the stored Date itself, so
 * callers that change it change this entity.
 */
public class UnidadesMedidasSATSistemaAccion implements Serializable
{
	private static final long serialVersionUID = 4986190343820501292L;
	
	private String claveUnidad;				// Clave de la unidad de medida
    private String descripcionUnidad;		// Descripcion de la unidad de medida
    private String sistema;					// Sistema al que pertenece el registro
    private String accion;					// Accion que se realizará sobre el registro
    private Integer predefinido;            // Indica si la unidad de medida es predefinida
    private Date fechaBaja;
    
    
    
    
	public String getClaveUnidad() {
		return claveUnidad;
	}
	
	
	public void setClaveUnidad(String claveUnidad) {
		this.claveUnidad = claveUnidad;
	}
	
	
	public String getDescripcionUnidad() {
		return descripcionUnidad;
	}
	
	
	public void setDescripcionUnidad(String descripcionUnidad) {
		this.descripcionUnidad = descripcionUnidad;
	}
	
	
	public String getSistema() {
		return sistema;
	}
	
	
	public void setSistema(String sistema) {
		this.sistema = sistema;
	}
	
	
	public String getAccion() {
		return accion;
	}
	
	
	public void setAccion(String accion) {
		this.accion = accion;
	}
	
	
	public Integer getPredefinido() {
		return predefinido;
	}
	
	
	public void setPredefinido(Integer predefinido) {
		this.predefinido = predefinido;
	}


	public Date getFechaBaja() {
		return fechaBaja;
	}


	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

	
	
}
