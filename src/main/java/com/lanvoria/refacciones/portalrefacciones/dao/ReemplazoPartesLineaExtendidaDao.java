package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.entity.ReemplazoPartesLineaExtendida;

import java.util.List;

/*
 * Clase interfaz de los métodos que se necesitan para realizar operaciones 
 * con la información del reemplazo de partes en las líneas extendidas.
 */
public interface ReemplazoPartesLineaExtendidaDao extends GenericRefaccionesDao<ReemplazoPartesLineaExtendida, String> {
	
	/**
	 * Se obtiene la lista de partes de línea extendida útil que fue registrada
	 * y se autorizó el reemplazo por el IdIncidenteCalidad.
	 * 
	 * @param idIncidenteCalidad Identificador de la devolución a partir de cuál se quiere filtrar
	 * la consulta.
	 * @return Listado de los reemplazos de líneas extendidas.
	 * 
	 * @throws Exception Cualquier excepción que se genere al obtener los reemplazos.
	 */
	public List<ReemplazoPartesLineaExtendida> obtenerReemplazosPartesLineaExtendida(Double idIncidenteCalidad) throws Exception;
	
}
