package com.lanvoria.infa.dao;

import com.lanvoria.persistencia.GenericDao;

import java.io.Serializable;

/**
 * 
 * DAO genérico para el acceso a la base de datos del proyecto infa
 *
 * @param <T> tipo de entidad
 * @param <ID> tipo de identificador de la entidad
 */
public interface GenericInfaDao<T, ID extends Serializable> extends GenericDao<T, ID>
{

}
