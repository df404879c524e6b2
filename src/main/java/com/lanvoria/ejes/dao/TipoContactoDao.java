/*
 * DAO for TipoContacto keyed by Byte, with only inherited GenericEjesDao operations.
 */
package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.TipoContacto;

public interface TipoContactoDao extends GenericEjesDao<TipoContacto, Byte> {

}
