/*
 * Holds one notice recipient as a mutable serializable bean: a user name, an e-mail, a position
 * and the Taller it is tied to, each stored and returned as given without checks.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

/**
 * A user who receives repair scheduling notices for a taller, with their e-mail and position.
 */
public class ReceptorProgramacionReparacion implements Serializable {
	private static final long serialVersionUID = 7354120898361172946L;
	private String usuario;
	private String correoElectronico;
	private Taller taller;
	private String puesto;

	/**
	 * Explicit no-argument constructor; every field starts null until its setter runs.
	 */
	public ReceptorProgramacionReparacion() {
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getCorreoElectronico() {
		return correoElectronico;
	}

	public void setCorreoElectronico(String correoElectronico) {
		this.correoElectronico = correoElectronico;
	}

	public Taller getTaller() {
		return taller;
	}

	public void setTaller(Taller taller) {
		this.taller = taller;
	}

	public String getPuesto() {
		return puesto;
	}

	public void setPuesto(String puesto) {
		this.puesto = puesto;
	}
}
