/*
 * Narrows GenericDao for this package's DAOs, requires Serializable keys and adds nothing.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.persistencia.GenericDao;

import java.io.Serializable;

public interface GenericServicioDao<T, ID extends Serializable> extends GenericDao<T, ID> {

}
