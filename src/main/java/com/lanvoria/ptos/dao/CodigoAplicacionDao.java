/*
 * DAO for CodigoAplicacion keyed by String, using only inherited GenericPtosDao operations.
 */
package com.lanvoria.ptos.dao;

import com.lanvoria.ptos.entity.CodigoAplicacion;

public interface CodigoAplicacionDao extends GenericPtosDao<CodigoAplicacion, String> {
	
}
