package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.dto.ModeloDto;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.ModeloKey;

import java.util.List;

/**
 * Models use the composite ModeloKey under a Marca. modificarIdGrupoModelo changes the model group
 * id of the given model, and obtenerModelosGrupoModelos returns only models that have a group.
 * obtenerTodosModeloDto returns ModeloDto objects that combine model data with ModeloCostoServicio
 * properties.
 */
public interface ModeloDao extends GenericEjesDao<Modelo, ModeloKey> {
	/**
	 * Obtiene modelos de una marca
	 * 
	 * @param marca Marca ligada a los modelos
	 * @return Lista de modelos
	 * @throws Exception Excepción de base de datos
	 */
	public List<Modelo> obtenerModelosPorMarca(Marca marca) throws Exception;
	
	/**
	 * Obtiene los modelos de la marca y son filtrados por una 
	 * cadena que esta presente en el ID o Descripción del modelo.
	 * 
	 * @param marca	Marca ligada a los modelos
	 * @param idODescripcion	Cadena a buscar.
	 * @return			Listado de modelos.
	 * @throws Exception	Excepción de base de datos.
	 */
	public List<Modelo> obtenerModelosPorIdODescripcion(Marca marca, String idODescripcion) throws Exception;
	
	/**
	 * Modifica el ID del Grupo de Modelos que pertenece un modelo indicado
	 * 
	 * @param modelo	Modelo a modificarle el GrupoModelo
	 * @throws Exception	Excepción de acceso a datos
	 */
	public void modificarIdGrupoModelo(Modelo modelo) throws Exception;
	
	/**
	 * Obtiene todos los modelos que tienen un GrupoModelo
	 * 
	 * @return		Listado de modelos que tienen un GrupoModelo
	 * @throws Exception	Excepción de acceso a datos
	 */
	public List<Modelo> obtenerModelosGrupoModelos() throws Exception;
	
	/**
	 * Obtiene los modelos en conjunto con las
	 * propiedades de ModeloCostoServicio
	 * 
	 * @return Lista de modelos DTO
	 * @throws Exception Excepción
	 */
	public List<ModeloDto> obtenerTodosModeloDto() throws Exception;
}
