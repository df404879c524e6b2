/*
 * Persistence contract for repair-order authorisations under a composite
 * AutorizacionOrdenReparacionKey, adding a save that returns a consecutive and two lookups.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.AutorizacionOrdenReparacion;
import com.lanvoria.servicio.entity.AutorizacionOrdenReparacionKey;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.util.List;

public interface AutorizacionOrdenReparacionDao extends GenericServicioDao<AutorizacionOrdenReparacion, AutorizacionOrdenReparacionKey> {
    Integer guardarObtenerConsecutivo(AutorizacionOrdenReparacion autorizacionOrdenReparacion) throws Exception;
    List<AutorizacionOrdenReparacion> obtenerPorOrdenReparacion(OrdenReparacionKey ordenReparacionKey) throws Exception;
    /**
     * Returns a single record, not a list, and takes the authorisation's own key rather than the
     * order key used by the list lookup above.
     */
    AutorizacionOrdenReparacion obtenerPorOrdenReparacionTipoAutorizacion(AutorizacionOrdenReparacionKey autorizacionOrdenReparacionKey) throws Exception;
}
