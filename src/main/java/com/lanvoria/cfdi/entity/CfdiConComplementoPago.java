/*
 * Serializable record linking a control folio to a payment-complement date and a second folio. Its
 * one derived getter renders the control folio as dash-separated text.
 */
package com.lanvoria.cfdi.entity;

import java.io.Serializable;
import java.util.Date;

public class CfdiConComplementoPago implements Serializable {
	
	private static final long serialVersionUID = -2873657298363844804L;
	private String folioControl;
	private Date fechaComplementoPago;
	private String folioControlRc;
	
	/**
	 * Splits the folio into two characters, two characters and the whole remainder, so nothing is
	 * dropped: FA01000123 gives FA-01-000123. A null folio yields null, and a folio shorter than
	 * four characters throws StringIndexOutOfBoundsException.
	 */
	public String getFolioControlFormateado() {		
		String folio = getFolioControl();
		String folioFormateado = null;
		if(folio != null){
			String documento =  folio.substring(0, 2);
			String almacen = folio.substring(2, 4);
			String consecutivo = folio.substring(4);		
			folioFormateado =  new StringBuilder(String.valueOf(documento)).append("-").append(almacen).append("-").append(consecutivo).toString();
		}
		return folioFormateado;
	}
	
	public String getFolioControl() {
		return folioControl;
	}
	
	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}
	
	public Date getFechaComplementoPago() {
		return fechaComplementoPago;
	}
	
	public void setFechaComplementoPago(Date fechaComplementoPago) {
		this.fechaComplementoPago = fechaComplementoPago;
	}
	
	public String getFolioControlRc() {
		return folioControlRc;
	}
	
	public void setFolioControlRc(String folioControlRc) {
		this.folioControlRc = folioControlRc;
	}
	
}
