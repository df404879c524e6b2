package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.dto.ParametrosPartesInventarioDto;
import com.lanvoria.refacciones.portalrefacciones.entity.PartesInventario;

import java.util.List;

/*
 * Clase interfaz de los métodos que se necesitan para obtener la información del invnetario de partes.
 */
public interface PartesInventarioDao extends GenericRefaccionesDao<PartesInventario, String> {
	
	/**
	 * Obtiene todo el invnetario de partes.
	 * 
	 * @param parametros Parámetros con los que se filtrarán los detalles del inventario.
	 * @return Lista con todos los detalles del inventario de partes.
	 * 
	 * @throws Exception Cualquier exception que se genere al obtener el inventario.
	 */
	public List<PartesInventario> obtenerPartesInventario(ParametrosPartesInventarioDto parametros) throws Exception;
	
}
