package com.lanvoria.infa.dao.jdbc;

import com.lanvoria.persistencia.GenericDaoJdbc;

import java.io.Serializable;

/**
 * Clase que brinda el soporte común de conexión con base de datos a través de
 * JDBC para las clases DAO de la capa de persistencia.
 * 
 * @param <T>  El tipo de dato del objeto que se va persistir.
 * @param <ID> El tipo de dato de la llave primaria del tipo T.
 */
public abstract class GenericInfaDaoJdbc<T, ID extends Serializable> extends GenericDaoJdbc<T, ID> {

}
