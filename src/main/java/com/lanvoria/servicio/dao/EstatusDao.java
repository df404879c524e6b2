/*
 * Binds GenericServicioDao to Estatus with Integer keys and adds no methods.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.Estatus;

public interface EstatusDao extends GenericServicioDao<Estatus, Integer> {

}
