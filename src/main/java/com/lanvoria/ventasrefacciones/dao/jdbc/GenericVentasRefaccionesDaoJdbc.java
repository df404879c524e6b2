/*
 * Abstract base with no body of its own, tying GenericDaoJdbc's helpers to the
 * GenericVentasRefaccionesDao contract for this module's DAOs.
 */
package com.lanvoria.ventasrefacciones.dao.jdbc;

import com.lanvoria.persistencia.GenericDaoJdbc;
import com.lanvoria.ventasrefacciones.dao.GenericVentasRefaccionesDao;

import java.io.Serializable;

public abstract class GenericVentasRefaccionesDaoJdbc<T, ID extends Serializable> extends GenericDaoJdbc<T, ID>
		implements GenericVentasRefaccionesDao<T, ID> {

}
