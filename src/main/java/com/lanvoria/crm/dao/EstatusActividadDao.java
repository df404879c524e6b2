package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.EstatusActividad;

/**
 * Interfaz de la capa Dao para la entidad CRM EstatusActividad.
 */
public interface EstatusActividadDao extends GenericCrmDao<EstatusActividad, Integer> {
}
