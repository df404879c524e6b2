package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Sucursal;

import java.util.List;

/**
 * Branches are keyed by Short, but obtenerSiguienteIdSucursal returns an int that callers must
 * narrow. obtenerPorSupervisor lists the branches of a supervisor login, and obtenerPorRolUsuario
 * lists those a login can see through its role.
 */
public interface SucursalDao extends GenericEjesDao<Sucursal, Short> {
	/**
	 * Obtiene el siguiente consecutivo disponible para asignar al ID de sucursal.
	 * 
	 * @return Consecutivo para sucursal.
	 * @throws Exception Excepción de base de datos.
	 */
	int obtenerSiguienteIdSucursal() throws Exception;
	
	/**
	 * Obtiene las sucursales de un supervisor
	 * 
	 * @param login Login del supervisor a buscar sucursales
	 * @return Lista de sucursales del supervisor
	 * @throws Exception Error en la ejecución del método
	 */
	public List<Sucursal> obtenerPorSupervisor(String login) throws Exception;
	
	/**
	 * Obtiene las sucursales que puede ver un usuario de acuerdo a su rol
	 * 
	 * @param login Login del usuario que requiere consultar sucursales visibles
	 * 
	 * @return Lista de sucursales a las que un usuario tiene acceso de acuerdo a su rol
	 * 
	 * @throws Exception Error en la ejecución del método. 
	 */
	public List<Sucursal> obtenerPorRolUsuario(String login) throws Exception;
}
