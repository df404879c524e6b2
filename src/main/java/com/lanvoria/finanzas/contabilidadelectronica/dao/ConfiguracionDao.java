/*
 * Extends generic Configuracion access, keyed by String, with a call that returns all
 * configuration as a String-to-String map.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao;

import com.lanvoria.finanzas.contabilidadelectronica.entity.Configuracion;

import java.util.Map;

public interface ConfiguracionDao extends GenericContabilidadElectronicaDao<Configuracion, String> {
	
	public Map<String, String> obtenerConfiguracion() throws Exception;
}
