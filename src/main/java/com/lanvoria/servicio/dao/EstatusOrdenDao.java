/*
 * Binds GenericServicioDao to EstatusOrden with String keys and adds no methods.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.EstatusOrden;

public interface EstatusOrdenDao extends GenericServicioDao<EstatusOrden, String> {

}
