/*
 * Binds GenericServicioDao to OrdenGarantia, keyed by OrdenGarantiaKey, and adds no methods.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.OrdenGarantia;
import com.lanvoria.servicio.entity.OrdenGarantiaKey;

public interface OrdenGarantiaDao extends GenericServicioDao<OrdenGarantia, OrdenGarantiaKey> {
}
