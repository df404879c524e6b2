/*
 * Base DAO contract for this module, adding nothing to GenericDao.
 */
package com.lanvoria.ddsw.dao;

import com.lanvoria.persistencia.GenericDao;

import java.io.Serializable;

public interface GenericDdswDao<T, ID extends Serializable> extends GenericDao<T, ID> {

}
