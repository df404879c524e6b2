package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Sucursal;

import java.util.List;

/**
 * Warehouses are keyed by Short, but obtenerSiguienteIdAlmacen returns an int, so callers narrow
 * it to Short before using it as an id.
 */
public interface AlmacenDao extends GenericEjesDao<Almacen, Short> {
	/**
	 * Obtiene almacenes de una sucursal
	 * 
	 * @param sucursal Sucursal ligada a los almacenes
	 * @return Lista de almacenes
	 * @throws Exception Excepción de base de datos
	 */
	public List<Almacen> obtenerPorSucursal(Sucursal sucursal) throws Exception;
	
	/**
	 * Obtiene almacenes con validacion por usuario
	 * 
	 * @param login	Usuario a evaluar
	 * @return Lista de almacenes
	 * @throws Exception Excepción de base de datos
	 */
	public List<Almacen> obtenerPorUsuario(String login) throws Exception;

	/**
	 * Obtiene el siguiente consecutivo disponible para asignar al ID de almacén.
	 * 
	 * @return Siguiente consecutivo disponible para almacén.
	 * @throws Exception Excepción de base de datos.
	 */
	public int obtenerSiguienteIdAlmacen() throws Exception;
	
	/**
	 * Obtiene almacenes
	 * 
	 * @param tipoTaller Clave del tipo de taller
	 * @return Lista de almacenes
	 * @throws Exception Excepción de base de datos
	 */
	public List<Almacen> obtenerPorTipoTaller(String tipoTaller) throws Exception;
}
