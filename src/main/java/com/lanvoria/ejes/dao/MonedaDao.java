/*
 * DAO for Moneda keyed by String, declaring no methods of its own.
 */
package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Moneda;

public interface MonedaDao extends GenericEjesDao<Moneda, String> {

}
