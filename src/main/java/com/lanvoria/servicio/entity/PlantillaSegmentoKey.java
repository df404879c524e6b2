/*
 * Pairs one Plantilla with one Segmento as a serializable key. Equality comes from Object, so two
 * keys holding the same pair are still different keys. Serializing a key also serializes both
 * referenced objects.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class PlantillaSegmentoKey  implements Serializable {
	
	private static final long serialVersionUID = -7450117685019638993L;
	
	private Plantilla plantilla;
	private Segmento segmento;
	
	
	public Plantilla getPlantilla() {
		return plantilla;
	}
	
	public void setPlantilla(Plantilla plantilla) {
		this.plantilla = plantilla;
	}
	
	public Segmento getSegmento() {
		return segmento;
	}
	
	public void setSegmento(Segmento segmento) {
		this.segmento = segmento;
	}
}
