package com.lanvoria.refacciones.dao;

import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.refacciones.dto.ListaPartesDto;
import com.lanvoria.refacciones.entity.ListaPartes;

import java.util.List;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad ListaPartes.
 */
public interface ListaPartesDao extends GenericRefaccionesDao<ListaPartes, Integer>{
	/**
	 * Guarda una nueva lista de partes y retorna su id de registro.
	 * 
	 * @param listaPartes La lista de partes a guardar.
	 * @return {@link Integer} con el id identity asignado.
	 * @throws Exception En caso de algun error en las operaciones sobre la db.
	 */
	Integer guardarObtenerId(ListaPartes listaPartes) throws Exception;
	/**
	 * Obtiene todas las listas de partes que se encuentran
	 * en la DB del sistema.
	 * 
	 * @return {@link List<ListaPartesDto>} con todas las listas 
	 * obtenidas.
	 * @throws Exception En caso de algun error en las 
	 * operaciones sobre la db.
	 */
	List<ListaPartesDto> obtenerTodasListasPartesDto() throws Exception;
	
	/**
	 * Obtiene la linea a la que una marca pertenece
	 * 
	 * @param marca Marca que se requiere saber su linea
	 * @return {@link java.lang.String} String con el nombre de la linea a la que pertenece la marca seleccionada.
	 * @throws java.lang.Exception Excepciones base de datos
	 */
	public String obtenerLineaPorMarca(Marca marca) throws Exception;
	
}
