package com.lanvoria.crm.entity;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

/**
 * Row that links an opportunity to one invoice through a composite key; the key starts as an empty
 * instance, never null, unless a setter passes null.
 */
public class DetalleFacturaOportunidad implements Serializable {

	private static final long serialVersionUID = -8198690141929562592L;

	private DetalleFacturaOportunidadKey detalleFacturaOportunidadKey = new DetalleFacturaOportunidadKey();

	private String registroFactura;

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the detalleFacturaOportunidadKey
	 */
	public DetalleFacturaOportunidadKey getDetalleFacturaOportunidadKey() {
		return detalleFacturaOportunidadKey;
	}

	/**
	 * @param detalleFacturaOportunidadKey the detalleFacturaOportunidadKey to set
	 */
	public void setDetalleFacturaOportunidadKey(DetalleFacturaOportunidadKey detalleFacturaOportunidadKey) {
		this.detalleFacturaOportunidadKey = detalleFacturaOportunidadKey;
	}

	/**
	 * Rebuilt on every call, so any value given to setRegistroFactura is replaced here. The key's
	 * factura must have fechaDocumento and total set, or formatting throws. Four &nbsp; entities
	 * separate the parts for HTML display.
	 */
	public String getRegistroFactura() {
		// Numeric month here, unlike the dd/MMM/yyyy format Factura uses for its own dates.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		registroFactura = detalleFacturaOportunidadKey.getFactura().getFolioControl() + "&nbsp;&nbsp;&nbsp;&nbsp;" + dateFormat.format(detalleFacturaOportunidadKey.getFactura().getFechaDocumento()) + "&nbsp;&nbsp;&nbsp;&nbsp;" + NumberFormat.getCurrencyInstance().format(detalleFacturaOportunidadKey.getFactura().getTotal()) + " " + detalleFacturaOportunidadKey.getFactura().getMoneda();
		return registroFactura;
	}

	public void setRegistroFactura(String registroFactura) {
		this.registroFactura = registroFactura;
	}

}
