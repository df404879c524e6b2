/*
 * Adds nothing to GenericDaoJdbc; the DAOs above and below extend it for their connection and
 * binding calls.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.persistencia.GenericDaoJdbc;

import java.io.Serializable;

public abstract class GenericPortalRefaccionesDaoJdbc<T,ID extends Serializable> extends GenericDaoJdbc<T, ID> {

}
