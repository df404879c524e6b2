/*
 * DAO for Mercado keyed by String, using only inherited generic operations.
 */
package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Mercado;

public interface MercadoDao extends GenericEjesDao<Mercado, String> {

}
