package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.persistencia.GenericDaoJdbc;

import java.io.Serializable;

/**
 * Suma de implementaciones JDBC para acceso a datos en módulo de servicio
 * 
 * @param <T>
 *            Tipo de dato a mapear de la base de datos
 * @param <ID>
 *            Tipo de dato de la llave primaria de la entidad
 * 
 */
public abstract class GenericServicioDaoJdbc<T, ID extends Serializable> extends GenericDaoJdbc<T, ID> {

}
