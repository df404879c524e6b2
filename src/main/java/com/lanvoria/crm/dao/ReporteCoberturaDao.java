package com.lanvoria.crm.dao;

import com.lanvoria.crm.dto.ParametrosReporteCoberturaDto;
import com.lanvoria.crm.dto.ReporteCoberturaActividadesDto;
import com.lanvoria.crm.dto.ReporteCoberturaIncidenciasDto;

import java.util.List;

/**
 * Interfaz de la capa Dao para el Reporte de Cobertura del CRM.
 */
public interface ReporteCoberturaDao extends GenericCrmDao<ParametrosReporteCoberturaDto, Integer> {

    /**
     * Obtiene el registro de actividades de los vendedores de la Sucursal ciertos parametros pasados a traves del Dto
     *
     * @param parametros Parametros seleccionados para el reporte
     * @return Regresa los registro con la información de las Actividades para el Reporte de Cobertura.
     * @throws Exception
     */
    List<ReporteCoberturaActividadesDto> obtenerActividades(ParametrosReporteCoberturaDto parametros) throws Exception;

    /**
     * Obtiene el registro de incidencias de los vendedores de la Sucursal ciertos parametros pasados a traves del Dto
     *
     * @param parametros Parametros seleccionados para el reporte
     * @return Regresa los registro con la información de las Incidencias para el Reporte de Cobertura.
     * @throws Exception
     */
    List<ReporteCoberturaIncidenciasDto> obtenerIncidencias(ParametrosReporteCoberturaDto parametros) throws Exception;
}
