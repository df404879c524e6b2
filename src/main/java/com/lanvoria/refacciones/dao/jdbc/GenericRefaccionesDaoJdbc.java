package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.persistencia.GenericDaoJdbc;

import java.io.Serializable;

/**
 * Clase base abstracta para los DAO de entidades del esquema de refacciones
*/
public abstract class GenericRefaccionesDaoJdbc<T, ID extends Serializable> extends GenericDaoJdbc<T, ID>
{
}
