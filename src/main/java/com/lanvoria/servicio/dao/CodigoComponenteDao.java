/*
 * CodigoComponente persistence keyed by Integer, adding a list of active codes and a search that
 * takes a single identifier string.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.CodigoComponente;

import java.util.List;

public interface CodigoComponenteDao extends GenericServicioDao<CodigoComponente, Integer> {
    List<CodigoComponente> obtenerCodigoComponenteActivos() throws Exception;
    List<CodigoComponente> obtenerCodigoComponentePorIdODescripcion(String identificador) throws Exception;
}
