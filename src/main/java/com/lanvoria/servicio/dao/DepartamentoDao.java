package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.Departamento;

/**
 * Departamentos are keyed by an Integer. guardarObtenerConsecutivo returns a value of that same
 * key type for the stored row.
 */
public interface DepartamentoDao extends GenericServicioDao<Departamento, Integer> {
	/**
	 * Obtiene un id para almacenarlo con el departamento nuevo
	 * @param departamento
	 * @return
	 * @throws Exception
	 */
	Integer guardarObtenerConsecutivo(Departamento departamento) throws Exception;
}
