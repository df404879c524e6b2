/*
 * Serializable industry record with an id, a description, a SegmentoMercado from the ptos package
 * and creadoPor/modificadoPor fields. Constructors and setters store values as given. The clone
 * builds a new IndustriaCat with new copies of the id, the description and the segment's id and
 * description, so it shares no objects with the source.
 */
package com.lanvoria.ejes.entity;

import com.lanvoria.ptos.entity.SegmentoMercado;

import java.io.Serializable;

public class IndustriaCat implements Serializable, Cloneable {
	private static final long serialVersionUID = 2899602105241019405L;

	private String industriaCat;

	private String descripcion;

	private SegmentoMercado segmentoMercado;

	private String creadoPor;

    private String modificadoPor;

	public IndustriaCat() {
	}

	public IndustriaCat(String industriacat) {
		this.industriaCat = industriacat;
	}

	public IndustriaCat(String industriacat, String descripcion, SegmentoMercado idsegmentomercado) {
		this.industriaCat = industriacat;	
		this.descripcion = descripcion;
		setSegmentoMercado(idsegmentomercado);
	}

	/**
	 * Built by hand instead of Object.clone. creadoPor and modificadoPor are not carried, so they
	 * are null in the copy, and a null id or description also stays null.
	 */
	public IndustriaCat clone() {
		IndustriaCat industriaCat = new IndustriaCat();
		if (this.industriaCat != null) {
			industriaCat.setIndustriaCat(new String(this.industriaCat));
		}
		if (this.descripcion != null) {
			industriaCat.setDescripcion(new String(this.descripcion));
		}
		// The copy always receives a new SegmentoMercado, empty when the source has none, so
		// getSegmentoMercado() on a clone is never null even when it was null on the original.
		// Each of the segment's two values is copied on its own null check.
		SegmentoMercado segmentoMercado = new SegmentoMercado();
		if(this.segmentoMercado != null) {            
			if (this.segmentoMercado.getIdSegmentoMercado() != null) {
				segmentoMercado.setIdSegmentoMercado(new String(this.segmentoMercado.getIdSegmentoMercado()));
			}
			if (this.segmentoMercado.getDescripcion() != null) {
				segmentoMercado.setDescripcion(new String(this.segmentoMercado.getDescripcion()));
			}
		}
		industriaCat.setSegmentoMercado(segmentoMercado);
        return industriaCat;
	}

	public String getIndustriaCat() {
		return this.industriaCat;
	}

	public void setIndustriaCat(String industriaCat) {
		this.industriaCat = industriaCat;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * @return segmentoMercado
	 */
	public SegmentoMercado getSegmentoMercado() {
		return this.segmentoMercado;
	}

	/**
	 * @param segmentoMercado the segmentoMercado to set
	 */
	public void setSegmentoMercado(SegmentoMercado segmentoMercado) {
		this.segmentoMercado = segmentoMercado;
	}

	public String getCreadoPor() {
	    return this.creadoPor;
	}
	
	public void setCreadoPor(String creadoPor) {
        this.creadoPor = creadoPor;
    }
	
	public String getModificadoPor() {
	    return this.modificadoPor;
	}
	
	public void setModificadoPor(String modificadoPor) {
        this.modificadoPor = modificadoPor;
    }	
	
}
