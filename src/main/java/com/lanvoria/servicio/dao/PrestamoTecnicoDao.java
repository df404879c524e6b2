package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.PrestamoTecnico;

import java.util.List;

/**
 * The Integer argument of obtenerPrestamosPorTecnico is the technician's claveNomina.
 */
public interface PrestamoTecnicoDao extends GenericServicioDao<PrestamoTecnico, Integer> {

	/**
	 * Obtiene la lista de préstamos por técnico
	 * @param claveNomina
	 * @return
	 * @throws Exception
	 */
	List<PrestamoTecnico> obtenerPrestamosPorTecnico(Integer claveNomina) throws Exception;

}
