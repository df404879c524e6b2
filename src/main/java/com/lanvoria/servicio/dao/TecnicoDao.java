package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.Tecnico;

import java.util.List;

public interface TecnicoDao extends GenericServicioDao<Tecnico, Integer>{
	List<Tecnico> obtenerPorAlmacen(Short almacen)throws Exception;
	/**
	 * A single search string matches either the payroll key or the name.
	 */
	List<Tecnico> obtenerPorClaveNominaNombreAlmacen(String claveoNombre, Integer almacen) throws Exception;
	/**
	 * indPrestamo is a primitive int, so unlike idSucursal it can never be null.
	 */
	List<Tecnico> obtenerPorClaveNominaNombreSucursal(String claveNombre, Integer idSucursal, int indPrestamo) throws Exception;
}
