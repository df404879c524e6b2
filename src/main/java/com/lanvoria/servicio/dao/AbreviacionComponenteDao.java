/*
 * Persistence contract for AbreviacionComponente keyed by String, adding one lookup that lists the
 * abbreviations for a given CodigoComponente.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.AbreviacionComponente;
import com.lanvoria.servicio.entity.CodigoComponente;

import java.util.List;

public interface AbreviacionComponenteDao extends GenericServicioDao<AbreviacionComponente, String> {
    List<AbreviacionComponente> obtenerAbreviacionesPorCodigoComponente(CodigoComponente codigoComponente) throws Exception;
}
