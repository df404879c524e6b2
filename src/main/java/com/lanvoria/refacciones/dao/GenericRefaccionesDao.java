package com.lanvoria.refacciones.dao;

import com.lanvoria.persistencia.GenericDao;

import java.io.Serializable;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) para todas las entidades del modulo de refacciones.
 *
 * @param {@code T} La entidad que se desea acceder a sus datos
 * en la db.
 * @param {@code ID} El tipo de dato que tendra el identificador o primary key
 * que utilizara la entidad para acceder a los de la DB. 
 */
public interface GenericRefaccionesDao<T, ID extends Serializable> extends GenericDao<T, ID>{}
