package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.BitacoraConexion;

/**
 * Interfaz de la capa Dao para la entidad CRM BitacoraConexion.
 */
public interface BitacoraConexionDao extends GenericCrmDao<BitacoraConexion, Integer> {
}
