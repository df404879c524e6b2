/*
 * CausaGarantia persistence keyed by Integer, adding a save that returns the assigned consecutive.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.CausaGarantia;

public interface CausaGarantiaDao extends GenericServicioDao<CausaGarantia, Integer> {
    Integer guardarObtenerConsecutivo(CausaGarantia causaGarantia) throws Exception;
}
