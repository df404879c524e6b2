/*
 * TipoAutorizacion data access keyed by Integer, adding one save that returns an Integer.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.TipoAutorizacion;

public interface TipoAutorizacionDao extends GenericServicioDao<TipoAutorizacion, Integer>{
	Integer guardarObtenerConsecutivo(TipoAutorizacion tipoAutorizacion) throws Exception;
}
