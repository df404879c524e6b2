/*
 * Mutable pair of a pwc code and its descripcion, both null until set and never validated.
 */
package com.lanvoria.ptos.entity;

public class Pwc {
	private String pwc;
	private String descripcion;
	
	public String getPwc() {
		return pwc;
	}
	public void setPwc(String pwc) {
		this.pwc = pwc;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
}
