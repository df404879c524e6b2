/*
 * Persistence for ComentarioProgramacionRep under a composite key, adding a list of comments per
 * ProgramacionReparacion and a consecutive query.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.ComentarioProgramacionRep;
import com.lanvoria.servicio.entity.ComentarioProgramacionRepKey;
import com.lanvoria.servicio.entity.ProgramacionReparacion;

import java.util.List;

public interface ComentarioProgramacionRepDao extends GenericServicioDao<ComentarioProgramacionRep, ComentarioProgramacionRepKey> {
    List<ComentarioProgramacionRep> obtenerComentarioPorProgramacionReparacion(ProgramacionReparacion programacionReparacion) throws Exception;
    /**
     * Returns a primitive int rather than Integer, so an implementation cannot signal absence with
     * null.
     */
    int obtenerComentarioConsecutivo(ProgramacionReparacion programacionReparacion) throws Exception;
}
