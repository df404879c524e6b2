package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.Origen;

/**
 * Interfaz de la capa Dao para la entidad CRM Origen.
 */
public interface OrigenDao extends GenericCrmDao<Origen, Integer> {
}
