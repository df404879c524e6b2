package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.dto.ParametrosPendientesFacturarDto;
import com.lanvoria.refacciones.portalrefacciones.entity.PendienteFacturar;

import java.util.List;

/*
 * Clase interfaz de los métodos que se necesitan para realizar operaciones 
 * con la información de los pedidos pendientes de facturar.
 */
public interface PendienteFacturarDao extends GenericRefaccionesDao<PendienteFacturar, String> {
	
	/**
	 * Se obtienen todos los pendientes de facturar de las partes mulas con
	 * estatus “NR” sin aplicación considerado como partes sin línea.
	 * 
	 * @param parametros Parámetros que se necesitan para filtar la consulta.
	 * @return Listado de los pendientes de facturar.
	 * 
	 * @throws Exception Cualquier excepción que se genere al obtener los pendientes de facturar.
	 */
	public List<PendienteFacturar> obtenerNRPendientesFacturar(ParametrosPendientesFacturarDto parametros) throws Exception;
	
	/**
	 * Se obtienen todos los pendientes de facturar de las partes mulas con
	 * estatus “RT” sin aplicación considerado como partes sin línea.
	 * 
	 * @param parametros Parámetros que se necesitan para filtar la consulta.
	 * @return Listado de los pendientes de facturar.
	 * 
	 * @throws Exception Cualquier excepción que se genere al obtener los pendientes de facturar.
	 */
	public List<PendienteFacturar> obtenerRTPendientesFacturar(ParametrosPendientesFacturarDto parametros) throws Exception;
	
}
