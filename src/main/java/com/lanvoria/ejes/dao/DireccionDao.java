package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Direccion;
import com.lanvoria.ejes.entity.DireccionKey;

import java.util.List;

/**
 * Addresses use the composite DireccionKey; obtenerPorCliente returns every address of the given
 * client.
 */
public interface DireccionDao extends GenericEjesDao<Direccion, DireccionKey> {
	/**
	 * Obtiene direcciones de un cliente
	 * 
	 * @param cliente Cliente ligado a las direcciones
	 * @return Lista de direcciones
	 * @throws Exception Excepción de base de datos
	 */
	public List<Direccion> obtenerPorCliente(Cliente cliente) throws Exception;
}
