/*
 * Adds to the generic CodigosAgrupadoresSat operations, keyed by a String code, a lookup that
 * returns a list for one grouping code.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao;

import com.lanvoria.finanzas.contabilidadelectronica.entity.CodigosAgrupadoresSat;

import java.util.List;

public interface CodigosAgrupadoresSatDao extends GenericContabilidadElectronicaDao<CodigosAgrupadoresSat, String> {
	
	public List<CodigosAgrupadoresSat> obtenerPorCodigoAgrupador(String idCodigoAgrupadorSat) throws Exception;
}
