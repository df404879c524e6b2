package com.lanvoria.ptos.entity;

import java.io.Serializable;

/**
 * Contiene información del catálogo de modelos cat general.
 * 
 */
public class ModeloCatGenerico implements Serializable {

	/**
	 * Keep this value while the serialized fields stay compatible.
	 */
	private static final long serialVersionUID = -4006579999664048443L;

	/** Atributo con llave de modelo cat genérico. */
	private ModeloCatGenericoKey modeloCatGenericoKey;
	/** Atributo con descripción del modelo cat. */
	private String descripcionModeloCat;

	/**
	 * Constructor por omisión.
	 */
	public ModeloCatGenerico() {
	}

	/**
	 * Asigna llave primaria con información del modelo cat genérico al
	 * registro.
	 * 
	 * @param pId
	 *            valor de modelo cat genérico key.
	 */
	public ModeloCatGenerico(final ModeloCatGenericoKey pId) {
		// The given key is stored by reference. The key is mutable, so later changes made through
		// its setters show up in this record.
		this.modeloCatGenericoKey = pId;
	}

	/**
	 * Asigna información del modelo cat genérico al registro.
	 * 
	 * @param pId
	 *            Asigna llave primaria con información del modelo cat genérico
	 *            al registro.
	 * @param pDescripcionModeloCat
	 *            Atributo con la descripción del modelo cat.
	 */
	public ModeloCatGenerico(final ModeloCatGenericoKey pId, final String pDescripcionModeloCat) {
		this.modeloCatGenericoKey = pId;
		this.descripcionModeloCat = pDescripcionModeloCat;
	}

	/**
	 * Obtiene información de modelo cat genérico key.
	 * 
	 * @return Objetos con modelo cat genérico key.
	 */
	public ModeloCatGenericoKey getModeloCatGenericoKey() {
		// Returns the stored key itself. A caller that changes it also changes this record's
		// identity, and any hash-based collection holding the key would lose track of it.
		return modeloCatGenericoKey;
	}

	/**
	 * Sustituye valor de modelo cat genérico key.
	 * 
	 * @param modeloCatGenericoKey
	 *            Asigna objeto de modelo cat genérico key.
	 */
	public void setModeloCatGenericoKey(final ModeloCatGenericoKey modeloCatGenericoKey) {
		this.modeloCatGenericoKey = modeloCatGenericoKey;
	}

	/**
	 * Obtiene Descripción del modelo cat.
	 * 
	 * @return Descripción del modelo cat.
	 */
	public String getDescripcionModeloCat() {
		return descripcionModeloCat;
	}

	/**
	 * Sustituye Descripción del modelo cat.
	 * 
	 * @param descripcionModeloCat
	 *            Asigna Descripción del modelo cat.
	 */
	public void setDescripcionModeloCat(final String descripcionModeloCat) {
		this.descripcionModeloCat = descripcionModeloCat;
	}

}
