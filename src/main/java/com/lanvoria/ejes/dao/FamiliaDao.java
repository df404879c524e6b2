/*
 * DAO for Familia keyed by String, with only inherited GenericEjesDao operations.
 */
package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Familia;

public interface FamiliaDao extends GenericEjesDao<Familia, String> {

}
