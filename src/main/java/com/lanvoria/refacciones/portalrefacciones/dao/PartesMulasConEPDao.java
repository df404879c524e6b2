package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosPartesMulasConEP;
import com.lanvoria.refacciones.portalrefacciones.entity.PartesMulasConEP;

import java.util.List;

/*
 * Clase interfaz de los métodos que se necesitan para obtener la información de las partes que tienen EP original
 */
public interface PartesMulasConEPDao extends GenericRefaccionesDao<PartesMulasConEP, String> {
	
	/**
	 * Obtiene todas las partes que tienen EP original.
	 * 
	 * @param parametros Parámetros con los que se podrá filtrar la consulta.
	 * @return Lista de las partes que tienen EP original.
	 * 
	 * @throws Exception Cualquier excepción que se genere al obtener las partes con EP original.
	 */
	public List<PartesMulasConEP> obtenerPartesMulasConEP(ParametrosPartesMulasConEP parametros) throws Exception;
	
}
