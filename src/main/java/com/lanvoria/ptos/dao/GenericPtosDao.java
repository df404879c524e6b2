/*
 * Common parent of the ptos DAO interfaces. It adds nothing to GenericDao.
 */
package com.lanvoria.ptos.dao;

import com.lanvoria.persistencia.GenericDao;

import java.io.Serializable;

public interface GenericPtosDao<T, ID extends Serializable> extends GenericDao<T, ID> {
	
}
