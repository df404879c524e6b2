package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.TipoOperacion;

/**
 * Interfaz de la capa Dao para la entidad CRM TipoOperacion.
 */
public interface TipoOperacionDao extends GenericCrmDao<TipoOperacion, Integer> {
}
