package com.lanvoria.ptos.entity;

import java.io.Serializable;

/**
 * Clase con llave primaria compuesta de la entidad modelo cat. genérico.
 */
public class ModeloCatGenericoKey implements Serializable {

	private static final long serialVersionUID = -3918427909139357035L;

	/** Identificador de modelo Cat. Genérico. */
	private String idModeloCatGenerico;
	/** Indicador de máquina y motor. */
	private String indicadorMaquinaMotor;

	/**
	 * Iniciliza <code>ModeloCatGenericoKey</code>.
	 */
	public ModeloCatGenericoKey() {
	}

	/**
	 * Inicializa. <code>ModeloCatGenericoKey</code>.
	 * 
	 * @param pIdmodelocatgenerico
	 *            Id. de modela cat genérico.
	 * @param pIndicadormaquinamotor
	 *            Indicador de máquina y motor.
	 */
	public ModeloCatGenericoKey(final String pIdmodelocatgenerico, final String pIndicadormaquinamotor) {
		super();
		this.idModeloCatGenerico = pIdmodelocatgenerico;
		this.indicadorMaquinaMotor = pIndicadormaquinamotor;
	}

	/**
	 * Obtiene identificador de modelo cat genérico.
	 * 
	 * @return Identificador de modelo cat genérico.
	 */
	public String getIdModeloCatGenerico() {
		return idModeloCatGenerico;
	}

	/**
	 * Sustituye identificador de modelo cat genréico.
	 * 
	 * @param pIdmodelocatgenerico
	 *            Identificador de modelo cat genérico.
	 */
	public void setIdModeloCatGenerico(final String pIdmodelocatgenerico) {
		this.idModeloCatGenerico = pIdmodelocatgenerico;
	}

	/**
	 * Obtiene el identificador del indicador de máquina y motor.
	 * 
	 * @return the indicadorMaquinaMotor Identificador del indicador de máquina
	 *         y motor.
	 */
	public String getIndicadorMaquinaMotor() {
		return indicadorMaquinaMotor;
	}

	/**
	 * Asigna el identificador de indicador de máquina y motor.
	 * 
	 * @param pIndicadormaquinamotor
	 *            Identificador de indicador de máquina y motor.
	 */
	public void setIndicadorMaquinaMotor(final String pIndicadormaquinamotor) {
		this.indicadorMaquinaMotor = pIndicadormaquinamotor;
	}

	/**
	 * Verifica si el objeto es igual al actual.
	 * 
	 * @param other
	 *            Objeto a verificar.
	 * @return Verdadero si es igual; falso en caso contrario.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == (other))
			return true;
		if ((other == null))
			return false;
		// Subclasses are also accepted when both fields match.
		if (!(other instanceof ModeloCatGenericoKey))
			return false;
		ModeloCatGenericoKey castOther = (ModeloCatGenericoKey) other;
		// Each field matches when both values are null or both strings are equal. The reference
		// test first covers the same-instance and both-null cases.
		if (this.getIdModeloCatGenerico() != castOther.getIdModeloCatGenerico()
				&& (this.getIdModeloCatGenerico() == null || castOther.getIdModeloCatGenerico() == null
						|| !this.getIdModeloCatGenerico().equals(castOther.getIdModeloCatGenerico()))) {
			return false;
		}
		if (this.getIndicadorMaquinaMotor() != castOther.getIndicadorMaquinaMotor()
				&& (this.getIndicadorMaquinaMotor() == null || castOther.getIndicadorMaquinaMotor() == null
						|| !this.getIndicadorMaquinaMotor().equals(castOther.getIndicadorMaquinaMotor()))) {
			return false;
		}
		return true;
	}

	/**
	 * Obtiene codigo hash del objeto.
	 * 
	 * @return Codigo hash.
	 */
	@Override
	public int hashCode() {
		// The hash is 37*(37*17 + h1) + h2, with 0 for a null field. With both fields null this is
		// 17*37 = 629, then 629*37 = 23273. Fields that are equal give equal string hashes, so the
		// result agrees with equals.
		int result = 17;
		result = 37 * result + (getIdModeloCatGenerico() == null ? 0 : this.getIdModeloCatGenerico().hashCode());
		result = 37 * result + (getIndicadorMaquinaMotor() == null ? 0 : this.getIndicadorMaquinaMotor().hashCode());
		return result;
	}

}
