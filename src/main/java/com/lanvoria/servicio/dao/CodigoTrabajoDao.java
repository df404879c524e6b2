/*
 * CodigoTrabajo persistence keyed by Integer, adding a save that returns the consecutive it
 * assigns.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.CodigoTrabajo;

public interface CodigoTrabajoDao extends GenericServicioDao<CodigoTrabajo, Integer> {
    Integer guardarObtenerConsecutivo(CodigoTrabajo codigoTrabajo) throws Exception;
}
