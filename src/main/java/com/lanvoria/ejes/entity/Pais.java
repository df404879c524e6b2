/*
 * Country record holding a country code, name, nationality, abbreviation and two string flags,
 * tieneEstados and activo, all stored as given without checks. The two-argument constructor sets
 * only the code and name and leaves the other fields null, while the six-argument one fills every
 * field. No equals or hashCode is defined, so instances match only by identity.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Informacion Pais
 * */
public class Pais implements Serializable {

	private static final long serialVersionUID = 8509136908414800192L;

	private String pais;
	private String nombrePais;
	/**
	 * Kept as a String like activo, and the class neither parses it nor limits its values.
	 */
	private String tieneEstados;
	private String nacionalidad;
	private String abreviacionPais;
	private String activo;

	/**
	 * Crea un Pais
	 * */
	public Pais() {
	}

	/**
	 * Crea un Pais
	 * */
	public Pais(String pais, String nombrepais) {
		this.pais = pais;
		nombrePais = nombrepais;
	}

	/**
	 * Crea un Pais
	 * */
	public Pais(String pais, String nombrepais, String tieneestados,
			String nacionalidad, String abreviacionpais, String activo) {
		this.pais = pais;
		nombrePais = nombrepais;
		tieneEstados = tieneestados;
		this.nacionalidad = nacionalidad;
		abreviacionPais = abreviacionpais;
		this.activo = activo;
	}

	public String getPais() {
		return pais;
	}

	public void setPais(String pais) {
		this.pais = pais;
	}

	public String getNombrePais() {
		return nombrePais;
	}

	public void setNombrePais(String nombrepais) {
		nombrePais = nombrepais;
	}

	public String getTieneEstados() {
		return tieneEstados;
	}

	public void setTieneEstados(String tieneestados) {
		tieneEstados = tieneestados;
	}

	public String getNacionalidad() {
		return nacionalidad;
	}

	public void setNacionalidad(String nacionalidad) {
		this.nacionalidad = nacionalidad;
	}

	public String getAbreviacionPais() {
		return abreviacionPais;
	}

	public void setAbreviacionPais(String abreviacionpais) {
		abreviacionPais = abreviacionpais;
	}

	public String getActivo() {
		return activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

}
