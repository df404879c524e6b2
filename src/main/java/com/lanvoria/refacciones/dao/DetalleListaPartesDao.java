package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.dto.DetalleListaPartesDto;
import com.lanvoria.refacciones.entity.DetalleListaPartes;
import com.lanvoria.refacciones.entity.DetalleListaPartesKey;

import java.util.List;

/**
 * Contiene metodos que representan operaciones basicas
 * (CRUD) sobre la entidad DetalleListaPartes
 */
public interface DetalleListaPartesDao extends GenericRefaccionesDao<DetalleListaPartes, DetalleListaPartesKey>{
	/**
	 * Obtiene el detalle de una lista de partes.
	 * 
	 * @param idListaPartes Identificador de la lista de partes
	 * de la cual se obtendran todos sus detalles.
	 * @return {@link List<DetalleListaPartesDto>} con los datos obtenidos.
	 * @throws Exception
	 */
	List<DetalleListaPartesDto> obtenerDetallesListaPartesDtoPorIdListaPartes(Integer idListaPartes) throws Exception;
	
	/**
	 * Obtiene la descripcion de una parte correspondiente a la parte pasada como parametro.
	 * 
	 * @param noParte Numero de parte.
	 * @return {@link String} con la descripcion obtenida.
	 * @throws Exception
	 */
	String obtenerDescripcionParte(String noParte) throws Exception;
	
	/**
	 * Actualiza la numeracion de las partidas de una lista de partes.
	 * 
	 * @param listaPartesKey Identificador de la lista de partes a actualizar todas sus partidas.
	 * @throws Exception
	 */
	void actualizarNumeracionPartidas(DetalleListaPartes listaPartesKey) throws Exception;
}
