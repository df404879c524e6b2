/*
 * Declares data access for SAT product and unit classifications: recording one classification in
 * the database and looking up a marca by supplier RFC.
 */
package com.lanvoria.cfdi.clasificadorproductos.dao;

import com.lanvoria.cfdi.clasificadorproductos.entity.PartsUnidadesProServSat;

public interface ClasificadorProductosSatDao extends GenericDao<PartsUnidadesProServSat, PartsUnidadesProServSat> {
	void actualizarClasificacionProductosSat(PartsUnidadesProServSat entity) throws Exception;
	String obtenerMarcaPorRfc(String rfc) throws Exception;
}
