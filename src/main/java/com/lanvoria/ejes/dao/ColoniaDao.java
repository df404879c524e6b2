package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Colonia;
import com.lanvoria.ejes.entity.ColoniaKey;

import java.util.List;

/**
 * ColoniaKey is the full key and also serves as a filter: obtenerColoniasPorLocalidad uses its
 * country, state, municipality and locality parts. guardarYObtenerConsecutivo inserts and returns
 * the consecutive number given to the new colonia.
 */
public interface ColoniaDao extends GenericEjesDao<Colonia, ColoniaKey> {
	/**
	 * Obtiene colonias por clave de localidad
	 * 
	 * @param claveLocalidad Clave del país, estado, municipio y localidad
	 * @return Lista de colonias por localidad
	 * @throws Exception Excepción de base de datos
	 */
	public List<Colonia> obtenerColoniasPorLocalidad(ColoniaKey claveLocalidad) throws Exception;
	
	/**
	 * Obtiene colonias filtradas por su descripcion
	 * 
	 * @param clave Clave de la localidad
	 * @param descripcion Descripción a buscar
	 * @return Lista de colonias
	 * @throws Exception Excepción de base de datos
	 */
	public List<Colonia> obtenerColoniasPorDescripcion(ColoniaKey clave, String descripcion) throws Exception;
	
	/**
	 * Agrega una colonia
	 * 
	 * @param colonia Colonia a guardar
	 * @return Consecutivo asignado a la colonia
	 * @throws Exception Error en la ejecución del método
	 */
	public int guardarYObtenerConsecutivo(Colonia colonia) throws Exception;
}
