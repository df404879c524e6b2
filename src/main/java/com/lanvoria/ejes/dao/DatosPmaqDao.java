package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.DatosPmaq;
import com.lanvoria.ejes.entity.DatosPmaqKey;

/**
 * obtenerPorCliente returns a single record for the client and status, not a list.
 */
public interface DatosPmaqDao extends GenericEjesDao<DatosPmaq, DatosPmaqKey> {
	/**
	 * Obtiene datospmaq de un cliente
	 * 
	 * @param cliente Cliente ligado a los datosPmaq
	 * @param estatus Estatus del registro
	 * @return DatosPmaq
	 * @throws Exception Excepción de base de datos
	 */
	public DatosPmaq obtenerPorCliente(Cliente cliente, String estatus) throws Exception;
}
