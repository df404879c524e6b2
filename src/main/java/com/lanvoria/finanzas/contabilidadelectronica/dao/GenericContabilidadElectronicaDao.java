/*
 * Narrows GenericDao for this module without adding methods; identifier types must be
 * Serializable.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao;

import com.lanvoria.persistencia.GenericDao;

import java.io.Serializable;

public interface GenericContabilidadElectronicaDao<T, ID extends Serializable> extends GenericDao<T, ID> {
}
