package com.lanvoria.finanzas.dao.jdbc;

import com.lanvoria.persistencia.GenericDaoJdbc;

import java.io.Serializable;

/**
 * Shared base for the finanzas JDBC DAOs. Connection and parameter helpers used by subclasses come
 * from GenericDaoJdbc.
 */
public abstract class GenericFinanzasDaoJdbc<T, ID extends Serializable> extends GenericDaoJdbc<T, ID> {

}
