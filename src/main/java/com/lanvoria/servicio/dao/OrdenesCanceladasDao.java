package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.OrdenesCanceladas;

/**
 * Cancelled orders share OrdenReparacionKey as their key. The successor lookup takes that same key
 * type but matches the successor order, and it returns one row.
 */
public interface OrdenesCanceladasDao extends GenericServicioDao<OrdenesCanceladas, OrdenReparacionKey> {
	
	/**
	 * Obtiene la entidad por el número de orden sucesora.
	 * @param ordenSucesora
	 * @return
	 * @throws Exception 
	 */
	OrdenesCanceladas obtenerOrdenCanceladaPorOrdenSucesora(OrdenReparacionKey ordenSucesora) throws Exception;
}
