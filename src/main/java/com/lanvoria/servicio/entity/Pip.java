/*
 * Serializable data holder for a PIP record, keyed by a PipKey that the constructor creates. It
 * stores descriptive fields as plain strings, including letterDate and termDate, which are kept as
 * text rather than Date. It also holds creation and modification audit fields. Accessors only
 * assign or return fields, with no parsing or validation.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class Pip implements Serializable {

	private static final long serialVersionUID = 5809164795686362979L;
	
	/**
	 * Never null right after construction. Only setPipKey(null) can clear it.
	 */
	private PipKey pipKey;
    
	private String assigned;
    
	private String customer;
    
	private String desc;
    
	private String status;
    
	/**
	 * Kept as a String, so no date parsing or format check happens here.
	 */
	private String letterDate;
    
	/**
	 * Also text, like letterDate, so ordering or comparing these values is left to whoever reads
	 * them.
	 */
	private String termDate;
    
	private Date fechaHoraCreacion;
    
	private String creadoPor;
    
	private Date fechaHoraModificacion;
    
    private String modificadoPor;

    /**
     * Creating the key up front lets callers fill serie and pip through getPipKey() straight away.
     */
    public Pip() {
    
    	this.pipKey = new PipKey();
    }
    
	public String getAssigned() {
		return assigned;
	}

	public void setAssigned(String assigned) {
		this.assigned = assigned;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLetterDate() {
		return letterDate;
	}

	public void setLetterDate(String letterDate) {
		this.letterDate = letterDate;
	}

	public String getTermDate() {
		return termDate;
	}

	public void setTermDate(String termDate) {
		this.termDate = termDate;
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

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public PipKey getPipKey() {
		return pipKey;
	}

	public void setPipKey(PipKey pipKey) {
		this.pipKey = pipKey;
	}

}
