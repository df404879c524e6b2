package com.lanvoria.crm.dao;

import com.lanvoria.persistencia.GenericDao;

import java.io.Serializable;

/**
 * DAO genérico para las entidades del CRM.
 */
public interface GenericCrmDao<T, ID extends Serializable> extends GenericDao<T, ID> {
}
