/*
 * Serializable family record with an id, a description and creadoPor/modificadoPor fields, set
 * through constructors or setters. Its clone returns a new Familia with new copies of the id and
 * description, so the copy shares no String instances with the source.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class Familia implements Serializable, Cloneable {
    private static final long serialVersionUID = -5781545678241817751L;

    private String familia;

    private String descripcionFamilia;

   	private String creadoPor;

    private String modificadoPor;

    public Familia() {
    }

    public Familia(String familia) {
        this.familia = familia;
    }

    public Familia(String familia, String descripcionfamilia) {
        this.familia = familia;
        this.descripcionFamilia = descripcionfamilia;
    }

    /**
     * Built by hand instead of Object.clone, so no CloneNotSupportedException is possible. A null
     * id or description stays null, and creadoPor and modificadoPor are not carried, leaving them
     * null in the copy.
     */
    @Override
	public Familia clone() {
        Familia familia = new Familia();
        if (this.familia != null) {
	        familia.setFamilia(new String(this.familia));
        }
        if (this.descripcionFamilia != null) {
	        familia.setDescripcionFamilia(new String(this.descripcionFamilia));
        }
		return familia;
	}

    public String getFamilia() {
        return this.familia;
    }

    public void setFamilia(String familia) {
        this.familia = familia;
    }

    public String getDescripcionFamilia() {
        return this.descripcionFamilia;
    }

    public void setDescripcionFamilia(String descripcionFamilia) {
        this.descripcionFamilia = descripcionFamilia;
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
