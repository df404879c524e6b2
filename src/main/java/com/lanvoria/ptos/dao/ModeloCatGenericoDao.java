/*
 * DAO for ModeloCatGenerico keyed by ModeloCatGenericoKey. The save, delete, update and
 * fetch-by-id methods only redeclare GenericDao's methods with the concrete types. The one new
 * method lists models selected by an indicator string.
 */
package com.lanvoria.ptos.dao;

import com.lanvoria.ptos.entity.ModeloCatGenerico;
import com.lanvoria.ptos.entity.ModeloCatGenericoKey;

import java.util.List;

public interface ModeloCatGenericoDao extends GenericPtosDao<ModeloCatGenerico, ModeloCatGenericoKey> {
	void guardar(ModeloCatGenerico entidad) throws Exception;
	
	void eliminar(ModeloCatGenerico entidad) throws Exception;
	
	void modificar(ModeloCatGenerico entidad) throws Exception;
	
	ModeloCatGenerico obtenerPorId(ModeloCatGenericoKey id) throws Exception;
	
	List<ModeloCatGenerico> obtenerPorIndicadorMaquinaMotor(String indicadorMaquinaMotor) throws Exception;
}
