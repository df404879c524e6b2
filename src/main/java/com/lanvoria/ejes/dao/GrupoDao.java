/*
 * DAO for Grupo keyed by Integer, declaring no methods of its own.
 */
package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.Grupo;

public interface GrupoDao extends GenericEjesDao<Grupo, Integer> {

}
