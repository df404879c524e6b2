package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Estado;
import com.lanvoria.ejes.entity.EstadoKey;

import java.util.List;

/**
 * obtenerPorPais takes an EstadoKey whose country part is the filter.
 */
public interface EstadoDao extends GenericEjesDao<Estado, EstadoKey> {
	/**
	 * Obtiene estados de un país
	 * 
	 * @param claveEstado Clave del país para filtrar los estados
	 * @return Lista de estados
	 * @throws Exception Excepción de base de datos
	 */
	public List<Estado> obtenerPorPais(EstadoKey claveEstado) throws Exception;
}
