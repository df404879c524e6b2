/*
 * Binds GenericServicioDao to GrupoModelosZonaPrecio, keyed by GrupoModeloZonaPrecioKey, and adds
 * no methods.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.GrupoModeloZonaPrecioKey;
import com.lanvoria.servicio.entity.GrupoModelosZonaPrecio;

public interface GrupoModelosZonaPrecioDao extends GenericServicioDao<GrupoModelosZonaPrecio, GrupoModeloZonaPrecioKey> {}
