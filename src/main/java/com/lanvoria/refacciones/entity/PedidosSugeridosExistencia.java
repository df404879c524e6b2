/*
 * Wraps a suggested-order stock key and renders that key's creation date as a
 * day/abbreviated-month/year string.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class PedidosSugeridosExistencia implements Serializable {
	
	private static final long serialVersionUID = -5900621969583893917L;
	/**
	 * Shared by all instances because it is static. SimpleDateFormat holds mutable state, so every
	 * use is synchronized on it.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	

	private PedidoSugeridoExistenciaKey pedidoSugeridosExistenciaKey;
	
	/**
	 * Requires the key to have been set first, because the field has no initializer and a null key
	 * throws NullPointerException. A null creation date yields an empty string.
	 */
	public String getFechaCreacionFormateada() {
		String fecha = "";
		if(pedidoSugeridosExistenciaKey.getFechaCreacion() != null) {
			synchronized (formatoFecha) {
				// The month abbreviation comes from the JVM's default locale at class load, so
				// output text varies between locales.
				fecha = formatoFecha.format(pedidoSugeridosExistenciaKey.getFechaCreacion());
			}
		}
		return fecha;
	}

	public PedidoSugeridoExistenciaKey getPedidoSugeridosExistenciaKey() {
		return pedidoSugeridosExistenciaKey;
	}

	public void setPedidoSugeridosExistenciaKey(PedidoSugeridoExistenciaKey pedidoSugeridosExistenciaKey) {
		this.pedidoSugeridosExistenciaKey = pedidoSugeridosExistenciaKey;
	}
	
}
