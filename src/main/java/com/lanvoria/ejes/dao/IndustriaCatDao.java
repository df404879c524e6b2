/*
 * DAO for IndustriaCat keyed by String, limited to GenericEjesDao operations.
 */
package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.IndustriaCat;

public interface IndustriaCatDao extends GenericEjesDao<IndustriaCat, String> {

}
