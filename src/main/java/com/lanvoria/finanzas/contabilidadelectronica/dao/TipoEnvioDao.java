/*
 * Generic TipoEnvio access keyed by String, adding no methods of its own.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao;

import com.lanvoria.finanzas.contabilidadelectronica.entity.TipoEnvio;

public interface TipoEnvioDao extends GenericContabilidadElectronicaDao<TipoEnvio, String> {

}
