package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.RolContacto;

/**
 * Interfaz de la capa Dao para la entidad CRM RolContacto.
 */
public interface RolContactoDao extends GenericCrmDao<RolContacto, Integer> {
}
