/*
 * Composite key for a workshop note: an Almacen plus an integer id. It turns that pair into an
 * "NT-" folio and can parse such a folio back. Every formatting path uses one static six-digit
 * DecimalFormat under a lock. Getters return an empty string when parts are missing. The parsing
 * setter replaces the almacen with a new object that has only its id set.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.text.DecimalFormat;

public class NotaTallerKey implements Serializable 
{

	private static final long serialVersionUID = 4244004177294799624L;
	
	private static final DecimalFormat formatoIdOrdenReparacion = new DecimalFormat("000000");

	private Almacen almacen;

    private Integer idNotaTaller;

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	public Integer getIdNotaTaller() {
		return idNotaTaller;
	}

	public void setIdNotaTaller(Integer idNotaTaller) {
		this.idNotaTaller = idNotaTaller;
	}
	
	/**
	 * Obtener el folio de la nota de taller
	 */
	public String getFolioNT(){
		
		String folioOR = "";
		
		// Same rule as the credit-note folio. For example, idNotaTaller 42 gives "NT-" + formatted
		// almacen + "-000042", and a missing piece gives "".
		if(almacen != null && almacen.getAlmacen() != null && idNotaTaller != null){
		
			String idAlmacenFormateado = almacen.getAlmacenFormateado();
			String idOrdenReparacionFormateado;
			synchronized (formatoIdOrdenReparacion) {
				idOrdenReparacionFormateado = formatoIdOrdenReparacion.format(idNotaTaller);
			}
			
			folioOR = "NT-" + idAlmacenFormateado + "-" + idOrdenReparacionFormateado;
		}
		
		return folioOR;
	}
	
	public String getIdNotaTallerFormateado(){
		
		String idNotaTallerFormateado = "";
		
		if(idNotaTaller != null)
			synchronized (formatoIdOrdenReparacion) {
				idNotaTallerFormateado = formatoIdOrdenReparacion.format(idNotaTaller);
			}
			
		return idNotaTallerFormateado;
	}
	
	/**
	 * Produces the same string as getFolioNT, this time concatenated inside the lock. Paired with
	 * the setter below, it lets the key be read and written as one folio string.
	 */
	public String getNotaTallerFormateado(){
		
		String notaTallerFormateado = "";
		
		if(almacen != null && almacen.getAlmacen() != null && idNotaTaller != null)
			synchronized (formatoIdOrdenReparacion) {
				notaTallerFormateado = "NT-"+almacen.getAlmacenFormateado()+"-"+formatoIdOrdenReparacion.format(idNotaTaller);
			}
			
		return notaTallerFormateado;
	}
	
	/**
	 * Splits on "-" and reads part 1 as a Short almacen id and part 2 as an Integer note id; part
	 * 0 is never checked. "NT-3-000042" yields almacen 3 and id 42. Input with fewer than three
	 * parts, or with non-numeric parts, throws.
	 */
	public void setNotaTallerFormateado(String notaTallerFormateado){

		if(notaTallerFormateado != null && !notaTallerFormateado.trim().equals("")){
			
			String[] partesNotaTaller = notaTallerFormateado.split("-");
			
			// A fresh Almacen with only its id set replaces any almacen already held. Its other
			// fields stay at Almacen's own defaults.
			Almacen almacen = new Almacen();
			
			Short idAlmacen = Short.valueOf(partesNotaTaller[1]);
			almacen.setAlmacen(idAlmacen);
			this.almacen = almacen;
			
			Integer idNotaTaller = Integer.valueOf(partesNotaTaller[2]);
			this.idNotaTaller = idNotaTaller;
			
		}else{
			
			// Blank or null input clears only the id and leaves the current almacen in place. The
			// folio getters then return "".
			this.idNotaTaller = null;
		}
		
	}

}
