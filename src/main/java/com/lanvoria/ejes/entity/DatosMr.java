/*
 * Holds one name-and-address record as plain serializable state: a composite key, a free-text
 * name, street, town, city and state abbreviation, plus a TipoDireccion reference. Nothing is
 * validated or derived, and every field is read and written as given.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Datos MR de un cliente raiz. La llave nunca es nula en una instancia nueva.
 */
public class DatosMr implements Serializable {

	private static final long serialVersionUID = 358451016394551648L;

	/**
	 * Created with the instance and given no setter, so callers fill the key in place through
	 * getDatosMrKey().
	 */
	private DatosMrKey datosMrKey = new DatosMrKey();
	private String nombre;
	private String direccion;
	private String poblacion;
	private String nombreCiudad;
	private String abreviaturaEstado;
	/**
	 * Held as a whole object reference, and null means no type has been assigned.
	 */
	private TipoDireccion tipoDireccion;

	public DatosMrKey getDatosMrKey() {
		return datosMrKey;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getPoblacion() {
		return poblacion;
	}

	public void setPoblacion(String poblacion) {
		this.poblacion = poblacion;
	}

	public String getNombreCiudad() {
		return nombreCiudad;
	}

	public void setNombreCiudad(String nombreCiudad) {
		this.nombreCiudad = nombreCiudad;
	}

	public String getAbreviaturaEstado() {
		return abreviaturaEstado;
	}

	public void setAbreviaturaEstado(String abreviaturaEstado) {
		this.abreviaturaEstado = abreviaturaEstado;
	}

	public TipoDireccion getTipoDireccion() {
		return tipoDireccion;
	}

	public void setTipoDireccion(TipoDireccion tipoDireccion) {
		this.tipoDireccion = tipoDireccion;
	}
}
