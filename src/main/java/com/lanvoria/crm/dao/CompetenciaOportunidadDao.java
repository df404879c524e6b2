package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.CompetenciaOportunidad;
import com.lanvoria.crm.entity.CompetenciaOportunidadKey;
import com.lanvoria.crm.entity.OportunidadKey;

import java.util.List;

/**
 * Interfaz de la capa Dao para la entidad CRM CompetenciaOportunidad.
 */
public interface CompetenciaOportunidadDao extends GenericCrmDao<CompetenciaOportunidad, CompetenciaOportunidadKey> {

    /**
     * Obtiene la lista de todas los competidores para una Oportunidad
     *
     * @param oportunidad Oportunidad de la que se obtendrán los competidores
     * @return Lista de todos los competidores de la Oportunidad.
     * @throws Exception
     */
    public List<CompetenciaOportunidad> obtenerCompetenciasOportunidadPorOportunidad(OportunidadKey oportunidad) throws Exception;

    /**
     * Actualiza los ganadores y las competencias de una oportunidad cerrada, para esto actualiza todos los
     * competidores de dicha oportunidad estableciendo año, mes, competencia y competidor correctos.
     *
     * @param competencia Competencia Actualizada de una Oportunidad.
     * @throws Exception
     */
    public void establecerCompetenciaGanadora(CompetenciaOportunidad competencia) throws Exception;
}
