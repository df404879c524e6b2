/*
 * Serializable data holder for a component model: a string identifier, a linked CodigoComponente,
 * a description, creation and last-modification audit fields (timestamp and user), and a fechaBaja
 * date. Each accessor only reads or assigns its field, with no validation. The Date and
 * CodigoComponente instances passed in are stored by reference, so later changes a caller makes to
 * them show through this object.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class ModeloComponente implements Serializable{
   
	/**
	 * Fixed serialization version; changing it stops earlier serialized instances from
	 * deserializing into this class.
	 */
	private static final long serialVersionUID = 4032732722474688850L;
	
	private String modeloComponente;

    /**
     * Holds the related entity as an object rather than a bare id; it is null until a setter
     * assigns it.
     */
    private CodigoComponente codigoComponente;

    private String descripcionModeloComponente;

    private Date fechaHoraCreacion;

    private String creadoPor;

    private Date fechaHoraModificacion;
    
    private String modificadoPor;

    /**
     * Stays null unless set explicitly; no code here derives it from the other dates.
     */
    private Date fechaBaja;

	public String getModeloComponente() {
		return modeloComponente;
	}

	public void setModeloComponente(String modeloComponente) {
		this.modeloComponente = modeloComponente;
	}

	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

	public String getDescripcionModeloComponente() {
		return descripcionModeloComponente;
	}

	public void setDescripcionModeloComponente(String descripcionModeloComponente) {
		this.descripcionModeloComponente = descripcionModeloComponente;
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

	public String getModificadoPor() 
	{
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor)
	{
		this.modificadoPor = modificadoPor;
	}

	public Date getFechaBaja() 
	{
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) 
	{
		this.fechaBaja = fechaBaja;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}
    
}
