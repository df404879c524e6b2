/*
 * AvanceSch persistence keyed by Integer, with only the inherited generic operations.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.AvanceSch;

public interface AvanceSchDao extends GenericServicioDao<AvanceSch, Integer> {

}
