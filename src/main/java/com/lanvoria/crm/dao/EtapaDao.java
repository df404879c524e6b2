package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.Etapa;

/**
 * Interfaz de la capa Dao para la entidad CRM Etapa.
 */
public interface EtapaDao extends GenericCrmDao<Etapa, String> {
}
