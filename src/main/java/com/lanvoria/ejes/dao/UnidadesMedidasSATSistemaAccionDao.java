package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.UnidadesMedidasSATSistemaAccion;

import java.util.List;

/**
 * SAT measurement unit codes keyed by String; as with product codes, the lookup needs both the
 * sistema code and the accion code.
 */
public interface UnidadesMedidasSATSistemaAccionDao
        extends GenericEjesDao<UnidadesMedidasSATSistemaAccion, String> {
	/**
	 * Obtiene códigos de unidades de medida SAT por sistema acción
	 * 
	 * @param sistema Código del sistema
	 * @param accion Código de la acción
	 * @return Lista de códigos de unidades de medida SAT por sistema acción
	 * @throws Exception Excepción de base de datos
	 */
	public List<UnidadesMedidasSATSistemaAccion> obtenerUnidadMedidaPorSisemaAccion(String sistema, String accion) throws Exception;
}
