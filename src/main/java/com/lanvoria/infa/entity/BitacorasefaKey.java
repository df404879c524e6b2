/*
 * Holds a folioControl and tipoFolio pair, the same two values guardar sends as its first two
 * procedure parameters.
 */
package com.lanvoria.infa.entity;

import java.io.Serializable;

public class BitacorasefaKey implements Serializable {

	private static final long serialVersionUID = 8453689000324712026L;
	private String folioControl;
	private String tipoFolio;
	
	public String getFolioControl() {
		return folioControl;
	}
	
	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}
	
	public String getTipoFolio() {
		return tipoFolio;
	}
	
	public void setTipoFolio(String tipoFolio) {
		this.tipoFolio = tipoFolio;
	}	

}
