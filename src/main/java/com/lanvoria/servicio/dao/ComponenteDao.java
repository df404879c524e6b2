/*
 * Componente persistence keyed by String, adding a list of active components, a search by serial,
 * and an hour-meter update taking a serial and an hour count.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.Componente;

import java.util.List;

public interface ComponenteDao extends GenericServicioDao<Componente, String> {
    List<Componente> obtenerComponenteActivos() throws Exception;
    List<Componente> obtenerComponentesPorSerieComponente(String identificador) throws Exception;
    void actualizarHorometroComponente(String serie, Integer horas) throws Exception;
}
