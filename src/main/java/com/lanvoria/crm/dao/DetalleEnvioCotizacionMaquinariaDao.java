package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.DetalleEnvioCotizacionMaquinaria;
import com.lanvoria.crm.entity.DetalleEnvioCotizacionMaquinariaKey;

/**
 * Interfaz de la capa Dao para la entidad CRM DetalleEnvioCotizacionMaquinaria.
 */
public interface DetalleEnvioCotizacionMaquinariaDao extends GenericCrmDao<DetalleEnvioCotizacionMaquinaria, DetalleEnvioCotizacionMaquinariaKey> {
}
