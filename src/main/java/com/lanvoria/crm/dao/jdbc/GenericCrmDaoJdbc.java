package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.persistencia.GenericDaoJdbc;

import java.io.Serializable;

/**
 * Implementación genérica para los objetos del dominio de CRM.
 *
 * @param <T> Entidad.
 * @param <ID> Clave primaria de la entidad.
 */
public abstract class GenericCrmDaoJdbc<T, ID extends Serializable> extends GenericDaoJdbc<T, ID>
{
}
