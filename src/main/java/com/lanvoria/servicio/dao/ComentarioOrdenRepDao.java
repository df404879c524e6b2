/*
 * Persistence for ComentarioOrdenRep under a composite ComentarioOrdenRepKey; besides the generic
 * operations it lists the comments for a given OrdenReparacion entity.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.ComentarioOrdenRep;
import com.lanvoria.servicio.entity.ComentarioOrdenRepKey;
import com.lanvoria.servicio.entity.OrdenReparacion;

import java.util.List;

public interface ComentarioOrdenRepDao extends GenericServicioDao<ComentarioOrdenRep, ComentarioOrdenRepKey> {
    List<ComentarioOrdenRep> obtenerComentarioPorOrdenReparacion(OrdenReparacion ordenReparacion) throws Exception;
}
