/*
 * Compartimiento persistence keyed by Integer, with only the inherited generic operations.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.Compartimiento;

public interface CompartimientoDao extends GenericServicioDao<Compartimiento, Integer> {

}
