/*
 * DAO for CodigoProducto keyed by String, adding a lookup that takes a CodigoMayor and returns a
 * list of CodigoProducto.
 */
package com.lanvoria.ptos.dao;

import com.lanvoria.ptos.entity.CodigoMayor;
import com.lanvoria.ptos.entity.CodigoProducto;

import java.util.List;

public interface CodigoProductoDao extends GenericPtosDao<CodigoProducto, String> {
	List<CodigoProducto> obtenerCodigoProductoPorCodigoMayor(CodigoMayor codigoMayor) throws Exception;
}
