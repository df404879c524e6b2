package com.lanvoria.ptos.entity;

import java.io.Serializable;

/**
 * Contiene información que describe a los códigos de aplicación del sistema.
 */
public class CodigoAplicacion implements Serializable {

	/**
	 * Keep this value while the serialized fields stay compatible.
	 */
	private static final long serialVersionUID = -2786415907420139465L;

	/** Código de aplicación. */
	private String codigoAplicacion;
	/** Descripción del código de aplicación. */
	private String descripcion;

	/**
	 * @return the codigoAplicacion
	 */
	public String getCodigoAplicacion() {
		return codigoAplicacion;
	}

	/**
	 * @param pCodigoAplicacion
	 *            the codigoAplicacion to set
	 */
	public void setCodigoAplicacion(final String pCodigoAplicacion) {
		this.codigoAplicacion = pCodigoAplicacion;
	}

	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * @param pDescripcion
	 *            the descripcion to set
	 */
	public void setDescripcion(final String pDescripcion) {
		this.descripcion = pDescripcion;
	}

}
