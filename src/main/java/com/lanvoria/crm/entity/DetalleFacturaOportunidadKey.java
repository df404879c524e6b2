package com.lanvoria.crm.entity;

import java.io.Serializable;

/**
 * Both parts start as fresh empty objects, so getters return non-null until a setter is handed
 * null.
 */
public class DetalleFacturaOportunidadKey implements Serializable {

	private static final long serialVersionUID = 6073651551174358898L;
	
	private Oportunidad oportunidad = new Oportunidad();
	private Factura factura = new Factura();
	
	/**
	 * @return the oportunidad
	 */
	public Oportunidad getOportunidad() {
		return oportunidad;
	}
	
	/**
	 * @param oportunidad the oportunidad to set
	 */
	public void setOportunidad(Oportunidad oportunidad) {
		this.oportunidad = oportunidad;
	}
	
	/**
	 * @return the factura
	 */
	public Factura getFactura() {
		return factura;
	}
	
	/**
	 * @param factura the factura to set
	 */
	public void setFactura(Factura factura) {
		this.factura = factura;
	}
	
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
