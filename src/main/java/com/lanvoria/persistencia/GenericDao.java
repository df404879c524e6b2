/*
 * Contract for persisting entity type T by key ID: save, delete, update, fetch all, fetch by id or
 * active only, and deactivate, plus an attached transaction.
 */
package com.lanvoria.persistencia;

import com.lanvoria.administradortransacciones.dao.Transaccion;

import java.io.Serializable;
import java.util.List;

public interface GenericDao<T, ID extends Serializable> {
	
	void guardar(T entidad) throws Exception;
	
	void eliminar(T entidad) throws Exception;
	
	void modificar(T entidad) throws Exception;
	
	List<T> obtenerTodos() throws Exception;
	
	T obtenerPorId(ID id) throws Exception;
	
	List<T> obtenerRegistrosActivos() throws Exception;
	
	void darDeBaja(T entidad) throws Exception;
	
	void setTransaccion(Transaccion transaccion);
	
	Transaccion getTransaccion();
}
