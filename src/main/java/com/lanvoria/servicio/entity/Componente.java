/*
 * Holds a component's serial, hour-meter reading, model, code, fuel consumption, change count and
 * audit fields, and converts the three counters to and from display strings. The three formatted
 * getters share one static DecimalFormat that groups digits by three, locking it on each call,
 * while setHorometroComponenteFormateado reverses the format by stripping commas and keeping only
 * non-negative integers. clone builds a new Componente field by field, copying non-null values
 * into new objects, and always leaves a non-null CodigoComponente on the copy.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class Componente implements Serializable, Cloneable{

	private static final long serialVersionUID = 436924804831504044L;
	/**
	 * Default-locale DecimalFormat shared by every instance and mutable, so each format call locks
	 * on it; its grouping separator is the locale's.
	 */
	private static DecimalFormat formatoComas = new DecimalFormat();	
	
	static{ 
		// Runs once at class load, before any getter can use the formatter; groups of three turn
		// 1234567 into "1,234,567" where the locale separator is a comma.
		formatoComas.setGroupingSize(3);
	};
	
	
	private String serieComponente;
	
	/**
	 * Only setHorometroComponenteFormateado limits this value, storing non-negative numbers or
	 * null; setHorometroComponente accepts any Integer.
	 */
	private Integer horometroComponente;
	
	private ModeloComponente modeloComponente;
	
	private Boolean intercambioLanvoria;
	
	private Date fechaHoraCreacion;
	
	private String creadoPor;
	
	private Date fechaHoraModificacion;
	
	private String modificadoPor;
	
	private Date fechaBaja;
	
	private CodigoComponente codigoComponente;
	
	private String origenSerie;
	
	private Date fechaHorometroComponente;
	
	private String descripcionComponente;
	
	private Integer consumoCombustible;
	
	private Integer totalCambios;
	
	public String getSerieComponente() {
		return serieComponente;
	}
	public void setSerieComponente(String serieComponente) {
		this.serieComponente = serieComponente;
	}
	public Integer getHorometroComponente() {
		return horometroComponente;
	}
	public void setHorometroComponente(Integer horometroComponente) {
		this.horometroComponente = horometroComponente;
	}
	public ModeloComponente getModeloComponente() {
		return modeloComponente;
	}
	public void setModeloComponente(ModeloComponente modeloComponente) {
		this.modeloComponente = modeloComponente;
	}
	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}
	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}
	public String getCreadoPor() {
		return creadoPor;
	}
	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}
	public String getModificadoPor() {
		return modificadoPor;
	}
	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
	public Date getFechaBaja() {
		return fechaBaja;
	}
	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}
	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}
	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}
	
	public Boolean getIntercambioLanvoria() {
		return intercambioLanvoria;
	}
	public void setIntercambioLanvoria(Boolean intercambioLanvoria) {
		this.intercambioLanvoria = intercambioLanvoria;
	}
	
	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}
	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
	}
	public String getOrigenSerie() {
		return origenSerie;
	}
	public void setOrigenSerie(String origenSerie) {
		this.origenSerie = origenSerie;
	}
	public Date getFechaHorometroComponente() {
		return fechaHorometroComponente;
	}
	public void setFechaHorometroComponente(Date fechaHorometroComponente) {
		this.fechaHorometroComponente = fechaHorometroComponente;
	}
	public String getDescripcionComponente() {
		return descripcionComponente;
	}
	public void setDescripcionComponente(String descripcionComponente) {
		this.descripcionComponente = descripcionComponente;
	}
	
	/**
	 * Null gives an empty string rather than "null", so an unset reading shows blank; 15000
	 * becomes "15,000" under a comma-separated locale.
	 */
	public String getHorometroComponenteFormateado(){
		String horometroComponenteFormateado = "";
		if ( horometroComponente != null ){
			synchronized (formatoComas) {
				horometroComponenteFormateado = formatoComas.format(horometroComponente);
			}
		}
		
		return horometroComponenteFormateado;
	}
	
	/**
	 * Parses display text back into the reading. Null or blank clears it; otherwise commas are
	 * removed and the rest parsed: "15,000" stores 15000, "0" stores 0, "-5" is negative and
	 * stores null, and "12.5" or "3000000000" throws inside Integer.valueOf and is caught to store
	 * null. Only commas are stripped, so any other separator makes parsing fail.
	 */
	public void setHorometroComponenteFormateado(String horometroComponenteFormateado){
		
		if ( horometroComponenteFormateado == null || horometroComponenteFormateado.trim().equals("") ){
			horometroComponente = null;
		} else {
			horometroComponenteFormateado = horometroComponenteFormateado.replaceAll(",", "");
			try{
				// This local shadows the field, which is why the assignments below go through
				// this.
				Integer horometroComponente = Integer.valueOf(horometroComponenteFormateado);
				if ( horometroComponente >= 0 ){
					this.horometroComponente = horometroComponente;
				} else{
					this.horometroComponente = null;
				}
			} catch ( Exception e ){
				this.horometroComponente = null;
			}
			

		}	
	}
	public Integer getConsumoCombustible() {
		return consumoCombustible;
	}
	public void setConsumoCombustible(Integer consumoCombustible) {
		this.consumoCombustible = consumoCombustible;
	}
	public Integer getTotalCambios() {
		return totalCambios;
	}
	public void setTotalCambios(Integer totalCambios) {
		this.totalCambios = totalCambios;
	}
	
	/**
	 * Same pattern as the hour-meter getter: null gives "", otherwise the shared formatter groups
	 * the digits under its lock.
	 */
	public String getConsumoCombustibleFormateado(){
		String consumoCombustibleFormateado = "";
		if ( consumoCombustible != null ){
			synchronized (formatoComas) {
				consumoCombustibleFormateado = formatoComas.format(consumoCombustible);
			}
		}
		return consumoCombustibleFormateado;
	}
	
	public String getTotalCambiosFormateado(){
		String totalCambiosFormateado = "";
		if ( totalCambios != null ){
			synchronized (formatoComas) {
				totalCambiosFormateado = formatoComas.format(totalCambios);
			}
		}
		return totalCambiosFormateado;
	}
	
	/**
	 * Builds the copy with new Componente() and setters instead of super.clone(), giving each
	 * copied field a fresh object; Dates are rebuilt from getTime(), so changing a date on the
	 * copy leaves the source intact. Fields null in the source stay null in the copy.
	 */
	@Override
	public Componente clone(){
		Componente componente = new Componente();
		
		if ( serieComponente != null ){
			componente.setSerieComponente(new String(serieComponente));
		}		
		if ( horometroComponente != null ){
			componente.setHorometroComponente( new Integer(horometroComponente));
		}
		// The model is copied only when its identifier is non-null, and then only its
		// modeloComponente and descripcionModeloComponente; otherwise the copy's model stays null.
		if ( this.modeloComponente!= null && this.modeloComponente.getModeloComponente() != null ){
			ModeloComponente modeloComponente = new ModeloComponente();
			modeloComponente.setModeloComponente(new String(this.modeloComponente.getModeloComponente()));
			if ( this.modeloComponente.getDescripcionModeloComponente() != null ){
				modeloComponente.setDescripcionModeloComponente(new String(this.modeloComponente.getDescripcionModeloComponente()));
			}
			componente.setModeloComponente(modeloComponente);			
		}
		if ( intercambioLanvoria != null ){
			componente.setIntercambioLanvoria(new Boolean(intercambioLanvoria));
		}
		if ( fechaHoraCreacion != null ){
			componente.setFechaHoraCreacion(new Date(fechaHoraCreacion.getTime()));
		}
		if ( creadoPor != null ){
			componente.setCreadoPor(new String(creadoPor));
		}
		if ( fechaHoraModificacion != null ){
			componente.setFechaHoraModificacion(new Date(fechaHoraModificacion.getTime()));
		}
		if ( modificadoPor != null ){
			componente.setModificadoPor(new String(modificadoPor));
		}
		if ( fechaBaja != null ){
			componente.setFechaBaja(new Date(fechaBaja.getTime()));
		}
		// Code and description must both be non-null to be copied; if either is missing, or the
		// source has no CodigoComponente at all, the copy gets an empty CodigoComponente, never
		// null.
		if ( codigoComponente != null && codigoComponente.getCodigoComponente() != null && codigoComponente.getDescripcionCodigoComponente() != null ){
			CodigoComponente codigoComponente = new CodigoComponente();
			codigoComponente.setCodigoComponente(new Integer(this.codigoComponente.getCodigoComponente()));
			codigoComponente.setDescripcionCodigoComponente(new String(this.codigoComponente.getDescripcionCodigoComponente()));
			componente.setCodigoComponente(codigoComponente);
		} else{
			CodigoComponente codigoComponente = new CodigoComponente();
			componente.setCodigoComponente(codigoComponente);
		}
		if ( origenSerie != null ){
			componente.setOrigenSerie(new String(origenSerie));
		}
		
		if ( fechaHorometroComponente != null ){
			componente.setFechaHorometroComponente(new Date(fechaHorometroComponente.getTime()));
		}
		
		if ( descripcionComponente != null ){
			componente.setDescripcionComponente(new String(descripcionComponente));
		}
		
		if ( consumoCombustible != null ){
			componente.setConsumoCombustible( new Integer(consumoCombustible));
		}
		
		if ( totalCambios != null ){
			componente.setTotalCambios(new Integer(totalCambios));
		}
		
		return componente;
	}
	
}
