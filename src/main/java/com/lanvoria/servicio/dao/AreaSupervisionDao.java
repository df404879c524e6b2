/*
 * AreaSupervision persistence keyed by Integer, adding a save that also returns the assigned
 * consecutive number.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.AreaSupervision;

public interface AreaSupervisionDao extends GenericServicioDao<AreaSupervision, Integer> {
    Integer guardarObtenerConsecutivo(AreaSupervision areaSupervision) throws Exception;
}
