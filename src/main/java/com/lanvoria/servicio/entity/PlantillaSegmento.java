/*
 * Wraps a PlantillaSegmentoKey, which pairs a Plantilla with a Segmento, as a serializable object.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;

public class PlantillaSegmento implements  Serializable {
	
	private static final long serialVersionUID = 5059134407000037062L;
	
	/**
	 * Created eagerly, so the getter returns a key ready to fill unless null has been set.
	 */
	private PlantillaSegmentoKey plantillaSegmentoKey = new PlantillaSegmentoKey();
	
	
	public PlantillaSegmentoKey getPlantillaSegmentoKey() {
		return plantillaSegmentoKey;
	}
	
	public void setPlantillaSegmentoKey(PlantillaSegmentoKey plantillaSegmentoKey) {
		this.plantillaSegmentoKey = plantillaSegmentoKey;
	}
}
