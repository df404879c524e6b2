/*
 * Subtaller data access keyed by Integer, adding one save that returns an Integer.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.Subtaller;

public interface SubtallerDao extends GenericServicioDao<Subtaller, Integer>{
	Integer guardarObtenerConsecutivo(Subtaller subtaller) throws Exception;
}
