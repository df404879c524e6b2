package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Marca;

import java.util.List;

/**
 * Brands are keyed by String, yet obtenerSiguienteIdMarca returns an int, so callers convert it
 * before using it as an id. obtenerMarcasPorIdODescripcion matches the text in either the id or
 * the description.
 */
public interface MarcaDao extends GenericEjesDao<Marca, String> {
	/**
	 * Obtiene el siguiente consecutivo disponible para asignar al ID de marca.
	 * 
	 * @return Siguiente consecutivo disponible para marca.
	 * @throws Exception Excepción de base de datos.
	 */
	public int obtenerSiguienteIdMarca() throws Exception;
	
	/**
	 * Obtiene las marcas coinciden con la cadena ingresada en el ID o descripción.
	 * 
	 * @param idODescripcion Cadena a buscar.
	 * @return Listado de marcas.
	 * @throws Exception Excepción de base de datos.
	 */
	public List<Marca> obtenerMarcasPorIdODescripcion(String idODescripcion) throws Exception;
	
	/**
	 * Devuelve un listado de maquinaria de servicio que aplica 
	 * para el área de negocio indicada.
	 * 
	 * @param areaNegocio Área de negocio de maquinaria.
	 * @return Lista de maquinaria de servicio.
	 * @throws Exception Excepción de base de datos.
	 */
	public List<Marca> obtenerMarcasPorAreaNegocio(String areaNegocio) throws Exception;
}
