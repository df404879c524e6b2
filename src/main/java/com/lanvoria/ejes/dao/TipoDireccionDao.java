/*
 * DAO for TipoDireccion keyed by String, declaring no methods of its own.
 */
package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.TipoDireccion;

public interface TipoDireccionDao extends GenericEjesDao<TipoDireccion, String> {

}
