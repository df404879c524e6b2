/*
 * CostoGeneral persistence under the composite CostoGeneralKey, with only the inherited generic
 * operations.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.CostoGeneral;
import com.lanvoria.servicio.entity.CostoGeneralKey;

public interface CostoGeneralDao extends GenericServicioDao<CostoGeneral, CostoGeneralKey> {

}
