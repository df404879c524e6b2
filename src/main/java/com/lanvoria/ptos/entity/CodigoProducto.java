package com.lanvoria.ptos.entity;

import java.io.Serializable;

/**
 * Contiene información que describe a los códigos de producto del sistema.
 */
public class CodigoProducto implements Serializable {

	/**
	 * Keep this value while the serialized fields stay compatible.
	 */
	private static final long serialVersionUID = 5668665363395414437L;

	/** Código de producto. */
	private String codigoProducto;
	/** Código mayor menor. */
	private String codigoMayorMenor;
	/** Descripción del código de producto. */
	private String descripcionCodigoProducto;

	/**
	 * @return the codigoProducto
	 */
	public String getCodigoProducto() {
		// VentaCodigoProductoDaoJdbc sets only codigoProducto, so codigoMayorMenor and the
		// description stay null on the records it builds.
		return codigoProducto;
	}

	/**
	 * @param pCodigoProducto
	 *            the codigoProducto to set
	 */
	public void setCodigoProducto(final String pCodigoProducto) {
		this.codigoProducto = pCodigoProducto;
	}

	/**
	 * @return the codigoMayorMenor
	 */
	public String getCodigoMayorMenor() {
		// codigoMayorMenor is kept apart from CodigoMayor and is not filled from it.
		return codigoMayorMenor;
	}

	/**
	 * @param pCodigoMayorMenor
	 *            the codigoMayorMenor to set
	 */
	public void setCodigoMayorMenor(final String pCodigoMayorMenor) {
		this.codigoMayorMenor = pCodigoMayorMenor;
	}

	/**
	 * @return the descripcionCodigoProducto
	 */
	public String getDescripcionCodigoProducto() {
		return descripcionCodigoProducto;
	}

	/**
	 * @param pDescripcionCodigoProducto
	 *            the descripcionCodigoProducto to set
	 */
	public void setDescripcionCodigoProducto(final String pDescripcionCodigoProducto) {
		this.descripcionCodigoProducto = pDescripcionCodigoProducto;
	}

}
