/*
 * Carries a customer address in two forms at once. One form is references to catalog objects for
 * country, state, municipality, locality and neighborhood. The other is free-text lines such as
 * calle, direccion, direc1, direc2 and cdEdoCp. The class only stores values: it never builds the
 * text lines from the catalog references or checks that the two agree, so callers keep both forms
 * consistent. The creadoPor and modificadoPor names are plain strings.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Direccion de un cliente. La llave nunca es nula en una instancia nueva.
 */
public class Direccion implements Serializable {

	private static final long serialVersionUID = 2538430326883606584L;

	/**
	 * Created with the instance and given no setter, so the key is filled in place through
	 * getDireccionKey() and cannot be replaced from outside.
	 */
	private DireccionKey direccionKey = new DireccionKey();
	private TipoDireccion tipoDireccion;
	private String calle;
	private String noExterior;
	private String noInterior;
	/**
	 * Each catalog reference is set on its own. Setting estado does not update pais, municipio or
	 * the others, and any of them may stay null.
	 */
	private Pais pais;
	private Estado estado;
	private Municipio municipio;
	private Localidad localidad;
	private Colonia colonia;
	/**
	 * Kept as a String, so leading zeros in the postal code survive.
	 */
	private String codigoPostal;
	private String poblacion;
	private String referencia;
	private String telefono;
	private String direccion;
	private String sucursalCliente;
	/**
	 * These free-text lines are stored apart from the catalog references and are not recomputed
	 * when those change.
	 */
	private String direc1;
	private String direc2;
	private String cdEdoCp;
	/**
	 * A String flag rather than a boolean, and the class does not restrict which values it takes.
	 */
	private String activo;
	private String creadoPor;
	private String modificadoPor;

	public DireccionKey getDireccionKey() {
		return direccionKey;
	}

	public TipoDireccion getTipoDireccion() {
		return tipoDireccion;
	}

	public void setTipoDireccion(TipoDireccion tipoDireccion) {
		this.tipoDireccion = tipoDireccion;
	}

	public String getCalle() {
		return calle;
	}

	public void setCalle(String calle) {
		this.calle = calle;
	}

	public String getNoExterior() {
		return noExterior;
	}

	public void setNoExterior(String noExterior) {
		this.noExterior = noExterior;
	}

	public String getNoInterior() {
		return noInterior;
	}

	public void setNoInterior(String noInterior) {
		this.noInterior = noInterior;
	}

	public Pais getPais() {
		return pais;
	}

	public void setPais(Pais pais) {
		this.pais = pais;
	}

	public Estado getEstado() {
		return estado;
	}

	public void setEstado(Estado estado) {
		this.estado = estado;
	}

	public Municipio getMunicipio() {
		return municipio;
	}

	public void setMunicipio(Municipio municipio) {
		this.municipio = municipio;
	}

	public Localidad getLocalidad() {
		return localidad;
	}

	public void setLocalidad(Localidad localidad) {
		this.localidad = localidad;
	}

	public Colonia getColonia() {
		return colonia;
	}

	public void setColonia(Colonia colonia) {
		this.colonia = colonia;
	}

	public String getCodigoPostal() {
		return codigoPostal;
	}

	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	public String getPoblacion() {
		return poblacion;
	}

	public void setPoblacion(String poblacion) {
		this.poblacion = poblacion;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public String getTelefono() {
		return telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getSucursalCliente() {
		return sucursalCliente;
	}

	public void setSucursalCliente(String sucursalCliente) {
		this.sucursalCliente = sucursalCliente;
	}

	public void setDirec1(String direc1) {
		this.direc1 = direc1;
	}

	public void setDirec2(String direc2) {
		this.direc2 = direc2;
	}

	public void setCdEdoCp(String cdEdoCp) {
		this.cdEdoCp = cdEdoCp;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public String getDirec1() {
		return direc1;
	}

	public String getDirec2() {
		return direc2;
	}

	public String getCdEdoCp() {
		return cdEdoCp;
	}

	public String getActivo() {
		return activo;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
}
