package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.TipoActividad;

/**
 * Interfaz de la capa Dao para la entidad CRM TipoActividad.
 */
public interface TipoActividadDao extends GenericCrmDao<TipoActividad, Integer> {
}
