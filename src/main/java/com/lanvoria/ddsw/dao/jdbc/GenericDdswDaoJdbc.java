/*
 * Abstract JDBC base for this module's DAOs, adding nothing to GenericDaoJdbc.
 */
package com.lanvoria.ddsw.dao.jdbc;

import com.lanvoria.persistencia.GenericDaoJdbc;

import java.io.Serializable;

public abstract class GenericDdswDaoJdbc<T, ID extends Serializable> extends GenericDaoJdbc<T, ID> {

}
