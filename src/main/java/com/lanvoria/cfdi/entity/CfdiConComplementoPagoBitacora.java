/*
 * Serializable holder for one control folio, with a display getter that splits it into
 * dash-separated parts.
 */
package com.lanvoria.cfdi.entity;

import java.io.Serializable;

public class CfdiConComplementoPagoBitacora implements Serializable {
	
	private static final long serialVersionUID = -3830769422649651503L;
	private String folioControl;
	
	/**
	 * Returns null for a null folio; otherwise at least four characters are needed, and FA01X
	 * becomes FA-01-X.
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
}
