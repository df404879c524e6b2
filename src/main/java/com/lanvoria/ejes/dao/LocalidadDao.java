package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Localidad;
import com.lanvoria.ejes.entity.LocalidadKey;

import java.util.List;

/**
 * LocalidadKey is the full key and also serves as a filter: obtenerPorMunicipio uses its country,
 * state and municipality parts, and obtenerLocalidadesPorDescripcion searches within one
 * municipality. guardarYObtenerConsecutivo returns the consecutive number assigned on insert.
 */
public interface LocalidadDao extends GenericEjesDao<Localidad, LocalidadKey> {
	/**
	 * Obtiene localidades por municipio
	 * 
	 * @param claveMunicipio Clave de país, estado y municipio
	 * @return Lista de localidades por municipio
	 * @throws Exception Excepción de base de datos
	 */
	public List<Localidad> obtenerPorMunicipio(LocalidadKey claveMunicipio) throws Exception;
	
	/**
	 * Obtiene localidades filtradas por su descripción
	 * 
	 * @param clave Clave del municipio
	 * @param descripcion Descripción a buscar
	 * @return Lista de localidades
	 * @throws Exception Excepción de base de datos
	 */
	public List<Localidad> obtenerLocalidadesPorDescripcion(LocalidadKey clave, String descripcion) throws Exception;
	
	/**
	 * Agrega una localidad
	 * 
	 * @param localidad Localidad a agregar
	 * @return Consecutivo asignado a la localidad
	 * @throws Exception Error en la ejecución del método
	 */
	public int guardarYObtenerConsecutivo(Localidad localidad) throws Exception;
}
