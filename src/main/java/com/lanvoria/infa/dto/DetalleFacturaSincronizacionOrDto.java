/*
 * Serializable carrier of three values: an invoice folioControl, its document date and a folioOr
 * string, with plain accessors and no validation, so any field may be null until set.
 */
package com.lanvoria.infa.dto;

import java.io.Serializable;
import java.util.Date;

public class DetalleFacturaSincronizacionOrDto implements Serializable {

	private static final long serialVersionUID = 6908545467648126539L;

	private String folioControl;
	private Date fechaDocumento;
	private String folioOr;

	public String getFolioControl() {
		return folioControl;
	}

	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}

	public Date getFechaDocumento() {
		return fechaDocumento;
	}

	public void setFechaDocumento(Date fechaDocumento) {
		this.fechaDocumento = fechaDocumento;
	}

	public String getFolioOr() {
		return folioOr;
	}

	public void setFolioOr(String folioOr) {
		this.folioOr = folioOr;
	}

}
