/*
 * Declares data access for DetalleCotizacionRefacciones rows keyed by
 * DetalleCotizacionRefaccionesKey, and adds a list lookup by almacen and orden.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.DetalleCotizacionRefacciones;
import com.lanvoria.servicio.entity.DetalleCotizacionRefaccionesKey;

import java.util.List;

public interface DetalleCotizacionRefaccionesDao extends GenericServicioDao<DetalleCotizacionRefacciones, DetalleCotizacionRefaccionesKey> {
	/**
	 * Both arguments are boxed types rather than primitives.
	 */
	List<DetalleCotizacionRefacciones> obtenerDetalleCotizacionPorOrden(Short almacen, Integer orden) throws Exception;
	
}
