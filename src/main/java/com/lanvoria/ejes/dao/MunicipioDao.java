package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Municipio;
import com.lanvoria.ejes.entity.MunicipioKey;

import java.util.List;

/**
 * obtenerPorEstado takes a MunicipioKey whose country and state parts are the filter.
 */
public interface MunicipioDao extends GenericEjesDao<Municipio, MunicipioKey> {
	/**
	 * Obtiene municipios por estado
	 * 
	 * @param claveEstado Clave del país y estado
	 * @return Lista de municipios por estado
	 * @throws Exception Excepción de base de datos
	 */
	public List<Municipio> obtenerPorEstado(MunicipioKey claveEstado) throws Exception;
	
}
