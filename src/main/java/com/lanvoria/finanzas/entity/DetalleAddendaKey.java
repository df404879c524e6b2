/*
 * Composite key of a DetalleAddenda: folioControl matches Addenda.folioControl, which
 * DetalleAddendaFacade uses to list all rows of one addenda, and campo names the field.
 */
package com.lanvoria.finanzas.entity;

import java.io.Serializable;

public class DetalleAddendaKey implements Serializable{
	
	private static final long serialVersionUID = 9118415796135720412L;
	
	private String folioControl;
	private String campo;
	
	public String getFolioControl() {
		return folioControl;
	}
	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}
	public String getCampo() {
		return campo;
	}
	public void setCampo(String campo) {
		this.campo = campo;
	}
	
}
