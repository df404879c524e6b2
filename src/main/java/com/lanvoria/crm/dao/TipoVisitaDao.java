package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.TipoVisita;

/**
 * Interfaz de la capa Dao para la entidad CRM TipoVisita.
 */
public interface TipoVisitaDao extends GenericCrmDao<TipoVisita, Integer> {
}
