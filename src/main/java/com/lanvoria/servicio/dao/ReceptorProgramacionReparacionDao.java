package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.ReceptorProgramacionReparacion;
import com.lanvoria.servicio.entity.Taller;

import java.util.List;

/**
 * Keyed by a String. obtenerReceptoresPorTaller filters on both a Taller entity and a clave
 * String.
 */
public interface ReceptorProgramacionReparacionDao extends GenericServicioDao<ReceptorProgramacionReparacion, String> {

	/**
	 * Obtiene la lista de receptores programacion reparacion por el taller
	 * @param taller
	 * @param clave
	 * @return
	 * @throws Exception
	 */
	List<ReceptorProgramacionReparacion> obtenerReceptoresPorTaller(Taller taller, String clave) throws Exception;

}
