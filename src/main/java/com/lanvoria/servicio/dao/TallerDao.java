/*
 * Taller data access keyed by Integer, adding nothing to the generic contract.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.Taller;

public interface TallerDao extends GenericServicioDao<Taller, Integer>{

}
