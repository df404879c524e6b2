/*
 * Abstract base for this module's JDBC DAOs; it adds no members to GenericDaoJdbc.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc;

import com.lanvoria.persistencia.GenericDaoJdbc;

import java.io.Serializable;

public abstract class GenericContabilidadElectronicaDaoJdbc<T, ID extends Serializable> extends GenericDaoJdbc<T, ID> {
}
