package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Cic;
import com.lanvoria.ejes.entity.IndustriaCat;

import java.util.List;

/**
 * CICs are keyed by String and filtered by an IndustriaCat entity rather than by its key.
 */
public interface CicDao extends GenericEjesDao<Cic, String> {	
	/**
	 * Obtiene CICs de una industria específica
	 * 
	 * @param industria Industria para filtrar los CICs
	 * @return Lista de CICs
	 * @throws Exception Excepción de base de datos
	 */
	public List<Cic> obtenerPorIndustria(IndustriaCat industria) throws Exception;
}
