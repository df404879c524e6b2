package com.lanvoria.crm.dao;

import com.lanvoria.crm.dto.ParametrosReporteOportunidadesDto;
import com.lanvoria.crm.entity.ConsultaOportunidad;

import java.util.List;

/**
 * Interfaz de la capa Dao para la entidad CRM ConsultaOportunidad.
 */
public interface ConsultaOportunidadDao extends GenericCrmDao<ConsultaOportunidad, Integer> {

    /**
     * Obtiene todas las oportunidades según los parametros seleccionados por el wizard.
     *
     * @param parametros Parametros seleccionados por el wizard.
     * @return Lista de Oportunidades a consultar.
     * @throws Exception
     */
    List<ConsultaOportunidad> obtenerConsultaGeneralOportunidades(ParametrosReporteOportunidadesDto parametros) throws Exception;
}
