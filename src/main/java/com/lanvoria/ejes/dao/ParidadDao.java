package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Paridad;
import com.lanvoria.ejes.entity.ParidadKey;

import java.util.List;

/**
 * obtenerParidadesApartirDeFecha reads the starting date from the ParidadKey and returns rates
 * from that date on.
 */
public interface ParidadDao extends GenericEjesDao<Paridad, ParidadKey> {
	/**
	 * Obtiene paridades a partir de una fecha
	 * 
	 * @param key Clave de la paridad para filtrar las paridades
	 * @return Lista de las paridades
	 * @throws Exception Excepción de base de datos
	 */
	public List<Paridad> obtenerParidadesApartirDeFecha(ParidadKey key) throws Exception;
}
