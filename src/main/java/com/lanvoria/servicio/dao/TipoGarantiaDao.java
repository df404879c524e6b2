/*
 * TipoGarantia data access keyed by Integer, adding one save that returns an Integer.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.TipoGarantia;

public interface TipoGarantiaDao extends GenericServicioDao<TipoGarantia,Integer>{
	public Integer guardarObtenerConsecutivo(TipoGarantia tipoGarantia) throws Exception;
}
