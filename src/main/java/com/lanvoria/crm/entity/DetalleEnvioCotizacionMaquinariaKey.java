/*
 * Pairs a CotizacionMaquinaria with a fecha. The setters store the given references without
 * copying, so later changes to either object are visible here.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;
import java.util.Date;

public class DetalleEnvioCotizacionMaquinariaKey implements Serializable{

	private static final long serialVersionUID = -3296498489261241512L;

	private CotizacionMaquinaria cotizacionMaquinaria;
	private Date fecha;
	
	public CotizacionMaquinaria getCotizacionMaquinaria() {
		return cotizacionMaquinaria;
	}
	public void setCotizacionMaquinaria(CotizacionMaquinaria cotizacionMaquinaria) {
		this.cotizacionMaquinaria = cotizacionMaquinaria;
	}
	public Date getFecha() {
		return fecha;
	}
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}
	
	
}
