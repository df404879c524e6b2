package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.RosettaMarca;

/**
 * Looks up the rosetta entry by part brand name and returns a single RosettaMarca.
 */
public interface RosettaMarcaDao extends GenericEjesDao<RosettaMarca, String> {
	/**
	 * Obtiene la rosetta por marca de la refacción
	 * 
	 * @param marcaRefa nombre de la marca de la refacción
	 * @return RosettaMarca
	 * @throws Exception Excepción de base de datos
	 */
	public RosettaMarca obtenerRosettaMarcaPorMarcaRefa(String marcaRefa) throws Exception;
}
