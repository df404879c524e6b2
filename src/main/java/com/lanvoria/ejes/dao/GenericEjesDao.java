package com.lanvoria.ejes.dao;

import com.lanvoria.persistencia.GenericDao;

import java.io.Serializable;
import java.util.List;

/**
 * Base for all ejes DAOs. obtenerPorEjemplo matches on the example's attributes, except those
 * listed in atributosIgnorados. modificar receives the id separately from the entity.
 */
public interface GenericEjesDao<T, ID extends Serializable> extends GenericDao<T, ID> {
	/**
	 * Obtiene listado de entidades por ejemplo
	 * 
	 * @param ejemplo Ejemplo de entidad a buscar
	 * @param atributosIgnorados Atributos del ejemplo que serán ignorados en la búsqueda
	 * @return List del listado de entidades 
	 * @throws Exception Error en la ejecución del método
	 */
	public List<T> obtenerPorEjemplo(T ejemplo, String[] atributosIgnorados) throws Exception;
	
	/**
	 * Modifica la entidad
	 *  
	 * @param id Valor identificador de la entidad
	 * @param entidad Entidad a modificar
	 * @throws Exception Error en la ejecución del método
	 */
	public void modificar(ID id, T entidad) throws Exception;
}
