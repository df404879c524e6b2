package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.Miscelaneo;

/**
 * guardarObtenerConsecutivo returns the new Integer key of the saved Miscelaneo.
 */
public interface MiscelaneoDao extends GenericServicioDao<Miscelaneo, Integer> {
	/**
	 * Obtiene un id para el registro nuevo
	 * @param miscelaneo
	 * @return
	 * @throws Exception
	 */
	Integer guardarObtenerConsecutivo(Miscelaneo miscelaneo) throws Exception;
}
