/*
 * A serializable bean for a PrestamoTecnico record: a Tecnico, a Sucursal, ids for an almacen OR
 * and a reparation order, start and end dates, and who created and last modified it. Besides the
 * accessors, two methods render the start and end dates as text through one formatter that every
 * instance shares. Tecnico also holds a PrestamoTecnico, but neither class's setter touches the
 * other object, so each link must be set separately.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Sucursal;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PrestamoTecnico implements Serializable {
	
	
	private static final long serialVersionUID = 6546207408293148189L;
	
	
	/**
	 * Gives a two-digit day, the month as abbreviated text in the JVM's default format locale, and
	 * a four-digit year, joined by slashes. SimpleDateFormat is not thread-safe, which is why
	 * every use below locks it.
	 */
	private final static SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	
	private Integer idPrestamo;
	private Tecnico tecnico;
	private Sucursal sucursalPrestamo;
	private Integer idAlmacenOR;
	private Integer idOrdenReparacion;
	private Date fechaFinPrestamo;
	private String creadoPor;
	private Date fechaInicioPrestamo;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	
	
	public Integer getIdPrestamo() {
		return idPrestamo;
	}
	
	public void setIdPrestamo(Integer idPrestamo) {
		this.idPrestamo = idPrestamo;
	}
	
	public Tecnico getTecnico() {
		return tecnico;
	}
	
	public void setTecnico(Tecnico tecnico) {
		this.tecnico = tecnico;
	}
	
	public Sucursal getSucursalPrestamo() {
		return sucursalPrestamo;
	}
	
	public void setSucursalPrestamo(Sucursal sucursalPrestamo) {
		this.sucursalPrestamo = sucursalPrestamo;
	}
	
	public Integer getIdOrdenReparacion() {
		return idOrdenReparacion;
	}
	
	public void setIdOrdenReparacion(Integer idOrdenReparacion) {
		this.idOrdenReparacion = idOrdenReparacion;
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

	public Integer getIdAlmacenOR() {
		return idAlmacenOR;
	}

	public void setIdAlmacenOR(Integer idAlmacenOR) {
		this.idAlmacenOR = idAlmacenOR;
	}
	
	public Date getFechaFinPrestamo() {
		return fechaFinPrestamo;
	}

	public void setFechaFinPrestamo(Date fechaFinPrestamo) {
		this.fechaFinPrestamo = fechaFinPrestamo;
	}

	public Date getFechaInicioPrestamo() {
		return fechaInicioPrestamo;
	}

	public void setFechaInicioPrestamo(Date fechaInicioPrestamo) {
		this.fechaInicioPrestamo = fechaInicioPrestamo;
	}
	
	/**
	 * Returns "" rather than null when no end date is set. Otherwise it formats the date under the
	 * shared lock.
	 */
	public String getFechaFinPrestamoFormateada(){
		String fecha = "";
		if(fechaFinPrestamo != null){
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaFinPrestamo);
			}
		}
		return fecha;
	}
	
	/**
	 * Follows the same rule for the start date: an empty string for null, the formatted date
	 * otherwise.
	 */
	public String getFechaInicioPrestamoFormateada(){
		String fecha = "";
		if(fechaInicioPrestamo != null){
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaInicioPrestamo);
			}
		}
		return fecha;
	}

}
