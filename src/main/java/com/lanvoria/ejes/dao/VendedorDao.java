package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.TipoVendedor;
import com.lanvoria.ejes.entity.Vendedor;

import java.util.List;

/**
 * Vendors are keyed by Integer. Filtering by type takes a TipoVendedor entity, while filtering by
 * branch takes only the Short branch id.
 */
public interface VendedorDao extends GenericEjesDao<Vendedor, Integer> {
	/**
	 * Obtiene una lista de vendedores filtrados por tipo de vendedor
	 * 
	 * @param tipoVendedor Tipo de vendedor
	 * @return Lista de vendedores
	 * @throws Exception Excepción de base de datos
	 */
	public List<Vendedor> obtenerVendedorPorTipoVendedor(TipoVendedor tipoVendedor) throws Exception;
	
	/**
	 * Obtiene vendedores
	 * 
	 * @param idSucursal Id de la sucursal del vendedor
	 * @return lista de vendedores
	 * @throws Exception Excepción de base de datos
	 */
	public List<Vendedor> obtenerVendedoresPorSucursal(Short idSucursal) throws Exception;
}
