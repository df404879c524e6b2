package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.persistencia.GenericDaoJdbc;

import java.io.Serializable;

/**
 * Genéricos para las implementaciones de DAO de JDBC de los EJES.
 *
 * @param <T> El tipo de entidad base.
 * @param <ID> El tipo de identificador de la entidad.
 */
public abstract class GenericEjesDaoJdbc<T, ID extends Serializable> extends GenericDaoJdbc<T, ID> {

}
