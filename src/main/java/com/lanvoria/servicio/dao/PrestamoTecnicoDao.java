package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.PrestamoTecnico;

import java.util.List;

/**
 * The Integer argument of obtenerPrestamosPorTecnico is named key.
 */
public interface PrestamoTecnicoDao extends GenericServicioDao<PrestamoTecnico, Integer> {

	/**
	 * Obtiene la lista de préstamos por técnico
	 * @param key
	 * @return
	 * @throws Exception
	 */
	List<PrestamoTecnico> obtenerPrestamosPorTecnico(Integer key) throws Exception;

}
