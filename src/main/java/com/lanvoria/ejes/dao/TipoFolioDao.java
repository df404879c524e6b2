/*
 * DAO for TipoFolio keyed by String, limited to inherited generic operations.
 */
package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.TipoFolio;

public interface TipoFolioDao extends GenericEjesDao<TipoFolio, String> {

}
