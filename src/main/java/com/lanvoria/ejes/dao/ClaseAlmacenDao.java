/*
 * DAO for ClaseAlmacen keyed by Integer, with only GenericEjesDao operations.
 */
package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.ClaseAlmacen;

public interface ClaseAlmacenDao extends GenericEjesDao<ClaseAlmacen, Integer>{

}
