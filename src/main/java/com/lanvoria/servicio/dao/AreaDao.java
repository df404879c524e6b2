/*
 * Area persistence keyed by Integer, plus a save that returns its consecutive number.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.Area;

public interface AreaDao extends GenericServicioDao<Area, Integer> {
    Integer guardarObtenerConsecutivo(Area area) throws Exception;
}
