/*
 * Ties the sales-parts DAOs to the shared GenericDao contract without adding methods.
 */
package com.lanvoria.ventasrefacciones.dao;

import com.lanvoria.persistencia.GenericDao;

import java.io.Serializable;

public interface GenericVentasRefaccionesDao<T, ID extends Serializable> extends GenericDao<T, ID>{

}
