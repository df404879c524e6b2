/*
 * Binds GenericServicioDao to MapeoDataSourceCace with String keys and adds no methods.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.MapeoDataSourceCace;

public interface MapeoDataSourceCaceDao extends GenericServicioDao<MapeoDataSourceCace, String> {
}
