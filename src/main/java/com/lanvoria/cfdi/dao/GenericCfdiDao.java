/*
 * Common parent for the CFDI DAOs: it adds nothing to the persistence GenericDao and gives them
 * one shared supertype.
 */
package com.lanvoria.cfdi.dao;

import com.lanvoria.persistencia.GenericDao;

import java.io.Serializable;

public interface GenericCfdiDao <T, ID extends Serializable> extends GenericDao<T, ID> {

}
