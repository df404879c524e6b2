package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.entity.SegmentoListaPartes;
import com.lanvoria.refacciones.entity.SegmentoListaPartesKey;

import java.util.List;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad SegmentoListaPartes.
 */
public interface SegmentoListaPartesDao extends GenericRefaccionesDao<SegmentoListaPartes, SegmentoListaPartesKey>{
	/**
	 * Guarda el segmento especificado en la base de datos, retornando su id.
	 * 
	 * @param segmentoListaPartes Segmento especificado para guardarlo en la bd.
	 * @return {@link Integer} con el id identity generado.
	 * @throws Exception En caso de algun error en las operaciones.
	 */
	Integer guardarObtenerId(SegmentoListaPartes segmentoListaPartes) throws Exception;
	
	/**
	 * Obtiene la lista de segmentos pertenecientes a una lista de partes.
	 * 
	 * @param segmento Id del segmento perteneciente a la lista de partes
	 * @param listaPartes Id de la lista de partes de la cual se obtendran
	 * los segmentos pertencientes.
	 * 
	 * @return {@link List<SegmentoListaPartes>} con los segmentos pertenecientes
	 * a la lista de partes obtenidos.
	 * 
	 * @throws Exception En caso de algun error en las operaciones.
	 */
	List<SegmentoListaPartes> obtenerSegmentosListaPartesPorIdODescripcionPorListaPartes(String segmento, Integer listaPartes) throws Exception;
	
	/**
	 * Obtiene la lista de segmentos a eliminar pertenecientes a una lista de partes.
	 * 
	 * @param segmento Id del segmento perteneciente a la lista de partes
	 * @param listaPartes Id de la lista de partes de la cual se obtendran
	 * los segmentos pertencientes.
	 * 
	 * @return {@link List<SegmentoListaPartes>} con los segmentos pertenecientes
	 * a la lista de partes obtenidos.
	 * 
	 * @throws Exception En caso de algun error en las operaciones.
	 */
	List<SegmentoListaPartes> obtenerSegmentosListaPartesAEliminarPorIdListaPartes(String segmento, Integer listaPartes) throws Exception;
}
