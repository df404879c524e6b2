/*
 * CondicionComponente persistence keyed by Integer, with just the inherited generic operations.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.CondicionComponente;

public interface CondicionComponenteDao extends GenericServicioDao<CondicionComponente, Integer> {

}
