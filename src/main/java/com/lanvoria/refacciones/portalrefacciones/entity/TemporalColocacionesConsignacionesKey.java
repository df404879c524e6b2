/*
 * Groups four values, an Almacen, folioConsignacion, a line and a part number, into one object
 * that TemporalColocacionesConsignaciones holds as its key. Every field starts null and changes
 * only through its setter.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;

public class TemporalColocacionesConsignacionesKey implements Serializable {

	/**
	 * identificador de la clase
	 **/
	private static final long serialVersionUID = 8923053500010958434L;
	
	/**
	 * Holds the whole Almacen object from com.lanvoria.ejes.entity rather than just its code.
	 */
	private Almacen almacen;
	private Integer folioConsignacion;
	private String linea;
	private String numeroParte;
	

	public TemporalColocacionesConsignacionesKey(){
		
	}

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	

	public Integer getFolioConsignacion() {
		return folioConsignacion;
	}

	public void setFolioConsignacion(Integer folioConsignacion) {
		this.folioConsignacion = folioConsignacion;
	}

	public String getNumeroParte() {
		return numeroParte;
	}

	public void setNumeroParte(String numeroParte) {
		this.numeroParte = numeroParte;
	}

	public String getLinea() {
		return linea;
	}

	public void setLinea(String linea) {
		this.linea = linea;
	}

	
	
	

}
