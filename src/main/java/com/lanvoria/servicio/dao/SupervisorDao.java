/*
 * Supervisor data access keyed by Integer, adding a save that returns an Integer and a list lookup
 * by a Short almacen.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.Supervisor;

import java.util.List;

public interface SupervisorDao extends GenericServicioDao<Supervisor, Integer>{
	Integer guardarObtenerConsecutivo(Supervisor supervisor)throws Exception;
	List<Supervisor> obtenerPorAlmacen(Short almacen)throws Exception;
}
