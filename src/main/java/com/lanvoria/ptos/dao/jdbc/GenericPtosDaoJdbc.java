package com.lanvoria.ptos.dao.jdbc;

import com.lanvoria.persistencia.GenericDaoJdbc;

import java.io.Serializable;

/**
 * Base genérica JDBC para los DAO de PTOS.
 *
 * @param <T>  Tipo de la entidad.
 * @param <ID> Tipo del identificador.
 */
public abstract class GenericPtosDaoJdbc<T, ID extends Serializable> extends GenericDaoJdbc<T, ID> {

}
