package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.Pip;
import com.lanvoria.servicio.entity.PipKey;

import java.util.List;

/**
 * Keyed by PipKey. The listing filters on the equipment serie String.
 */
public interface PipDao extends GenericServicioDao<Pip, PipKey> {

	/**
	 * Obtiene los registros de PIP por serie
	 * @param serie
	 * @return
	 * @throws Exception
	 */
	List<Pip> obtenerPipPorSerie(String serie) throws Exception;

}
