package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.RazonVisita;

/**
 * Interfaz de la capa Dao para la entidad CRM RazonVisita.
 */
public interface RazonVisitaDao extends GenericCrmDao<RazonVisita, Integer> {
}
