/*
 * Holds a record made of a composite key, an address type and four text fields, nombre, direc1,
 * direc2 and cdEdoCp. Constructors and setters store references exactly as given. No equals or
 * hashCode is defined here, so two instances are equal only if they are the same object.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class DatosPmaq implements Serializable {


	private static final long serialVersionUID = -7056312118273798377L;
	
	private DatosPmaqKey datosPmaqKey;
	private TipoDireccion cteTipodir;
     private String nombre;
     private String direc1;
     private String direc2;
     private String cdEdoCp;

    /**
     * Starts with an empty key, so getDatosPmaqKey returns non-null after this constructor. The
     * other two constructors take the given key as is, null included.
     */
    public DatosPmaq() {
    	datosPmaqKey = new DatosPmaqKey();
    }

	public DatosPmaq(DatosPmaqKey id) {
		setDatosPmaqKey(id);
	}

	public DatosPmaq(
		DatosPmaqKey id,
		TipoDireccion cteTipodir,
		String nombre,
		String direc1,
		String direc2,
		String cdEdoCp) {
		
		setDatosPmaqKey(id);
		this.cteTipodir = cteTipodir;
		this.nombre = nombre;
		this.direc1 = direc1;
		this.direc2 = direc2;
		this.cdEdoCp = cdEdoCp;
	}

	public DatosPmaqKey getDatosPmaqKey() {
		return datosPmaqKey;
	}

	public void setDatosPmaqKey(DatosPmaqKey datosPmaqKey) {
		this.datosPmaqKey = datosPmaqKey;
	}
   

	public TipoDireccion getCteTipodir() {
		return cteTipodir;
	}

	public void setCteTipodir(TipoDireccion tipoDireccion) {
		this.cteTipodir = tipoDireccion;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	
	public String getDirec1() {
		return direc1;
	}

	public void setDirec1(String direc1) {
		this.direc1 = direc1;
	}

	public String getDirec2() {
		return direc2;
	}

	public void setDirec2(String direc2) {
		this.direc2 = direc2;
	}

	public String getCdEdoCp() {
		return cdEdoCp;
	}

	public void setCdEdoCp(String cdEdoCp) {
		this.cdEdoCp = cdEdoCp;
	}
}
