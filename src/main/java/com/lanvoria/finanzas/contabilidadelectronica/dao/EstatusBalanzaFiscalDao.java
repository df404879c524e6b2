/*
 * Generic access to EstatusBalanzaFiscal by composite key, plus four extra operations: a write
 * taking a whole instance, a no-argument lookup of a single status, a lookup by key, and a list
 * query filtered by a Date and a tipoEnvio string.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao;

import com.lanvoria.finanzas.contabilidadelectronica.entity.EstatusBalanzaFiscal;
import com.lanvoria.finanzas.contabilidadelectronica.entity.EstatusBalanzaFiscalKey;

import java.util.Date;
import java.util.List;

public interface EstatusBalanzaFiscalDao extends GenericContabilidadElectronicaDao<EstatusBalanzaFiscal, EstatusBalanzaFiscalKey> {
	
	public void reactivarEstatusBalanzaFiscal (EstatusBalanzaFiscal instancia) throws Exception;
	
	public EstatusBalanzaFiscal obtenerMesProceso() throws Exception;
	
	public EstatusBalanzaFiscal obtenerEstatusPorMesProcesoTipoEnvio(EstatusBalanzaFiscalKey mesProceso) throws Exception;
	
	public List<EstatusBalanzaFiscal> obtenerEstatusBalanzaFiscalPorMesANoProceso(Date mesProceso, String tipoEnvio) throws Exception;
	
}
