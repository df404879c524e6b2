/*
 * Holds query parameters: a warehouse id, a supplier, a stock key and a date range. The warehouse
 * id can be set and read either as an Integer or as text, and the text form pads the id to two
 * digits.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class ParametrosComprasAlmacenProveedor implements Serializable {
	
	private static final long serialVersionUID = -650305091805753094L;	
	private static final DecimalFormat formatoAlmacen = new DecimalFormat("00");
	
	private Integer idAlmacen;
	private String proveedor;
	private String claveEmergenciaStock;
	private Date fechaInicio;
	private Date fechaFin;
	
	public Integer getIdAlmacen() {
		return idAlmacen;
	}
	public void setIdAlmacen(Integer idAlmacen) {
		this.idAlmacen = idAlmacen;
	}	
	public String getProveedor() {
		return proveedor;
	}
	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}
	public String getClaveEmergenciaStock() {
		return claveEmergenciaStock;
	}
	public void setClaveEmergenciaStock(String claveEmergenciaStock) {
		this.claveEmergenciaStock = claveEmergenciaStock;
	}
	public Date getFechaInicio() {
		return fechaInicio;
	}
	public void setFechaInicio(Date fechaInicio) {
		this.fechaInicio = fechaInicio;
	}
	public Date getFechaFin() {
		return fechaFin;
	}
	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}
	/**
	 * Null or blank text clears the id. Any other text must parse as a whole number, so "07"
	 * stores 7, while " 7" or "A1" throw NumberFormatException, because the trim applies only to
	 * the blank check.
	 */
	public void setIdAlmacenFormateado(String almacen){
		if(almacen == null || almacen.trim().equals("")){
			this.idAlmacen = null;			
		} else {
			Integer codigoAlmacen = Integer.valueOf(almacen);
			this.idAlmacen = codigoAlmacen;
		}		
	}
	/**
	 * Formats under a lock shared by all instances: 7 gives "07" and 123 stays "123". A null id
	 * gives an empty string.
	 */
	public String getIdAlmacenFormateado(){
		String almacenFormateado = "";
		if(this.idAlmacen != null){
			synchronized (formatoAlmacen) {
				almacenFormateado = formatoAlmacen.format(this.idAlmacen);
			}
		}
		return almacenFormateado;
	}
}
