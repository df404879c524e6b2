package com.lanvoria.finanzas.contabilidadelectronica.dao;

import com.lanvoria.finanzas.contabilidadelectronica.entity.MapeoCodigosAgrupadoresSat;
import com.lanvoria.icont.entity.Mcatalogo;

import java.util.List;

/**
 * Keyed by String. The validation methods report through an int result, not a boolean.
 */
public interface MapeoCodigosAgrupadoresSatDao extends GenericContabilidadElectronicaDao<MapeoCodigosAgrupadoresSat, String> {

	public List<MapeoCodigosAgrupadoresSat> obtenerMapeoCodigosAgrupadoresSatNoMapeados() throws Exception;
	
	/**
	 * Valida los códigos contables que no están mapeados.
	 */
	public int validarCodigosContableNoMapeados() throws Exception;
	
	/**
	 * Valida si un código contable es de último nivel en el catalogo de cuentas. */
	public int validarCodigoContableUltimoNivel(String codigoContable) throws Exception;
	
	/**
	 * Obtiene las cuentas del catálogo que corresponden al criterio de búsqueda.
	 */
	public List<Mcatalogo> obtenerMcatalogoPorCuentaContable(String criterioBusqueda) throws Exception;
	
}
