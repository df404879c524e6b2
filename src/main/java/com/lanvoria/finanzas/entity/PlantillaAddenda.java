/*
 * Template record keyed by addenda type and Cliente that carries a path to an XSD file.
 * PlantillaAddendaFacade loads one by its PlantillaAddendaKey.
 */
package com.lanvoria.finanzas.entity;

import java.io.Serializable;

public class PlantillaAddenda implements Serializable {

	private static final long serialVersionUID = -1486221677168675131L;

	/**
	 * Initialized so the key can be filled in place through getPlantillaAddendaKey().
	 */
	private PlantillaAddendaKey plantillaAddendaKey = new PlantillaAddendaKey();
	private String rutaXSD;
	
	public PlantillaAddendaKey getPlantillaAddendaKey() {
		return plantillaAddendaKey;
	}
	public void setPlantillaAddendaKey(PlantillaAddendaKey plantillaAddendaKey) {
		this.plantillaAddendaKey = plantillaAddendaKey;
	}
	public String getRutaXSD() {
		return rutaXSD;
	}
	public void setRutaXSD(String rutaXSD) {
		this.rutaXSD = rutaXSD;
	}
	
}
