/*
 * Composite key pairing a GrupoModelos with a ZonaPrecio, with a helper that renders the group's
 * id as two-digit text.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.DecimalFormat;

public class GrupoModeloZonaPrecioKey implements Serializable {
	private static final long serialVersionUID = -3341010956658683654L;
	private static final DecimalFormat formatoDosDigitos = new DecimalFormat("00");
	private GrupoModelos grupoModelo;
	private ZonaPrecio zonaPrecio;
	
	public GrupoModeloZonaPrecioKey() {}

	public GrupoModelos getGrupoModelo() {
		return grupoModelo;
	}

	public void setGrupoModelo(GrupoModelos grupoModelo) {
		this.grupoModelo = grupoModelo;
	}

	public ZonaPrecio getZonaPrecio() {
		return zonaPrecio;
	}

	public void setZonaPrecio(ZonaPrecio zonaPrecio) {
		this.zonaPrecio = zonaPrecio;
	}
	
	/**
	 * grupoModelo must be set before this is called, because it is dereferenced without a check. A
	 * null id gives "", and id 7 gives "07" through the locked shared DecimalFormat.
	 */
	public String getIdGrupoModeloZonaPrecioFormateado(){
		if(grupoModelo.getIdGrupoModelo() != null){
			String grupoModeloFormateado;
			synchronized (formatoDosDigitos) {
				grupoModeloFormateado = formatoDosDigitos.format(grupoModelo.getIdGrupoModelo());
			}
			return grupoModeloFormateado;
		}else{
			return "";
		}
	}
}
