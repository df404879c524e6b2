/*
 * Carries one pending-to-invoice row as get/set properties, plus three read-only helpers that
 * prepare text for display. The two date helpers share one static SimpleDateFormat and lock it
 * while formatting; the name helper cuts razonSocial to a fixed width. All three turn a null
 * source into an empty string. Quantity and amount fields are primitives, so an unset one reads as
 * 0 rather than null.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PendienteFacturar implements Serializable {

	/** idntificador de la clase */
	private static final long serialVersionUID = 2313111147939429582L;

	/** formato de fecha dd/mmm/yyyy **/
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	
	
	private String folio;
	private String almacen;
	private String consignacionReparacion;
	private Date fecha;
	private String marca;
	private String descripcionMarca;
	private String cliente;
	private String razonSocial;	
	private String noParte;
	private String descripcionParte;
	/**
	 * This int and the doubles below default to 0, so a value never set cannot be told apart from
	 * a real zero.
	 */
	private int pendienteFacturar;
	private String moneda;
	private double costoUltimaEntrada;
	/**
	 * extensionMxn and extensionUsd are stored as given; nothing here computes them from
	 * costoUltimaEntrada, pendienteFacturar or moneda, so the caller must keep them consistent.
	 */
	private double extensionMxn;
	private double extensionUsd;
	
	private String nombre;
	private String departamento;
	private String descripcionDepartamento;
	private String estatusOrden;
	private Date fechaTerminacion;
	
	
	
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public String getDepartamento() {
		return departamento;
	}
	public void setDepartamento(String departamento) {
		this.departamento = departamento;
	}
	public String getDescripcionDepartamento() {
		return descripcionDepartamento;
	}
	public void setDescripcionDepartamento(String descripcionDepartamento) {
		this.descripcionDepartamento = descripcionDepartamento;
	}
	public String getEstatusOrden() {
		return estatusOrden;
	}
	public void setEstatusOrden(String estatusOrden) {
		this.estatusOrden = estatusOrden;
	}
	public Date getFechaTerminacion() {
		return fechaTerminacion;
	}
	public void setFechaTerminacion(Date fechaTerminacion) {
		this.fechaTerminacion = fechaTerminacion;
	}
	
	/**
	 * Returns fecha as day/month-abbreviation/four-digit-year, or an empty string when fecha is
	 * null.
	 */
	public String getFechaFormateada() {
		
		String fechaFormateada = "";
		
		if(fecha != null) {
			// SimpleDateFormat holds mutable state, so the shared formatter is locked;
			// getFechaTerminacionFormateada takes the same lock, so these calls wait on each other
			// across all instances.
			synchronized (formatoFecha) {
				fechaFormateada = formatoFecha.format(fecha);
			}
		}
		
		return fechaFormateada;		
	}
	
	/**
	 * Same rule as getFechaFormateada, applied to fechaTerminacion.
	 */
	public String getFechaTerminacionFormateada() {
		
		String fechaTerminacionFormateada = "";
		
		if(fechaTerminacion != null) {
			synchronized (formatoFecha) {
				fechaTerminacionFormateada = formatoFecha.format(fechaTerminacion);
			}
		}		
		
		return fechaTerminacionFormateada;		
	}
	
	
	/**
	 * Cuts razonSocial to at most 36 characters for a grid column: a 40-character name returns its
	 * first 36 (indices 0 to 35), a name of 36 or fewer comes back as is, and null gives an empty
	 * string; the stored razonSocial is left unchanged.
	 */
	public String getRazonSocialGrid() {
		
		String razonSocialGrid = "";
		
		if(razonSocial != null){			
			// The strict > sends a name of exactly 36 characters to the else branch, where it is
			// returned whole.
			if(razonSocial.length() > 36) {
				razonSocialGrid = razonSocial.substring(0,36);
			} else {
				razonSocialGrid = razonSocial;
			}
		}		
		
		return razonSocialGrid;
	}
	

	
	public String getFolio() {
		return folio;
	}

	public void setFolio(String folio) {
		this.folio = folio;
	}

	public String getAlmacen() {
		return almacen;
	}

	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}

	public String getConsignacionReparacion() {
		return consignacionReparacion;
	}

	public void setConsignacionReparacion(String consignacionReparacion) {
		this.consignacionReparacion = consignacionReparacion;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getMarca() {
		return marca;
	}

	public void setMarca(String marca) {
		this.marca = marca;
	}

	public String getDescripcionMarca() {
		return descripcionMarca;
	}

	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}

	public String getCliente() {
		return cliente;
	}

	public void setCliente(String cliente) {
		this.cliente = cliente;
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public String getNoParte() {
		return noParte;
	}

	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}

	public String getDescripcionParte() {
		return descripcionParte;
	}

	public void setDescripcionParte(String descripcionParte) {
		this.descripcionParte = descripcionParte;
	}

	public int getPendienteFacturar() {
		return pendienteFacturar;
	}

	public void setPendienteFacturar(int pendienteFacturar) {
		this.pendienteFacturar = pendienteFacturar;
	}

	public String getMoneda() {
		return moneda;
	}

	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}

	public double getCostoUltimaEntrada() {
		return costoUltimaEntrada;
	}

	public void setCostoUltimaEntrada(double costoUltimaEntrada) {
		this.costoUltimaEntrada = costoUltimaEntrada;
	}

	public double getExtensionMxn() {
		return extensionMxn;
	}

	public void setExtensionMxn(double extensionMxn) {
		this.extensionMxn = extensionMxn;
	}

	public double getExtensionUsd() {
		return extensionUsd;
	}

	public void setExtensionUsd(double extensionUsd) {
		this.extensionUsd = extensionUsd;
	}
	
	
	
}
