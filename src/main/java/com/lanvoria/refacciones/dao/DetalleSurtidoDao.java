package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.entity.DetalleSuministro;
import com.lanvoria.refacciones.entity.DetalleSurtido;
import com.lanvoria.refacciones.entity.DetalleSurtidoKey;

import java.util.List;

/**
 * Contiene metodos que representan operaciones basicas
 * (CRUD) sobre la entidad DetalleSurtido
 */
public interface DetalleSurtidoDao extends GenericRefaccionesDao<DetalleSurtido, DetalleSurtidoKey>{
	/**
	 * Obtiene una lista de objetos de tipo {@link DetalleSurtido} a traves de un objeto 
	 * de tipo {@link DetalleSuministro}.
	 * 
	 * @param partidaSuministro Objeto donde se obtendran sus casos o facturas correspondientes.
	 * 
	 * @return {@link List<DetalleSurtido>} con la lista de objetos obtenidos de la DB.
	 * 
	 * @throws Exception En caso de algun error en la operacion sobre la db.
	 */
	List<DetalleSurtido>  obtenerDetalleSurtidoPorPartidaSuministro(DetalleSuministro partidaSuministro) throws Exception;
}
