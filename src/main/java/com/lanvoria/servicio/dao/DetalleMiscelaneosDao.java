package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.DetalleMiscelaneos;
import com.lanvoria.servicio.entity.DetalleMiscelaneosKey;

import java.util.List;

/**
 * Rows use the composite DetalleMiscelaneosKey. guardarObtenerConsecutivo still returns a plain
 * Integer, not that key. The segment lookup narrows the order lookup by consDetalleSegmento, with
 * almacen, orden and consDetalleSegmento all boxed.
 */
public interface DetalleMiscelaneosDao extends GenericServicioDao<DetalleMiscelaneos, DetalleMiscelaneosKey> {
	/**
	 * Obtiene el Detalle de Miscelaneos correspondiente al detalle segmento
	 * @param almacen
	 * @param orden
	 * @param consDetalleSegmento
	 * @return
	 * @throws Exception 
	 */
	List<DetalleMiscelaneos> obtenerDetalleMiscelaneoPorConsDetalleSegmento(Short almacen, Integer orden, Integer consDetalleSegmento) throws Exception;

	/**
	 * Obtiene la lista de DetalleMiscelaneos por orden de reparación
	 * @param almacen
	 * @param orden
	 * @return
	 * @throws Exception
	 */
	List<DetalleMiscelaneos> obtenerDetalleMiscelaneoPorOrden(Short almacen, Integer orden) throws Exception;
	
	/**
	 * Guarda el nuevo detallemiscelaneos y obtiene su consecutivo
	 * @param detalleMiscelaneos
	 * @return
	 * @throws Exception 
	 */
	Integer guardarObtenerConsecutivo(DetalleMiscelaneos detalleMiscelaneos) throws Exception;
}
