package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.CodProdServSATSistemaAccion;

import java.util.List;

/**
 * SAT product and service codes keyed by String; the lookup needs both the sistema code and the
 * accion code.
 */
public interface CodProdServSATSistemaAccionDao extends GenericEjesDao<CodProdServSATSistemaAccion, String> {
	/**
	 * Obtiene códigos de producto de servicio SAT por sistema acción
	 * 
	 * @param sistema Código del sistema
	 * @param accion Código de la acción
	 * @return Lista de códigos de pruducto de servicio SAT por sistema acción
	 * @throws Exception Excepción de base de datos
	 */
	public List<CodProdServSATSistemaAccion> obtenerCodProdServPorSisemaAccion(String sistema, String accion) throws Exception;
}
