package com.lanvoria.ptos.entity;

import java.io.Serializable;

/**
 * Clase que contiene la información de la bitácora de la facturación.
 */
public class BitacoraFacturacionPtos implements Serializable{
	
	/**
	 * Keep this value while the serialized fields stay compatible. Otherwise earlier serialized
	 * instances can no longer be read.
	 */
	private static final long serialVersionUID = 4394535105658994592L;

	/**
	 * Folio control.
	 */
	private String folioControl;
	
	/**
	 * Tipo de folio.
	 */
	private String tipoFolio;

	/**
	 * Obtiene folio control.
	 * @return String folio control.
	 */
	public String getFolioControl() {
		return folioControl;
	}

	/**
	 * Sustituye el valor del folio control.
	 * @param folioControl asigna el valor del folio control.
	 */
	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}

	/**
	 * Obtiene el tipo de folio.
	 * @return String tipo de folio.
	 */
	public String getTipoFolio() {
		return tipoFolio;
	}

	/**
	 * Sustituye el valor del tipo de folio.
	 * @param tipoFolio asigna el tipo de folio.
	 */
	public void setTipoFolio(String tipoFolio) {
		this.tipoFolio = tipoFolio;
	}

}
