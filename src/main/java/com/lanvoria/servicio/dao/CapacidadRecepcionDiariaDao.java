/*
 * CapacidadRecepcionDiaria persistence under a composite key, declaring nothing beyond the
 * inherited GenericServicioDao operations.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.CapacidadRecepcionDiaria;
import com.lanvoria.servicio.entity.CapacidadRecepcionDiariaKey;

public interface CapacidadRecepcionDiariaDao extends GenericServicioDao<CapacidadRecepcionDiaria, CapacidadRecepcionDiariaKey> {

}
