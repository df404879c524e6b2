package com.lanvoria.cfdi.dao.jdbc;

import com.lanvoria.persistencia.GenericDaoJdbc;

import java.io.Serializable;

/** 
 * Clase genérica que implementará las operaciones de consulta sobre la tabla.
 *
 * @param <T> Clase de la entidad.
 * @param <ID> Tipo de dato de la llave primaria.
 */
public abstract class GenericCfdiDaoJdbc<T, ID extends Serializable> extends GenericDaoJdbc<T, ID> {

}
