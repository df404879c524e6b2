package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.dto.ParametrosAnalisisInventarioResumenDto;
import com.lanvoria.refacciones.portalrefacciones.entity.AnalisisInventarioResumen;

import java.util.List;

/*
 * Clase interfaz de los métodos a realizar con los resúmenes de análisis de inventario.
 */
public interface AnalisisInventarioResumenDao extends GenericRefaccionesDao<AnalisisInventarioResumen, String> {
	
	/**
	 * Obtiene todos los detalles de análisis de inventario de los parámetros.
	 * 
	 * @param parametros Parámetros con los suuales se podrán filtrar las consulta.
	 * @return Lista de detalles de análisis de invnetario.
	 * 
	 * @throws Exception Cualquier excepción que se genere al obtener los detalles de análisis de inventario.
	 */
	public List<AnalisisInventarioResumen> obtenerAnalisisInventarioResumen(ParametrosAnalisisInventarioResumenDto parametros) throws Exception;
	
}
