package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Llave de una factura de compra: folio de la factura y su fecha.
 */
public class FacturaCompraKey implements Serializable {

	private static final long serialVersionUID = 4443547454922477229L;

	private String idFactura;
	private Date fechaFactura;

	public String getIdFactura() {
		return idFactura;
	}

	public void setIdFactura(String idFactura) {
		this.idFactura = idFactura;
	}

	public Date getFechaFactura() {
		return fechaFactura;
	}

	public void setFechaFactura(Date fechaFactura) {
		this.fechaFactura = fechaFactura;
	}
}
