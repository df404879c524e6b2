package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.Incidencia;
import com.lanvoria.crm.entity.IncidenciaKey;

/**
 * Interfaz de la capa Dao para la entidad CRM Incidencia.
 */
public interface IncidenciaDao extends GenericCrmDao<Incidencia, IncidenciaKey> {
}
