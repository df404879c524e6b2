package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.entity.BitacoraListaPartes;

import java.util.List;

/**
 * Contiene metodos que representan operaciones basicas
 * (CRUD) sobre la entidad BitacoraListaPartes
 */
public interface BitacoraListaPartesDao extends GenericRefaccionesDao<BitacoraListaPartes, Integer>{
	/**
	 * Obtiene el historial de los cambios de estatus de una lista de  partes.
	 * 
	 * @param idListaPartes Identificador de la lista de partes.
	 * @return {@link List<BitacoraListaPartes>} con el historial de cambios obtenidos.
	 * @throws Exception
	 */
	List<BitacoraListaPartes> obtenerBitacoraListaPartesPorIdListaPartes(Integer idListaPartes) throws Exception;
}
