/*
 * Two-string composite key for a Pip record, holding serie and pip, with plain accessors and no
 * equals or hashCode of its own.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class PipKey implements Serializable {
	
	private static final long serialVersionUID = 6991566538738802683L;

	private String serie;
    
	private String pip;

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public String getPip() {
		return pip;
	}

	public void setPip(String pip) {
		this.pip = pip;
	}
    
}
