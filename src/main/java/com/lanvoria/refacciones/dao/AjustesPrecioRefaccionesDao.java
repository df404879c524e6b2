package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.dto.AjustesPrecioRefaccionesDto;
import com.lanvoria.refacciones.dto.ConsultaAjustePreciosDto;
import com.lanvoria.refacciones.dto.ParametrosConsultaAjustePrecioDto;
import com.lanvoria.refacciones.entity.AjustesPrecioRefacciones;
import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesKey;

import java.util.List;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad AjustesPrecioRefacciones.
 */
public interface AjustesPrecioRefaccionesDao extends GenericRefaccionesDao<AjustesPrecioRefacciones, AjustesPrecioRefaccionesKey>{
	/**
	 * Guarda un ajuste de precio de refacciones y retorna el consecutivo asignado en la base de datos.
	 * 
	 * @param ajustePrecioRefacciones Objeto de tipo {@link AjustesPrecioRefacciones}
	 * que sera almacenado en la base de datos para posteriormente
	 * obtener el consecutivo asignado.
	 * @return {@link Integer} que contienen el id identity
	 * que se asigno en la db.
	 * @throws Exception En caso de algun error en las 
	 * operaciones sobre la db.
	 */
	Integer guardarObtenerConsecutivo(AjustesPrecioRefacciones ajustePrecioRefacciones) throws Exception;
	
	/**
	 * Obtiene los ajustes de precio de refacciones de los almacenes pasados como parametro.
	 * 
	 * @param almacenes Arreglo de almacenes.
	 * @return {@link List<AjustesPrecioRefacciones>} con los ajustes de precio de refacciones encontrados.
	 * @throws Exception
	 */
	List<AjustesPrecioRefacciones> obtenerPorAlmacenes(Integer[] almacenes) throws Exception;
	
	/**
	 * Obtiene dto con los datos de los ajustes de precio de refacciones de los almacenes pasados como parametro.
	 * 
	 * @param almacenes Arreglo de almacenes.
	 * @return {@link List<AjustesPrecioRefaccionesDto>} con el dto de los ajustes de precio de refacciones encontrados.
	 * @throws Exception
	 */
	List<AjustesPrecioRefaccionesDto> obtenerDtosPorAlmacenes(Integer[] almacenes) throws Exception;
	
	/**
	 * Obtiene los ajustes que corresponden a un alamcen de refacciones.
	 * 
	 * @param almacen Identificador del almacen.
	 * @return {@link List<AjustesPrecioRefacciones>} con los ajustes obtenidos.
	 * @throws Exception
	 */
	List<AjustesPrecioRefacciones> obtenerPorAlmacen(Short almacen) throws Exception;
	
	/**
	 * Obtiene las consultas de ajustes de precio segun los parametros definidos por el usuario.
	 * 
	 * @param parametros {@link ParametrosConsultaAjustePrecioDto} datos con los cuales se realiza la consulta.
	 * @return {@link List<ConsultaAjustePreciosDto>} con las consultas obtenidas.
	 * @throws Exception
	 */
	List<ConsultaAjustePreciosDto> obtenerConsultaAjustePrecio(ParametrosConsultaAjustePrecioDto parametros) throws Exception;
}
