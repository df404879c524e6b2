/*
 * Composite key for a credit note: an Almacen plus a numeric id. It also builds a display folio
 * from that pair. Both formatting methods share one static six-digit DecimalFormat and lock on it.
 * They return an empty string instead of failing when a needed part is missing.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.text.DecimalFormat;

public class NotaCreditoKey implements Serializable 
{

	private static final long serialVersionUID = -3281143918727839411L;
	
	/**
	 * A single instance is shared by every key. DecimalFormat is not thread-safe, so each use is
	 * wrapped in synchronized on this object.
	 */
	private static final DecimalFormat formatoIdOrdenReparacion = new DecimalFormat("000000");

	private Almacen almacen;

    private Integer idNotaCredito;

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	public Integer getIdNotaCredito() {
		return idNotaCredito;
	}

	public void setIdNotaCredito(Integer idNotaCredito) {
		this.idNotaCredito = idNotaCredito;
	}
	
	/**
	 * Obtener el folio de la nota de crédito
	 */
	public String getFolioNC(){
		
		String folioOR = "";
		
		// The folio is built only when the almacen, its inner id and idNotaCredito are all
		// present. For example, id 42 becomes "000042" and the result is "NC-" + the almacen's
		// formatted id + "-000042". Ids longer than six digits are printed in full, not cut.
		if(almacen != null && almacen.getAlmacen() != null && idNotaCredito != null){
		
			String idAlmacenFormateado = almacen.getAlmacenFormateado();
			String idOrdenReparacionFormateado;
			synchronized (formatoIdOrdenReparacion) {
				idOrdenReparacionFormateado = formatoIdOrdenReparacion.format(idNotaCredito);
			}
			
			folioOR = "NC-" + idAlmacenFormateado + "-" + idOrdenReparacionFormateado;
		}
		
		return folioOR;
	}
	
	public String getIdNotaCreditoFormateado(){
		String idNotaTallerFormateado = "";
		// Gives the padded id alone, without the almacen or prefix, and gives an empty string when
		// the id is null.
		if(idNotaCredito != null){
			synchronized (formatoIdOrdenReparacion) {
				idNotaTallerFormateado = formatoIdOrdenReparacion.format(idNotaCredito);
			}
		}
		return idNotaTallerFormateado;
	}
	
}
