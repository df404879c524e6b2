package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.ClaveIvaSucursal;
import com.lanvoria.ejes.entity.ClaveIvaSucursalKey;
import com.lanvoria.ejes.entity.Sucursal;

import java.util.List;

/**
 * Keyed by the composite ClaveIvaSucursalKey. The branch lookup takes the whole Sucursal entity,
 * not just its Short id.
 */
public interface ClaveIvaSucursalDao extends GenericEjesDao<ClaveIvaSucursal, ClaveIvaSucursalKey> {
	/**
	 * Obtiene claves IVA de una sucursal
	 * 
	 * @param  sucursal Sucursal a la que están asignadas las claves IVA
	 * @return Lista de claves IVA
	 * @throws Exception Excepción de base de datos
	 */
	public List<ClaveIvaSucursal> obtenerClavesIvaPorSucursal(Sucursal sucursal) throws Exception;
}
