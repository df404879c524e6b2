package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.ModeloComponente;

import java.util.List;

/**
 * The key is a String model id. obtenerModeloComponentePorIdODescripcion matches one String
 * against either the id or the description. The codigo componente lookup also takes the model
 * search text as a String.
 */
public interface ModeloComponenteDao extends GenericServicioDao<ModeloComponente, String> {
	
	/**
	 * Obtiene lista de modelo componentes con su marca y tipo componente
	 * @return
	 * @throws Exception
	 */
	List<ModeloComponente> obtenerModeloComponenteActivos() throws Exception;
	/**
	 * Obtiene registros de modelo componente dado el id o por su descripción 
	 * @param modelo
	 * @return
	 * @throws Exception 
	 */
	List<ModeloComponente> obtenerModeloComponentePorIdODescripcion(String modelo) throws Exception;
	
	/**
	 * Obtiene lista de modelo componentes por código componente y modelo
	 * @param codigoComponente
	 * @param modeloComponenteBuscar
	 * @return
	 * @throws Exception
	 */
	List<ModeloComponente> obtenerModeloComponentePorCodigoComponente(CodigoComponente codigoComponente, String modeloComponenteBuscar) throws Exception;
}
