package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Llave de una partida de factura de compra: folio, fecha de la factura y partida.
 */
public class DetalleFacturaCompraKey implements Serializable {

	private static final long serialVersionUID = -2301544562450866713L;

	private String idFactura;
	private Date fechaFactura;
	private Integer partida;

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

	public Integer getPartida() {
		return partida;
	}

	public void setPartida(Integer partida) {
		this.partida = partida;
	}
}
