/*
 * Narrows the persistence GenericDao into a common base type for the finance DAOs.
 */
package com.lanvoria.finanzas.dao;

import com.lanvoria.persistencia.GenericDao;

import java.io.Serializable;

public interface GenericFinanzasDao<T, ID extends Serializable> extends GenericDao<T, ID> {

}
