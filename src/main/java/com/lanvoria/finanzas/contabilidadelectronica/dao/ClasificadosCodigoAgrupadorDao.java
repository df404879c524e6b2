/*
 * Declares persistence operations for ClasificadosCodigoAgrupador entities keyed by
 * ClasificadosCodigoAgrupadorKey, on top of the generic operations inherited from
 * GenericContabilidadElectronicaDao. It adds three void operations and six list queries. All but
 * obtenerCuentasSinMapear are scoped by an EstatusBalanzaFiscalKey, and each declares a checked
 * Exception.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao;

import com.lanvoria.finanzas.contabilidadelectronica.dto.BalanzaDto;
import com.lanvoria.finanzas.contabilidadelectronica.dto.BalanzaNivelCodAgrupDto;
import com.lanvoria.finanzas.contabilidadelectronica.dto.BalanzaNivelDetalleDto;
import com.lanvoria.finanzas.contabilidadelectronica.dto.CatalogoDto;
import com.lanvoria.finanzas.contabilidadelectronica.dto.CuentaSinMapearDto;
import com.lanvoria.finanzas.contabilidadelectronica.entity.ClasificadosCodigoAgrupador;
import com.lanvoria.finanzas.contabilidadelectronica.entity.ClasificadosCodigoAgrupadorKey;
import com.lanvoria.finanzas.contabilidadelectronica.entity.EstatusBalanzaFiscalKey;

import java.util.List;

public interface ClasificadosCodigoAgrupadorDao extends GenericContabilidadElectronicaDao<ClasificadosCodigoAgrupador, ClasificadosCodigoAgrupadorKey> {
	
	public void generarClasificadosCodigoAgrupador(EstatusBalanzaFiscalKey id) throws Exception;
	
	public void calcularSaldosClasificadosCodigoAgrupador(EstatusBalanzaFiscalKey id) throws Exception;
	
	public List<ClasificadosCodigoAgrupador> obtenerClasificadorCodigoAgrupadorExportar(EstatusBalanzaFiscalKey id) throws Exception;
	
	public void eliminarClasificadosCodigoAgrupador(EstatusBalanzaFiscalKey id) throws Exception;
	
	public List<BalanzaDto> obtenerCuentasBalanza(EstatusBalanzaFiscalKey id) throws Exception;
	
	public List<CatalogoDto> obtenerCatalogoCuentas(EstatusBalanzaFiscalKey id) throws Exception;
	
	/**
	 * Takes no balance key, so unlike its neighbours its result is not scoped to one
	 * EstatusBalanzaFiscalKey.
	 */
	public List<CuentaSinMapearDto> obtenerCuentasSinMapear() throws Exception;
	
	public List<BalanzaNivelCodAgrupDto> obtenerRevisionBalanzaNivelCodAgrup(EstatusBalanzaFiscalKey id) throws Exception;
	
	/**
	 * The only method with an extra boolean, permisoDetallado, passed alongside the key; what it
	 * changes in the result is left to the implementation.
	 */
	public List<BalanzaNivelDetalleDto> obtenerRevisionBalanzaNivelDetalle(EstatusBalanzaFiscalKey id, boolean permisoDetallado) throws Exception;
	
}
