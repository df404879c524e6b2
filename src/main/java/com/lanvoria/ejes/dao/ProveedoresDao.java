package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Proveedores;

import java.util.List;

/**
 * Suppliers are keyed by Integer. sourceSupply is a String in obtenerProveedoresPorSourceSupply,
 * which returns one supplier, but an Integer in obtenerProveedoresPorIdONombre. idONombre matches
 * either the id or part of the name.
 */
public interface ProveedoresDao extends GenericEjesDao<Proveedores, Integer> {
	/**
	 * Obtiene un proveedor
	 * 
	 * @param sourceSupply SourceSupply del proveedor buscado
	 * @return Proveedor
	 * @throws Exception Excepción de base de datos
	 */
	public Proveedores obtenerProveedoresPorSourceSupply(String sourceSupply) throws Exception;
	
	/**
	 * Obtiene proveedores filtrados por id y nombre
	 * 
	 * @param idONombre ID del proveedor o cadena a buscar en el nombre
	 * @param sourceSupply SourceSupply del proveedor
	 * @return Lista de proveedores
	 * @throws Exception Excepción de base de datos
	 */
	public List<Proveedores> obtenerProveedoresPorIdONombre(String idONombre, Integer sourceSupply) throws Exception;

	/**
	 * Obtiene proveedores con el mismo scope
	 * 
	 * @param scope Scope del proveedor ingresado
	 * @return Lista de proveedores con el mismo scope
	 * @throws Exception Excepción de base de datos
	 */
	public List<Proveedores> obtenerProveedoresPorScope(Integer scope) throws Exception;
}
