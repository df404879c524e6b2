package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.UsoCFDI;

import java.util.List;

/**
 * obtenerUsosCFDIActivos returns only the active CFDI uses, not the whole catalog.
 */
public interface UsoCFDIDao extends GenericEjesDao<UsoCFDI, String> {
	/**
	 * Obtiene los usos de CFDI activos
	 * 
	 * @return Lista de usos CFDI
	 * @throws Exception Excepción de base de datos
	 */
	public List<UsoCFDI> obtenerUsosCFDIActivos() throws Exception;
}
