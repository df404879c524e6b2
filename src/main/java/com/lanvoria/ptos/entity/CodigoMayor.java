package com.lanvoria.ptos.entity;

import java.io.Serializable;

/**
 * Contiene información que describe a los códigos mayores del sistema.
 */
public class CodigoMayor implements Serializable {

	/**
	 * Keep this value while the serialized fields stay compatible.
	 */
	private static final long serialVersionUID = 9094013348570104895L;

	/** Código mayor. */
	private String codigoMayor;
	/** Descripción del código mayor. */
	private String descripcionCodigoMayor;

	/**
	 * @return the codigoMayor
	 */
	public String getCodigoMayor() {
		// VentaCodigoProductoDaoJdbc fills only this field, so the description is null on records
		// built there.
		return codigoMayor;
	}

	/**
	 * @param pCodigoMayor
	 *            the codigoMayor to set
	 */
	public void setCodigoMayor(final String pCodigoMayor) {
		this.codigoMayor = pCodigoMayor;
	}

	/**
	 * @return the descripcionCodigoMayor
	 */
	public String getDescripcionCodigoMayor() {
		return descripcionCodigoMayor;
	}

	/**
	 * @param pDescripcionCodigoMayor
	 *            the descripcionCodigoMayor to set
	 */
	public void setDescripcionCodigoMayor(final String pDescripcionCodigoMayor) {
		this.descripcionCodigoMayor = pDescripcionCodigoMayor;
	}

}
