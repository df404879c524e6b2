/*
 * DAO for Pais keyed by String, limited to the GenericEjesDao operations.
 */
package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Pais;

public interface PaisDao extends GenericEjesDao<Pais, String> {

}
