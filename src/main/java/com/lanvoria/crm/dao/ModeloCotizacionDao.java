package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.ModeloCotizacion;
import com.lanvoria.crm.entity.ModeloCotizacionKey;

/**
 * Interfaz de la capa Dao para la entidad CRM ModeloCotizacion.
 */
public interface ModeloCotizacionDao extends GenericCrmDao<ModeloCotizacion, ModeloCotizacionKey> {
}
