package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.DetalleSegmentos;
import com.lanvoria.servicio.entity.DetalleSegmentosKey;

import java.util.List;

/**
 * obtenerDetalleSegmentoPorSecuencia uses a DetalleSegmentos instance as the search probe and
 * returns one row, not a list. eliminarPorOrden removes by the same almacen and order pair that
 * obtenerDetalleSegmentoPorOrden reads. agregarDetallesSegmentosApertura takes the creator and
 * an array of segment ids.
 */
public interface DetalleSegmentosDao extends GenericServicioDao<DetalleSegmentos, DetalleSegmentosKey> {

	/**
	 * Obtiene los detalles segmentos de una orden de reparación
	 * @param almacen
	 * @param ordenReparacion
	 * @return
	 * @throws Exception
	 */
	List<DetalleSegmentos> obtenerDetalleSegmentoPorOrden(Short almacen, Integer ordenReparacion) throws Exception;

	/**
	 * Elimina los detalles segmentos por orden de reparación
	 * @param almacen
	 * @param ordenReparacion
	 * @throws Exception
	 */
	void eliminarPorOrden(Short almacen, Integer ordenReparacion) throws Exception;

	/**
	 * Obtiene un detalle segmento por su número de secuencia, orden de reparación y 
	 * código componente.
	 * @param detalleSegmento
	 * @return
	 * @throws Exception 
	 */
	DetalleSegmentos obtenerDetalleSegmentoPorSecuencia(DetalleSegmentos detalleSegmento) throws Exception;
	
	/**
	 * Agrega los detalles segmentos de la apertura
	 * @param almacen
	 * @param ordenReparacion
	 * @param creadoPor
	 * @param idSegmentos
	 * @throws Exception 
	 */
	void agregarDetallesSegmentosApertura(Short almacen, Integer ordenReparacion, String creadoPor, Integer[] idSegmentos)throws Exception;
	
}
