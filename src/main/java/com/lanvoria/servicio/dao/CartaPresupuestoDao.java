/*
 * Generic DAO over CartaPresupuestoDto keyed by String, adding one report query that returns a
 * single DTO from a parameters DTO.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.dto.CartaPresupuestoDto;
import com.lanvoria.servicio.dto.ParametrosCartaPresupuestoDto;

public interface CartaPresupuestoDao extends GenericServicioDao<CartaPresupuestoDto, String> {
    CartaPresupuestoDto obtenerReporteCartaPresupuesto(ParametrosCartaPresupuestoDto parametrosCartaPresupuestoDto) throws Exception;
}
