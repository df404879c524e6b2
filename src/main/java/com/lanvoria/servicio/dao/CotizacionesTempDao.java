/*
 * Generic DAO over quotation report DTOs keyed by String, adding two reads that share one uuid
 * argument: the rows for that uuid and their totals DTO.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.fiprod.merefa.dto.ReporteCotizacionOrdenReparacionDto;
import com.lanvoria.servicio.dto.TotalesReporteCotizacionOrdenReparacionDto;

import java.util.List;

public interface CotizacionesTempDao extends GenericServicioDao<ReporteCotizacionOrdenReparacionDto, String> {

	public List<ReporteCotizacionOrdenReparacionDto> obtenerCotizacionesPorUuid(String uuid) throws Exception;
	
	public TotalesReporteCotizacionOrdenReparacionDto obtenerTotalesCotizacionesPorUuid(String uuid) throws Exception;
	
}
