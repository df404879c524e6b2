package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.dto.ParametrosAnalisisInventarioDetalleDto;
import com.lanvoria.refacciones.portalrefacciones.entity.AnalisisInventarioDetalle;

import java.util.List;

/*
 * Clase interfaz de los métodos a realizar con los detalles de análisis de inventario.
 */
public interface AnalisisInventarioDetalleDao extends GenericRefaccionesDao<AnalisisInventarioDetalle, String> {
	
	/**
	 * Obtiene todos los detalles de análisis de inventario de todos los almacenes.
	 * 
	 * @param parametros Parámetros con los suuales se podrán filtrar las consulta.
	 * @return Lista de detalles de análisis de invnetario.
	 * 
	 * @throws Exception Cualquier excepción que se genere al obtener los detalles de análisis de inventario.
	 */
	public List<AnalisisInventarioDetalle> obtenerDetallesAnalisisInventarioPorAlmacen(ParametrosAnalisisInventarioDetalleDto parametros) throws Exception;
	
	/**
	 * Obtiene todos los detalles de análisis de inventario de un almacén en específico.
	 * 
	 * @param parametros Parámetros con los suuales se podrán filtrar las consulta.
	 * @return Lista de detalles de análisis de invnetario.
	 * 
	 * @throws Exception Cualquier excepción que se genere al obtener los detalles de análisis de inventario.
	 */
	public List<AnalisisInventarioDetalle> obtenerDetallesAnalisisInventarioPorAlmacenCategoria(ParametrosAnalisisInventarioDetalleDto parametros) throws Exception;
	
	/**
	 * Obtiene todos los detalles de análisis de inventario de todos los almacenes.
	 * 
	 * @param parametros Parámetros con los suuales se podrán filtrar las consulta.
	 * @return Lista de detalles de análisis de invnetario.
	 * 
	 * @throws Exception Cualquier excepción que se genere al obtener los detalles de análisis de inventario.
	 */
	public List<AnalisisInventarioDetalle> obtenerDetallesAnalisisInventarioTodosAlmacenesPorCategoria(ParametrosAnalisisInventarioDetalleDto parametros) throws Exception;
	
}
