/*
 * Persistence for CompartimientoComponente under a composite key; the extra lookup returns one
 * record, not a list, for a given CodigoComponente.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.CompartimientoComponente;
import com.lanvoria.servicio.entity.CompartimientoComponenteKey;

public interface CompartimientoComponenteDao extends GenericServicioDao<CompartimientoComponente, CompartimientoComponenteKey> {
    CompartimientoComponente obtenerCompartimientoPorCodigo(CodigoComponente codigoComponente) throws Exception;
}
