package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.MotivoCierre;

/**
 * Interfaz de la capa Dao para la entidad CRM MotivoCierre.
 */
public interface MotivoCierreDao extends GenericCrmDao<MotivoCierre, Integer> {
}
